/*
 * Builds a form field view that inflates a title, a Material text input with an optional dismiss
 * button and action icon, and a validation message, then forwards its public properties and
 * listeners to those children. Construction inflates the layout first, installs the text watcher
 * and focus listener, and only then applies the XML attributes, so text set from attributes
 * already refreshes the accessibility description. Accessibility text lives on the inner edit
 * text: setContentDescription installs a delegate there, and updateContentDescription, the focus
 * listener and setBackgroundStateToError rebuild it from the current input, title and message.
 * Whether the message is shown is remembered in messageLabelVisibility, so setEnabled can restore
 * it after disabling.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsImpliedButton
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.getDrawableCompat
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.listeners.CompositeOnFocusChangeListener
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.design.util.EditTextTag
import com.taltelin.design.util.KdsFormFilter
import com.taltelin.design.util.KdsInputFilterType
import com.taltelin.design.util.ResourceUtils

/**
 * Most properties below use custom setters that look up child views, but Kotlin writes an initial
 * value straight into the backing field without calling the setter, so none of them touch the
 * views before the layout is inflated in init.
 */
open class KdsGenericInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The getter reads the edit text directly, so the backing field is only written and never
     * reflects later typing. Setting a value fires the text watcher installed in init, which
     * refreshes the content description.
     */
    var text: String = EMPTY_STRING
        get() = findViewById<TextInputEditText>(R.id.generic_input).text.toString()
        set(value) {
            field = value
            findViewById<TextInputEditText>(R.id.generic_input).setText(value)
        }
    var inputTitle: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_input).inputTitle = value
        }
    var helperLink: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_input).helperLink = value
        }
    var helperText: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_input).helperText = value
        }
    var messageLabel: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_input).messageLabel = value
        }
    var messageLink: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_input).messageLink = value
        }
    /**
     * The setter passes the new state to the message view's configureMessage. The default here is
     * the same ERROR value used as the fallback when the XML attribute is missing or not
     * recognised.
     */
    var messageState: ValidationMessageState = ValidationMessageState.ERROR
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_input).configureMessage(field)
        }
    /**
     * COMPACT switches the input height to the compact dimension and the action icon to the medium
     * icon size. Any other value uses the standard height and the large icon size.
     */
    var componentSize: ComponentSize = ComponentSize.STANDARD
        set(value) {
            field = value
            val standardHeight = resources.getDimension(R.dimen.kds_size_control_field_standard_height).toInt()
            val iconSize = resources.getDimensionPixelSize(
                if (value == ComponentSize.COMPACT) {
                    R.dimen.kds_size_image_icon_utility_medium
                } else {
                    R.dimen.kds_size_image_icon_utility_large
                },
            )
            val inputLayoutParams = findViewById<TextInputLayout>(R.id.generic_text_input_layout).layoutParams
            // The layout params are reassigned after this change so the TextInputLayout picks up
            // the new height.
            inputLayoutParams.height = if (value == ComponentSize.COMPACT) {
                resources.getDimension(R.dimen.kds_size_control_field_compact_height).toInt()
            } else {
                standardHeight
            }
            findViewById<TextInputLayout>(R.id.generic_text_input_layout).layoutParams = inputLayoutParams
            val iconLayoutParams = findViewById<ImageView>(R.id.input_action_icon).layoutParams
            iconLayoutParams.width = iconSize
            iconLayoutParams.height = iconSize
        }
    /**
     * Picks between the plain and the surface-filled background drawables in
     * setBackgroundStateToError. It is read from attributes before that call in init.
     */
    private var isTransparent: Boolean = true
    /**
     * Written only by showValidationMessage. setEnabled(true) reads it to decide whether the
     * message comes back after a disabled period hid it.
     */
    private var messageLabelVisibility: Boolean = false

    var shouldShowActionIcon = false
        set(value) {
            field = value
            val actionIcon = findViewById<ImageView>(
                R.id.input_action_icon,
            )
            actionIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The camera icon is the default here and is also the fallback in init when the actionIconSrc
     * attribute is absent.
     */
    var actionIconSrc: Drawable? = context.getDrawableCompat(R.drawable.kds_icons_camera)
        set(value) {
            field = value
            findViewById<ImageView>(R.id.input_action_icon).setImageDrawable(value)
        }
    var actionIconColor: ColorStateList = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkAction))
        set(value) {
            field = value
            findViewById<ImageView>(R.id.input_action_icon).imageTintList = value
        }
    var actionIconContentDescription: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<ImageView>(R.id.input_action_icon).contentDescription = value
        }

    /**
     * Filled from the kds_opacity_disabled dimension in init. Its float becomes the
     * TextInputLayout alpha whenever the view is disabled.
     */
    private val disabledOpacity = TypedValue()
    private val enabledOpacity = 1.0f
    var dismissible: Boolean = false
        set(value) {
            field = value
            val dismissButton = findViewById<KdsImpliedButton>(R.id.input_dismissal_button)
            val visibility = if (value) View.VISIBLE else View.GONE
            dismissButton.visibility = visibility
        }
    var hintText: String = EMPTY_STRING
        set(value) {
            field = value
            findViewById<TextInputEditText>(R.id.generic_input).hint = value
        }
    /**
     * The one listener object set on the edit text. onFocusChangedListener registers each new
     * listener with it rather than setting it directly on the edit text.
     */
    private val compositeListener: CompositeOnFocusChangeListener = CompositeOnFocusChangeListener()

    /**
     * These three strings are resolved before init runs, because the focus listener built in init
     * joins them into the spoken description.
     */
    val insertionContentDesc: String = resources.getString(R.string.input_insertion_content_desc)
    val editBoxContentDesc: String = resources.getString(R.string.input_edit_box_content_desc)
    val edittextEndContentDesc: String = resources.getString(R.string.edit_text_end_content_des)

    init {
        val rootView: View = LayoutInflater.from(context).inflate(
            R.layout.kds_generic_input,
            this,
            true,
        )
        // Must run before isEnabled is applied from attributes below, because setEnabled(false)
        // reads this value for the alpha.
        resources.getValue(R.dimen.kds_opacity_disabled, disabledOpacity, true)
        rootView.findViewById<TextInputEditText>(R.id.generic_input).tag = EditTextTag.GENERIC_INPUT

        // Clearing the text fires the text watcher, so the description is rebuilt before the
        // delete announcement is made.
        rootView.findViewById<KdsImpliedButton>(R.id.input_dismissal_button).setOnClickListener {
            text = EMPTY_STRING
            AccessibilityUtil.announcement(
                rootView.findViewById<KdsImpliedButton>(R.id.input_dismissal_button),
                resources.getString(R.string.delete),
            )
        }
        // This description is built from whatever the inflated layout holds, before any attribute
        // text is applied. Later text changes replace it through updateContentDescription.
        val genericInputString = "${findViewById<TextInputEditText>(R.id.generic_input).text}"
        val defaultContentDesInput = if (genericInputString.isNotBlank()) "$genericInputString, " else EMPTY_STRING
        val messageStateInput = findViewById<KdsMessage>(R.id.message_label_input)
        if (messageStateInput.visibility == View.VISIBLE) {
            contentDescription = "$defaultContentDesInput${messageStateInput.messageLabel}"
        } else {
            contentDescription = defaultContentDesInput
        }
        rootView.findViewById<TextInputEditText>(R.id.generic_input)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    updateContentDescription()
                }
            })
        // Passing a lambda registers it with compositeListener. On gaining focus, the caret moves
        // to the end and the full description is announced at once. On losing focus, only the
        // short form is kept. Example: with text "abc" and the message visible, the result is
        // "abc, " + insertionContentDesc + the title + editBoxContentDesc + messageLabel + ". " +
        // edittextEndContentDesc.
        this.onFocusChangedListener { _, hasFocus ->
            val genericInput = findViewById<TextInputEditText>(R.id.generic_input)
            val defaultContentDes = if (!genericInput.text.isNullOrBlank()) "${genericInput.text}, " else EMPTY_STRING
            contentDescription = defaultContentDes
            if (hasFocus) {
                val inputString = "${genericInput.text}"
                genericInput.setSelection(inputString.length)
                val messageState = findViewById<KdsMessage>(R.id.message_label_input)
                if (messageState.visibility == View.VISIBLE) {
                    val fullContent = getContentDescWithLabel(defaultContentDes, EMPTY_STRING)
                    contentDescription = fullContent
                    AccessibilityUtil.announcementNow(context, fullContent)
                } else {
                    val fullContent = getContentDescWithoutLabel(defaultContentDes)
                    contentDescription = fullContent
                    AccessibilityUtil.announcementNow(context, fullContent)
                }
            } else {
                updateContentDescription()
            }
        }

        // Default style attribute and default style resource are both 0, so only the values in
        // attrs and the theme feed these reads. The array is recycled at the end of init.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsGenericInput,
            0,
            0,
        )

        inputTitle = a.getString(
            R.styleable.KdsGenericInput_inputTitle,
        ) ?: EMPTY_STRING

        helperLink = a.getString(
            R.styleable.KdsGenericInput_helperLink,
        ) ?: EMPTY_STRING

        helperText = a.getString(
            R.styleable.KdsGenericInput_helperText,
        ) ?: EMPTY_STRING

        text = a.getString(
            R.styleable.KdsGenericInput_android_text,
        ) ?: EMPTY_STRING

        messageLabel = a.getString(
            R.styleable.KdsGenericInput_messageLabel,
        ) ?: EMPTY_STRING

        messageLink = a.getString(
            R.styleable.KdsGenericInput_messageLink,
        ) ?: EMPTY_STRING

        messageState = ValidationMessageState.fromInt(
            a.getInt(
                R.styleable.KdsGenericInput_messageState,
                ValidationMessageState.ERROR.state,
            ),
        ) ?: ValidationMessageState.ERROR

        // This replaces any filters the edit text already had with a single length limit, 250
        // characters unless android:maxLength is given. setKdsInputFilter appends to this array
        // later.
        findViewById<TextInputEditText>(R.id.generic_input).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                a.getInt(
                    R.styleable.KdsGenericInput_android_maxLength,
                    MAXLENGTH,
                ),
            ),
        )

        // Goes through the overridden setEnabled, which also updates the children, the alpha and
        // the message visibility.
        isEnabled = a.getBoolean(R.styleable.KdsGenericInput_android_enabled, true)

        // A blank or missing attribute leaves the description computed earlier unchanged.
        if (!(
                a.getString(R.styleable.KdsGenericInput_android_contentDescription)
                    .isNullOrBlank()
                )
        ) {
            contentDescription =
                a.getString(R.styleable.KdsGenericInput_android_contentDescription)
        }

        // The attribute is treated as a flag. 0 keeps STANDARD, and any other integer selects
        // COMPACT.
        if (a.getInt(R.styleable.KdsGenericInput_componentSize, 0) != 0) {
            componentSize = ComponentSize.COMPACT
        }

        showTitle(a.getBoolean(R.styleable.KdsGenericInput_titleVisibility, true))

        // Defaults are plain text input and a Next action on the keyboard when the attributes are
        // absent.
        findViewById<TextInputEditText>(R.id.generic_input).setInputType(
            a.getInt(
                R.styleable.KdsGenericInput_android_inputType,
                InputType.TYPE_CLASS_TEXT,
            ),
        )

        findViewById<TextInputEditText>(R.id.generic_input).setImeOptions(
            a.getInt(R.styleable.KdsGenericInput_android_imeOptions, EditorInfo.IME_ACTION_NEXT),
        )

        // Must be read before setBackgroundStateToError below, which picks the drawable from it.
        isTransparent = a.getBoolean(R.styleable.KdsGenericInput_isTransparent, true)
        dismissible = a.getBoolean(R.styleable.KdsGenericInput_dismissible, false)

        shouldShowActionIcon = a.getBoolean(R.styleable.KdsGenericInput_shouldShowActionIcon, false)

        actionIconSrc =
            a.getDrawable(R.styleable.KdsGenericInput_actionIconSrc)
                ?: context.getDrawableCompat(R.drawable.kds_icons_camera)
        actionIconColor =
            a.getColorStateList(R.styleable.KdsGenericInput_actionIconColor)
                ?: ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkAction))
        // Without the attribute, the icon is described with the same insertion string used in the
        // spoken field description.
        actionIconContentDescription =
            a.getString(R.styleable.KdsGenericInput_actionIconContentDescription)
                ?: a.resources.getString(R.string.input_insertion_content_desc)

        hintText = a.getString(R.styleable.KdsGenericInput_hintText) ?: EMPTY_STRING
        // This starts the field in the non-error background. Because setBackgroundStateToError
        // first calls updateContentDescription, the description is rebuilt here after every
        // attribute has been applied.
        setBackgroundStateToError(false)
        a.recycle()
    }

    fun setKdsInputFilter(filterType: List<KdsInputFilterType>) {
        // The plus operator builds a new array, so the earlier filters, including the length
        // limit, are kept and this one is added at the end. Each call adds another filter, even
        // one of the same type.
        findViewById<TextInputEditText>(R.id.generic_input).filters += KdsFormFilter(filterType)
    }

    /**
     * Sets the title as label for the edit text and builds the content description from the entered text
     * and, when the message is shown, the message label
     */

    fun updateContentDescription() {
        // Linking the title to the edit text lets the screen reader read the title as the field's
        // label.
        findViewById<KdsInputTitle>(R.id.title_input).findViewById<TextView>(R.id.title_text_form_field).labelFor =
            R.id.generic_input
        // Non-blank text is followed by ", " so the message label, when shown, reads as a separate
        // phrase. Example: text "abc" with the message visible gives "abc, " followed by
        // messageLabel. Blank text contributes nothing.
        val defaultContentDes = if (findViewById<TextInputEditText>(R.id.generic_input).text.toString().isNotBlank()) {
            "${findViewById<TextInputEditText>(R.id.generic_input).text}, "
        } else {
            EMPTY_STRING
        }
        val messageStateInput = findViewById<KdsMessage>(R.id.message_label_input)
        // Visibility is read from the message view itself, so a message hidden by
        // setEnabled(false) is left out even if messageLabelVisibility is true.
        if (messageStateInput.visibility == View.VISIBLE) {
            contentDescription = "$defaultContentDes$messageLabel"
        } else {
            contentDescription = defaultContentDes
        }
    }

    fun setInputTitle(@StringRes resId: Int) {
        // These resource-id overloads resolve the string through ResourceUtils and then go through
        // the string property setters above.
        inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setHelperText(@StringRes resId: Int) {
        helperText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setHelperLink(@StringRes resId: Int) {
        helperLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setMessageLabel(@StringRes resId: Int) {
        messageLabel = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setMessageLink(@StringRes resId: Int) {
        messageLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        findViewById<TextInputEditText>(R.id.generic_input).addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        findViewById<TextInputEditText>(R.id.generic_input).removeTextChangedListener(watcher)
    }

    fun onFocusChangedListener(
        listener: View.OnFocusChangeListener,
    ) {
        // Each call reassigns the same composite object to the edit text, so setting it again does
        // not drop the focus listener added in init.
        compositeListener.registerListener(listener)
        findViewById<TextInputEditText>(R.id.generic_input).onFocusChangeListener = compositeListener
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        findViewById<TextInputEditText>(R.id.generic_input).setOnEditorActionListener(listener)
    }

    fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Boolean) {
        findViewById<TextInputEditText>(R.id.generic_input).setOnEditorActionListener(listener)
    }

    fun setOnMessageLinkClickListener(listener: View.OnClickListener) {
        // Clicks on the message link are sent to the message view's first-link listener.
        findViewById<KdsMessage>(R.id.message_label_input).setOnMessageLink1ClickListener(listener)
    }

    fun setOnHelperLinkClickListener(listener: View.OnClickListener) {
        findViewById<KdsInputTitle>(R.id.title_input).setOnHelperLinkClickListener(listener)
    }

    fun setSelection(length: Int) {
        findViewById<TextInputEditText>(R.id.generic_input).setSelection(length)
    }

    /**
     * Showing also announces the current messageLabel. Hiding stays silent. Both branches record
     * the choice so setEnabled can restore it.
     */
    fun showValidationMessage(shouldShowValidationMessage: Boolean) {
        if (shouldShowValidationMessage) {
            messageLabelVisibility = true
            findViewById<KdsMessage>(R.id.message_label_input).visible()
            announceForAccessibility(messageLabel)
        } else {
            messageLabelVisibility = false
            findViewById<KdsMessage>(R.id.message_label_input).gone()
        }
    }

    /**
     * Every call first rebuilds the content description, which replaces a description set directly
     * before. The drawable is chosen from showError and isTransparent: error with transparent
     * gives the plain error background, and no error with a surface gives the surface background.
     */
    fun setBackgroundStateToError(showError: Boolean) {
        updateContentDescription()
        findViewById<TextInputLayout>(R.id.generic_text_input_layout).background =
            if (showError && isTransparent) {
                getDrawable(R.drawable.kds_et_background_error)
            } else if (showError && !isTransparent) {
                getDrawable(R.drawable.kds_et_background_error_with_surface)
            } else if (!showError && isTransparent) {
                getDrawable(R.drawable.kds_et_background)
            } else if (!showError && !isTransparent) {
                getDrawable(R.drawable.kds_et_background_with_surface)
            } else {
                getDrawable(R.drawable.kds_et_background)
            }
    }

    fun showTitle(shouldShowTitle: Boolean) {
        if (shouldShowTitle) {
            findViewById<KdsInputTitle>(R.id.title_input).visible()
        } else {
            findViewById<KdsInputTitle>(R.id.title_input).gone()
        }
    }

    fun setInputType(type: Int) {
        findViewById<TextInputEditText>(R.id.generic_input).setInputType(type)
    }

    /**
     * Each call installs a new delegate that captures this text, replacing the edit text's
     * previous delegate. The host view's own description is not changed. The ?. lets a call made
     * before the layout is inflated, when the edit text cannot be found yet, do nothing.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        // The description is announced through the edit text, so it is set on its node info
        val accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.contentDescription = contentDescription
            }
        }
        findViewById<TextInputEditText>(R.id.generic_input)?.accessibilityDelegate = accessibilityDelegate
    }

    fun setImeOptions(type: Int) {
        findViewById<TextInputEditText>(R.id.generic_input).setImeOptions(type)
    }

    /**
     * Disabling always hides the message. Enabling shows it again only if showValidationMessage
     * last asked for it, and the alpha switches between the disabled opacity and 1.0.
     */
    override fun setEnabled(bool: Boolean) {
        super.setEnabled(bool)
        if (!bool) {
            findViewById<ConstraintLayout>(R.id.cl_generic_input).isEnabled = false
            findViewById<TextInputLayout>(R.id.generic_text_input_layout).alpha =
                disabledOpacity.float
            findViewById<KdsInputTitle>(R.id.title_input).isEnabled = false
            findViewById<TextInputEditText>(R.id.generic_input).isEnabled = false
            findViewById<KdsImpliedButton>(R.id.input_dismissal_button).isEnabled = false
            findViewById<KdsMessage>(R.id.message_label_input).gone()
        } else {
            findViewById<ConstraintLayout>(R.id.cl_generic_input).isEnabled = true
            findViewById<TextInputLayout>(R.id.generic_text_input_layout).alpha =
                enabledOpacity
            findViewById<KdsInputTitle>(R.id.title_input).isEnabled = true
            findViewById<TextInputEditText>(R.id.generic_input).isEnabled = true
            findViewById<KdsImpliedButton>(R.id.input_dismissal_button).isEnabled = true
            if (messageLabelVisibility) {
                findViewById<KdsMessage>(R.id.message_label_input).visible()
            } else {
                findViewById<KdsMessage>(R.id.message_label_input).gone()
            }
        }
    }

    /**
     * Focus requests on this layout go to the inner edit text. The keyboard is then requested, and
     * the returned value is the edit text's own focus result.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        showKeyboard(
            findViewById<TextInputEditText>(R.id.generic_input),
            direction,
            previouslyFocusedRect,
        )

    private fun showKeyboard(
        view: View,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ): Boolean {
        // The soft keyboard is requested with no flags even when the focus request returns false.
        val result: Boolean = view.requestFocus(direction, previouslyFocusedRect)
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
        return result
    }

    /**
     * Combine all the label string and validation string to set the content description for screen reader
     */
    fun getContentDescWithLabel(
        preContentStr: String,
        validationContentDesc: String,
    ): String = StringBuilder().append(preContentStr).append(insertionContentDesc).append(
        findViewById<KdsInputTitle>(
            R.id.title_input,
        ).findViewById<TextView>(R.id.title_text_form_field).text,
    ).append(editBoxContentDesc).append(messageLabel).append(". ")
        .append(validationContentDesc)
        .append(edittextEndContentDesc)
        .toString()

    /**
     * Combine the label string with the string in edit text to set the content description for screen reader
     */
    fun getContentDescWithoutLabel(preContentStr: String): String = StringBuilder()
        .append(preContentStr).append(insertionContentDesc).append(
            findViewById<KdsInputTitle>(
                R.id.title_input,
            ).findViewById<TextView>(R.id.title_text_form_field).text,
        ).append(editBoxContentDesc).append(edittextEndContentDesc).toString()

    /**
     * Both overloads set the click listener on the action icon. The icon is only visible while
     * shouldShowActionIcon is true.
     */
    fun setOnActionIconClickedListener(actionListener: (View) -> Unit) {
        findViewById<ImageView>(R.id.input_action_icon).setOnClickListener(actionListener)
    }

    fun setOnActionIconClickedListener(actionListener: View.OnClickListener) {
        findViewById<ImageView>(R.id.input_action_icon).setOnClickListener(actionListener)
    }
}

/**
 * Used as the length limit in init when the android:maxLength attribute is not given.
 */
private const val MAXLENGTH = 250
private const val EMPTY_STRING = ""
