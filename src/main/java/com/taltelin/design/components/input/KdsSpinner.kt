/*
 * A compound dropdown input built from an inflated layout: a title view, a Spinner inside a
 * RelativeLayout frame, and a message view. Its public properties are forwarded to those children,
 * which are looked up by id. Assigning hintText or itemsArray rebuilds the private listArray,
 * which puts the hint first when it is non-blank and installs a new adapter. Selection events go
 * through an internal listener that filters out the hint before calling the caller's listener.
 * setEnabled and showValidationMessage share messageLabelVisibility, so enabling the control again
 * restores the message visibility that disabling hid.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.ResourceUtils

class KdsSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Caller's listener. It stays null until setOnItemSelectedListener and is only told about
     * selections whose text differs from hintText.
     */
    private var itemSelectedListener: AdapterView.OnItemSelectedListener? = null
    /**
     * Last visibility requested through showValidationMessage. setEnabled(true) reads it because
     * disabling hides the message without changing this flag.
     */
    private var messageLabelVisibility = false
    /**
     * Filled in init from kds_opacity_disabled. Its float is used as the spinner alpha while
     * disabled.
     */
    private var scrimAlpha = TypedValue()
    private var defaultAlpha: Float = 1F
    /**
     * Chooses between the plain backgrounds and the "with_surface" backgrounds in
     * setBackgroundStateToError.
     */
    private var isTransparent = true

    /**
     * The setter writes straight to the inflated title view, so it only works after the inflate in
     * init.
     */
    var inputTitle: String = ""
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_spinner).inputTitle = value
        }
    var helperLink: String = ""
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_spinner).helperLink = value
        }
    var helperText: String = ""
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_spinner).helperText = value
        }
    var messageLabel: String = ""
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_spinner).messageLabel = value
        }
    var messageLink: String = ""
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_spinner).messageLink = value
        }
    /**
     * Rebuilds the full list from the hint and the current itemsArray. For example, hint "Choose"
     * with items ["A","B"] gives ["Choose","A","B"], and a blank hint gives ["A","B"].
     */
    var hintText: String = ""
        set(value) {
            field = value

            val newListArray = mutableListOf<CharSequence>()

            // isBlank treats a whitespace-only hint as no hint.
            if (!field.isBlank())
                newListArray.add(value)

            if (!itemsArray.isNullOrEmpty())
                newListArray += itemsArray

            listArray = newListArray
        }

    /**
     * Defaults to MATCH_PARENT. The setter pushes the width to the inner Spinner.
     */
    var dropDownWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
        set(value) {
            field = value
            findViewById<Spinner>(R.id.spinner_entry).dropDownWidth = field
        }

    var messageState: ValidationMessageState = ValidationMessageState.ERROR
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_spinner).configureMessage(field)
        }

    /**
     * Only COMPACT gets the compact height; every other size uses the standard height.
     */
    var componentSize: ComponentSize = ComponentSize.STANDARD
        set(value) {
            field = value

            val standardHeight = resources.getDimension(R.dimen.kds_size_control_field_standard_height).toInt()

            findViewById<RelativeLayout>(R.id.rl_spinner).layoutParams.let {
                it.height = when (value) {
                    ComponentSize.COMPACT -> resources.getDimension(R.dimen.kds_size_control_field_compact_height).toInt()
                    else -> standardHeight
                }
                // Assigning layoutParams back makes the RelativeLayout request a new layout with
                // the changed height.
                findViewById<RelativeLayout>(R.id.rl_spinner).layoutParams = it
            }
        }

    /**
     * Mirrors the hintText setter, so the two properties can be assigned in either order and give
     * the same list.
     */
    var itemsArray: List<CharSequence> = mutableListOf()
        set(value) {
            field = value

            val newListArray = mutableListOf<CharSequence>()
            if (!hintText.isBlank()) newListArray.add(hintText)
            if (!value.isNullOrEmpty()) newListArray += value
            listArray = newListArray
        }

    /**
     * Each assignment discards the old adapter and installs a new one built from this list.
     */
    private var listArray: List<CharSequence> = mutableListOf()
        set(value) {
            field = value

            object : ArrayAdapter<Any>(context, R.layout.kds_spinner_item, value.toTypedArray()) {
                /**
                 * Disables any row whose text equals hintText, not only row 0. With hint "Select"
                 * and items ["Select","A"], the list is ["Select","Select","A"] and both "Select"
                 * rows are disabled.
                 */
                override fun isEnabled(position: Int) = value[position].toString() != hintText

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    return (super.getDropDownView(position, convertView, parent) as TextView).apply {
                        // Only row 0 is greyed, and only when it holds the hint; other rows that
                        // match the hint are disabled but keep the normal colour.
                        if (position == 0 && value[position].toString() == hintText) {
                            setTextColor(context.resolveColorAttribute(R.attr.inkDisabled))
                        }
                    }
                }
            }.also { adapter ->
                adapter.setDropDownViewResource(R.layout.kds_multiline_spinner_dropdown_item)
                findViewById<Spinner>(R.id.spinner_entry).adapter = adapter
            }
        }

    /**
     * Stores the flag, then redraws the non-error background. Calling it therefore also clears any
     * error background.
     */
    private fun setTransparent(value: Boolean) {
        isTransparent = value
        setBackgroundStateToError(false)
    }

    init {
        // Must run first, because every property setter below finds its child views through
        // findViewById.
        LayoutInflater.from(context).inflate(R.layout.kds_spinner_input, this, true)
        // Resolves the opacity dimension, following references, into scrimAlpha for use as a float
        // in setEnabled.
        resources.getValue(R.dimen.kds_opacity_disabled, scrimAlpha, true)

        findViewById<Spinner>(R.id.spinner_entry).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Greys the spinner's first visible child before passing the event on.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    (parent?.getChildAt(0) as? TextView)?.setTextColor(context.resolveColorAttribute(R.attr.inkDisabled))
                    itemSelectedListener?.onNothingSelected(parent)
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // If parent is null this gives the string "null", which is then compared with
                    // hintText.
                    val item = parent?.getItemAtPosition(position).toString()

                    // A selected hint is shown in the disabled ink colour and is not passed to the
                    // caller's listener.
                    if (item == hintText && view != null)
                        (view as TextView).setTextColor(context.resolveColorAttribute(R.attr.inkDisabled))

                    // if selected item is not hint then call the user set selected listener
                    if (item != hintText)
                        itemSelectedListener?.onItemSelected(parent, view, position, id)
                }
            }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsSpinner, 0, 0
        ).apply {

            inputTitle = getString(R.styleable.KdsSpinner_inputTitle) ?: ""
            helperLink = getString(R.styleable.KdsSpinner_helperLink) ?: ""
            helperText = getString(R.styleable.KdsSpinner_helperText) ?: ""

            // Goes through the overridden setEnabled. At this point messageLabelVisibility is
            // still false, so an enabled spinner also hides the message view.
            isEnabled =
                getBoolean(R.styleable.KdsSpinner_android_enabled, true)

            messageLabel = getString(R.styleable.KdsSpinner_messageLabel) ?: ""
            messageLink = getString(R.styleable.KdsSpinner_messageLink) ?: ""
            // At this point itemsArray is still empty, so the list holds only the hint until
            // inputEntries is read below.
            hintText = getString(R.styleable.KdsSpinner_hintText) ?: ""
            // fromInt returns null for unknown values, so the current state, ERROR by default, is
            // kept.
            messageState = ValidationMessageState.fromInt(
                getInt(
                    R.styleable.KdsSpinner_messageState,
                    messageState.state
                )
            ) ?: messageState
            // Goes through the overridden setContentDescription, which forwards the text to the
            // inner Spinner.
            contentDescription = getText(R.styleable.KdsSpinner_android_contentDescription)

            val isVisible = getBoolean(R.styleable.KdsSpinner_titleVisibility, true)
            // An empty title is always hidden, whatever titleVisibility says.
            if (inputTitle.isEmpty()) {
                showTitle(false)
            } else {
                showTitle(isVisible)
            }

            getResourceId(R.styleable.KdsSpinner_inputEntries, 0).also { id ->
                if (id != 0)
                    itemsArray = context.resources.getStringArray(id).toList()
            }

            getResourceId(R.styleable.KdsSpinner_android_popupBackground, 0).also { id ->
                if (id != 0)
                    findViewById<Spinner>(R.id.spinner_entry).setPopupBackgroundResource(id)
            }

            // Any non-zero value selects COMPACT. With 0 the setter is never called, so the layout
            // height stays as inflated.
            if (getInt(R.styleable.KdsSpinner_componentSize, 0) != 0) {
                componentSize = ComponentSize.COMPACT
            }

            // getLayoutDimension accepts match_parent, wrap_content or a dimension value.
            dropDownWidth = getLayoutDimension(R.styleable.KdsSpinner_android_dropDownWidth, ViewGroup.LayoutParams.MATCH_PARENT)

            // Also sets the first background of the frame, because setTransparent redraws it.
            setTransparent(getBoolean(R.styleable.KdsSpinner_isTransparent, true))

            // The TypedArray must not be read after this.
            recycle()
        }
    }

    /**
     * Sets [inputTitle] from a string resource.
     */
    fun setInputTitle(@StringRes resId: Int) {
        inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Sets [helperText] from a string resource.
     */
    fun setHelperText(@StringRes resId: Int) {
        helperText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Sets [helperLink] from a string resource.
     */
    fun setHelperLink(@StringRes resId: Int) {
        helperLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        itemSelectedListener = listener
    }

    /**
     * Returns the hint text when the hint row is selected.
     */
    fun getSelectedItem(): Any? {
        return findViewById<Spinner>(R.id.spinner_entry).selectedItem
    }

    /**
     * Positions count the hint row, so with a hint item i of itemsArray is at position i + 1.
     */
    fun setSelection(pos: Int) {
        findViewById<Spinner>(R.id.spinner_entry).setSelection(pos)
    }

    fun getSelectedItemPosition(): Int {
        return findViewById<Spinner>(R.id.spinner_entry).selectedItemPosition
    }

    /**
     * Sets spinnerArray as [itemsArray].
     */
    fun setInputEntries(spinnerArray: Array<CharSequence>) {
        itemsArray = spinnerArray.toList()
    }

    /**
     * Sets spinnerArray as [itemsArray].
     */
    fun <T : CharSequence> setInputEntries(spinnerArray: List<T>) {
        itemsArray = spinnerArray
    }

    /**
     * Sets [messageLabel] from a string resource.
     */
    fun setMessageLabel(@StringRes resId: Int) {
        messageLabel = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Sets [messageLink] from a string resource.
     */
    fun setMessageLink(@StringRes resId: Int) {
        messageLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // The View constructor can apply android:contentDescription before init inflates the
        // layout, so the spinner may not exist yet. The root's own description is never set.
        if (findViewById<Spinner>(R.id.spinner_entry) != null) {
            findViewById<Spinner>(R.id.spinner_entry).contentDescription = contentDescription
        }
    }

    /**
     * Records the request so that setEnabled(true) can restore it.
     */
    fun showValidationMessage(isVisible: Boolean) {
        if (isVisible) {
            messageLabelVisibility = true
            findViewById<KdsMessage>(R.id.message_label_spinner).visible()
        } else {
            messageLabelVisibility = false
            findViewById<KdsMessage>(R.id.message_label_spinner).gone()
        }
    }

    fun showTitle(isVisible: Boolean) {
        if (isVisible) {
            findViewById<KdsInputTitle>(R.id.title_spinner).visible()
        } else {
            findViewById<KdsInputTitle>(R.id.title_spinner).gone()
        }
    }

    /**
     * Forwards to the message view's first link.
     */
    fun setOnMessageLinkClickListener(listener: OnClickListener) {
        findViewById<KdsMessage>(R.id.message_label_spinner).setOnMessageLink1ClickListener(listener)
    }

    fun setOnHelperLinkClickListener(listener: OnClickListener) {
        findViewById<KdsInputTitle>(R.id.title_spinner).setOnHelperLinkClickListener(listener)
    }

    /**
     * @param error [Boolean]
     * set background to default/error
     */
    fun setBackgroundStateToError(error: Boolean) {
        // Picks one of four drawables from the error flag and isTransparent. For example, error =
        // true with isTransparent = false gives kds_et_background_error_with_surface. The else
        // branch is only there because a subject-less when needs one.
        val backgroundDrawable = when {
            error && this.isTransparent -> getDrawable(R.drawable.kds_et_background_error)
            error && !this.isTransparent -> getDrawable(R.drawable.kds_et_background_error_with_surface)
            !error && this.isTransparent -> getDrawable(R.drawable.kds_et_background)
            !error && !this.isTransparent -> getDrawable(R.drawable.kds_et_background_with_surface)

            else -> getDrawable(R.drawable.kds_et_background)
        }

        findViewById<RelativeLayout>(R.id.rl_spinner).background = backgroundDrawable
    }

    /**
     * Disabling dims the spinner to scrimAlpha, stops focus and hides the message. Enabling
     * restores alpha 1 and shows the message again only if showValidationMessage(true) was the
     * last request.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            with(findViewById<Spinner>(R.id.spinner_entry)) {
                isEnabled = false
                isFocusable = false
            }
            with(findViewById<RelativeLayout>(R.id.rl_spinner)) {
                isEnabled = false
                isFocusable = false
            }
            findViewById<KdsInputTitle>(R.id.title_spinner).isEnabled = false
            findViewById<Spinner>(R.id.spinner_entry).alpha = scrimAlpha.float
            findViewById<KdsMessage>(R.id.message_label_spinner).gone()
        } else {
            with(findViewById<Spinner>(R.id.spinner_entry)) {
                isEnabled = true
                isFocusable = true
            }
            with(findViewById<RelativeLayout>(R.id.rl_spinner)) {
                isEnabled = true
                isFocusable = true
            }
            findViewById<KdsInputTitle>(R.id.title_spinner).isEnabled = true
            findViewById<Spinner>(R.id.spinner_entry).alpha = defaultAlpha

            if (messageLabelVisibility) {
                findViewById<KdsMessage>(R.id.message_label_spinner).visible()
            } else {
                findViewById<KdsMessage>(R.id.message_label_spinner).gone()
            }
        }
    }
}
