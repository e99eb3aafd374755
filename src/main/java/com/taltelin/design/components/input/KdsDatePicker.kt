/*
 * A date field that inflates kds_date_picker and shows a header title above a tappable date box,
 * with a validation message below. XML attributes are read once in init and pushed through the
 * property setters, which write straight into child views, so the layout has to be inflated before
 * any setter runs. The chosen date is kept in dateSelected and reaches the screen from
 * setCurrentDate or from the dialog callback onDateModified. Both paths format the date with the
 * kds_date_format_default pattern in Locale.US, the same pattern init uses to parse currentDate.
 * Click listeners given to this view are attached to the inner date box rather than to the
 * container.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsDatePickerDialogFragment
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.visible
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Each read repeats findViewById on the receiver, so these resolve only after init has inflated
 * the layout.
 */
private val View.date_picker_message_label get() = findViewById<KdsMessage>(R.id.date_picker_message_label)
private val View.kds_date_picker_default get() = findViewById<ConstraintLayout>(R.id.kds_date_picker_default)
private val View.kds_date_picker_layout get() = findViewById<LinearLayout>(R.id.kds_date_picker_layout)
private val View.kds_date_picker_textview get() = findViewById<TextView>(R.id.kds_date_picker_textview)

public class KdsDatePicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KdsDatePickerDialogFragment.DatePickerClickListener {

  // Set by setOnClickListener and attached to the date box by setTextViewOnClickListener.
  private var clickListener: OnClickListener? = null
  private var messageLabelVisibility: Boolean = false

  /**
   * inputTitle - It is just like a label provided above an input field to let users know what
   * information should be filled in
   */
  public var inputTitle: String = ""

    @JvmName("setInputTitle")
    public set(value) {
      field = value
      // The header KdsInputTitle shows the text; the backing field only keeps a copy for reads.
      findViewById<KdsInputTitle>(R.id.date_picker_header_default).inputTitle = value
    }

  public fun setInputTitle(@StringRes resId: Int) {
    // A resource id of 0 means no resource, so the current title is kept.
    if (resId != 0) {
      inputTitle = context.getString(resId)
    }
  }

  /**
   * helperText - It should help the user understand the next steps
   * or guide them in the right direction
   */
  public var helperText: String = ""

    @JvmName("setHelperText")
    public set(value) {
      field = value
      findViewById<KdsInputTitle>(R.id.date_picker_header_default).helperText = value
    }

  public fun setHelperText(@StringRes resId: Int) {
    if (resId != 0) {
      helperText = context.getString(resId)
    }
  }

  /* helperLink - it guides the user to take the necessary actions to make it valid */
  public var helperLink: String = ""

    public set(value) {
      field = value
      findViewById<KdsInputTitle>(R.id.date_picker_header_default).helperLink = value
    }

  public fun setHelperLink(@StringRes resId: Int) {
    if (resId != 0) {
      helperLink = context.getString(resId)
    }
  }

  /* messageLabel - It is just like a validation message to let the
  user know the status of the input field*/
  public var messageLabel: String = ""

    public set(value) {
      field = value
      findViewById<KdsMessage>(
        R.id.date_picker_message_label
      ).setMessageLabel(value)
    }

  public fun setMessageLabel(@StringRes resId: Int) {
    if (resId != 0) {
      messageLabel = context.getString(resId)
    }
  }

  /* messageLink - it guides the user to take the necessary actions
  to make it valid */
  public var messageLink: String = ""

    public set(value) {
      field = value
      findViewById<KdsMessage>(R.id.date_picker_message_label).setMessageLink(value)
    }

  public fun setMessageLink(@StringRes resId: Int) {
    if (resId != 0) {
      messageLink = context.getString(resId)
    }
  }

  public var messageState: ValidationMessageState = ValidationMessageState.INFO
    set(value) {
      field = value
      val messageView = findViewById<KdsMessage>(R.id.date_picker_message_label)
      // Passes the value just stored, so KdsMessage restyles for the new state.
      messageView.configureMessage(messageState)
    }

  /**
   * This property sets the component size into [ComponentSize.COMPACT] or [ComponentSize.STANDARD]
   */
  public var componentSize: ComponentSize = ComponentSize.STANDARD
    @JvmName("setComponentSize")
    set(value) {
      field = value
      // For example, COMPACT takes kds_size_control_field_compact_height; getDimension returns
      // pixels as a float, and toInt drops the fraction.
      val controlHeight = if (value == ComponentSize.COMPACT) {
        getResources().getDimension(R.dimen.kds_size_control_field_compact_height).toInt()
      } else {
        getResources().getDimension(R.dimen.kds_size_control_field_standard_height).toInt()
      }

      val params = findViewById<ConstraintLayout>(R.id.kds_date_picker_default).layoutParams
      params.height = controlHeight
      // Reassigning layoutParams, not only mutating them, makes the view request a new layout with
      // the new height.
      findViewById<ConstraintLayout>(R.id.kds_date_picker_default).layoutParams = params
    }

  // Null until setCurrentDate or onDateModified supplies a date.
  private var dateSelected: Calendar? = null

  private val mDefaultOpacity: Float = 1.0f
  // Declared above init, which reads it; Kotlin runs property initializers and init blocks in
  // declaration order.
  private val mBlankString: String = ""

  // Chooses between the plain and the with-surface background drawables in
  // setBackgroundStateToError.
  private var isTransparent = true

  private var mDisabledOpacity: TypedValue = TypedValue()

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.kds_date_picker, this, true)

    // setEnabled reads this through TypedValue.float, so the resource has to hold a plain float
    // value.
    getResources().getValue(R.dimen.kds_opacity_disabled, mDisabledOpacity, true)

    kds_date_picker_textview.setHint(context.getString(R.string.kds_date_hint))
    kds_date_picker_default.setContentDescription(context.getString(R.string.select_a_date))
    val styledAttributes: TypedArray =
      context.theme.obtainStyledAttributes(attrs, R.styleable.KdsDatePicker, 0, 0)

    // When the attribute is absent, the title falls back to the kds_date string.
    inputTitle = styledAttributes.getString(R.styleable.KdsDatePicker_inputTitle)
      ?: context.getString(
        R.string.kds_date
      )

    helperText = styledAttributes.getString(R.styleable.KdsDatePicker_helperText) ?: ""

    helperLink = styledAttributes.getString(R.styleable.KdsDatePicker_helperLink) ?: ""

    messageLabel = styledAttributes.getString(R.styleable.KdsDatePicker_messageLabel) ?: ""

    // Reads the messageLink attribute.
    messageLink = styledAttributes.getString(R.styleable.KdsDatePicker_messageLink) ?: mBlankString

    // The attribute defaults to ERROR, not to the property's INFO; for example, 3 gives ALERT,
    // while 7 is unknown, so fromInt returns null and ERROR is used.
    messageState = ValidationMessageState.fromInt(
      styledAttributes.getInt(
        R.styleable.KdsDatePicker_messageState,
        ValidationMessageState.ERROR.state
      )
    ) ?: ValidationMessageState.ERROR


    // Reads the currentDate attribute in the same format the field shows the date in.
    styledAttributes.getString(R.styleable.KdsDatePicker_currentDate)?.let {
      // parse with a ParsePosition returns null instead of throwing, so a currentDate that does
      // not match the pattern leaves no date set.
      SimpleDateFormat(context.getString(R.string.kds_date_format_default), Locale.US).parse(it, ParsePosition(0))
    }?.let { setCurrentDate(Calendar.getInstance().apply { time = it }) }

    // Runs the overridden setEnabled, which needs both the inflated layout and mDisabledOpacity
    // loaded above.
    isEnabled = styledAttributes.getBoolean(R.styleable.KdsDatePicker_android_enabled, true)
    showTitle(styledAttributes.getBoolean(R.styleable.KdsDatePicker_titleVisibility, true))

    // Value 0 keeps STANDARD without calling the setter, so the height stays as the layout sets
    // it; any other value, such as 1, switches to COMPACT.
    if (styledAttributes.getInt(R.styleable.KdsDatePicker_componentSize, 0) != 0)
      componentSize = ComponentSize.COMPACT

    // Has to be read before the next call, which picks the background from it.
    isTransparent = styledAttributes.getBoolean(R.styleable.KdsDatePicker_isTransparent, true)

    setBackgroundStateToError(false)

    // Recycled only after the last attribute read.
    styledAttributes.recycle()
    // clickListener is still null here, so the date box has no click listener until
    // setOnClickListener is called.
    setTextViewOnClickListener()
  }

  // Returns the Calendar instance that was passed in, not a copy.
  public val date: Calendar?
    get() = dateSelected

  // A null date only clears dateSelected; the shown text and the content description keep their
  // previous values.
  public fun setCurrentDate(date: Calendar?) {
    dateSelected = date

    date?.let {
      updateView(it)
      // The formatted date becomes the content description, replacing the select_a_date prompt set
      // in init.
      kds_date_picker_default.setContentDescription(kds_date_picker_textview.getText())
    }
  }

  public fun showValidationMessage(isVisible: Boolean) {
    if (isVisible) {
      messageLabelVisibility = true
      date_picker_message_label.visible()
      // Reads the label aloud through accessibility services when the message is shown.
      date_picker_message_label.announceForAccessibility(
        date_picker_message_label.messageLabel
      )
    } else {
      messageLabelVisibility = false
      date_picker_message_label.gone()
    }
  }

  public fun setBackgroundStateToError(errorState: Boolean) {
    // For example, an error on a transparent field uses kds_et_background_error, and no error on a
    // non-transparent field uses kds_et_background_with_surface.
    kds_date_picker_default.background =
      when {
        errorState && !isTransparent -> getDrawable(R.drawable.kds_et_background_error_with_surface)
        errorState && isTransparent -> getDrawable(R.drawable.kds_et_background_error)
        !errorState && !isTransparent -> getDrawable(R.drawable.kds_et_background_with_surface)
        else -> getDrawable(R.drawable.kds_et_background)
      }
  }

  public fun showTitle(isVisible: Boolean) {
    if (isVisible) {
      findViewById<KdsInputTitle>(R.id.date_picker_header_default).visible()
    } else {
      findViewById<KdsInputTitle>(R.id.date_picker_header_default).gone()
    }
  }

  private fun setTextViewOnClickListener() {
    // The listener is attached only while the box is clickable; otherwise it stays stored, and the
    // next setOnClickListener or onDateModified call tries again.
    if (kds_date_picker_default.isClickable) {
      kds_date_picker_default.setOnClickListener(clickListener)
    }
  }

  private fun formatDate(calendar: Calendar): String {
    // A new formatter is built on each call; Locale.US keeps month names and digits the same on
    // every device locale.
    return SimpleDateFormat(
      context.getString(R.string.kds_date_format_default),
      Locale.US
    ).format(calendar.time)
  }

  private fun updateView(date: Calendar) {
    kds_date_picker_textview.text = formatDate(date)
  }

  // super is not called, so the container itself gets no listener; only the inner date box does.
  override fun setOnClickListener(l: OnClickListener?) {
    clickListener = l
    setTextViewOnClickListener()
  }

  // Called back by the dialog fragment; like setCurrentDate it updates the content
  // description.
  override fun onDateModified(date: Calendar) {
    // Does the same work as setCurrentDate with a non-null date, then tries again to attach the
    // stored click listener.
    dateSelected = date
    updateView(date)
    kds_date_picker_default.setContentDescription(kds_date_picker_textview.getText())

    setTextViewOnClickListener()
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    if (!enabled) {
      // A disabled field is faded to the kds_opacity_disabled value, and an enabled field goes
      // back to full opacity.
      kds_date_picker_layout.alpha = mDisabledOpacity.float
      kds_date_picker_layout.isEnabled = false
      kds_date_picker_default.isEnabled = false
    } else {
      kds_date_picker_layout.alpha = mDefaultOpacity
      kds_date_picker_layout.isClickable = true
      kds_date_picker_layout.isEnabled = true
      kds_date_picker_default.isEnabled = true
    }
  }
}
