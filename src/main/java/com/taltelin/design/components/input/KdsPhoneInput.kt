/*
 * Provides a phone-number field on top of the generic input: it sets phone input type, a format
 * hint and tag, and reads XML attributes, including a length limit and whether numbers starting
 * with 1 are allowed. Typed text passes through the platform formatting watcher and then a second
 * watcher that can strip a lone leading 1 and, with inline validation on, recomputes isValid using
 * isPhoneNumberValid. Unlike the name field, the content description is refreshed on every change,
 * whether or not inline validation is on. A focus listener sets regainFocus on the first blur;
 * from then on, invalid numbers show the error background and message while typing.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.design.util.EditTextTag
import com.taltelin.design.util.isPhoneNumberValid

/**
 * A text input dedicated for phone numbers.
 *
 * Note:
 * The inputType of the edit text is set to Phone type.
 *
 * @see KdsGenericInput
 */
@StabilityInferred(parameters = 0)
class KdsPhoneInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KdsGenericInput(context, attrs, defStyleAttr) {
    /**
     * Spoken validation hint, passed with the text only while inline validation is on and the
     * message label is visible.
     */
    private val phoneValidationContentDesc: String =
        resources.getString(R.string.phone_input_content_desc)

    /**
     * Change the behavior the inline validation.
     * If true, the input will validate instantly when user types.
     * The default is false.
     */
    var inlineValidation: Boolean = false

    /**
     * Set on the first loss of focus with inline validation on and never cleared here; until then
     * invalid numbers show no error background or message while typing.
     */
    private var regainFocus: Boolean = false

    /**
     * When true, the validation for empty inputs will be automatically true.
     *
     * This can be useful in situations where the presence of text is optional
     * but if an input is present, it must be subject to validation requirements.
     */
    var isEmptyValid: Boolean = false

        set(isEmptyValid) {
            // Only an empty field has isValid overwritten; a field that already holds a number
            // keeps its current isValid.
            field = isEmptyValid
            if (findViewById<TextInputEditText>(R.id.generic_input).text.isNullOrEmpty()) {
                this.isValid = isEmptyValid
            }
        }

    /**
     * If the user has typed a valid phone number.
     * This value will be updated after char changes when inlineValidation is true.
     *
     * Note: Please use isPhoneNumberValid(input) to validate a phone number.
     */
    var isValid: Boolean = false

    /**
     * If 1800 toll-free numbers are allowed, by default true.
     * When false and inline validation is on, a leading 1 is removed as it is typed.
     */
    var is1800Valid: Boolean = true

    init {
        findViewById<TextInputEditText>(R.id.generic_input).inputType = InputType.TYPE_CLASS_PHONE
        findViewById<TextInputEditText>(R.id.generic_input).hint = resources.getText(R.string.kds_phone_number_format)
        setOnTextChangeListener()
        setOnFocusChangeListener()
        findViewById<TextInputEditText>(R.id.generic_input).tag = EditTextTag.PHONE_INPUT

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsPhoneInput, 0, 0
        ).apply {
            // Read before the other attributes; the afterTextChanged check uses it together with
            // inlineValidation.
            this@KdsPhoneInput.is1800Valid = getBoolean(R.styleable.KdsPhoneInput_is1800Valid, true)

            // KdsGenericInput attributes
            inputTitle = getString(R.styleable.KdsPhoneInput_inputTitle)
                ?: context.getString(R.string.kds_phone_number)
            helperText = getString(R.styleable.KdsPhoneInput_helperText) ?: ""
            helperLink = getString(R.styleable.KdsPhoneInput_helperLink) ?: ""
            messageLabel = getString(R.styleable.KdsPhoneInput_messageLabel)
                ?: context.getString(R.string.kds_phone_number_validity_text)
            messageLink = getString(R.styleable.KdsPhoneInput_messageLink) ?: ""
            messageState =
                ValidationMessageState.fromInt(
                    getInt(
                        R.styleable.KdsPhoneInput_messageState,
                        ValidationMessageState.ERROR.state
                    )
                ) ?: ValidationMessageState.ERROR
            inlineValidation =
                getBoolean(R.styleable.KdsPhoneInput_inlineValidation, false)

            isEnabled = getBoolean(R.styleable.KdsPhoneInput_android_enabled, true)

            if (!getString(R.styleable.KdsPhoneInput_android_contentDescription).isNullOrBlank()) {
                contentDescription =
                    getString(R.styleable.KdsPhoneInput_android_contentDescription)
            }

            // Replaces the filters array with a single length limit, 25 characters unless
            // maxLength is given in XML.
            findViewById<TextInputEditText>(R.id.generic_input).filters = arrayOf(
                InputFilter.LengthFilter(
                    getInt(
                        R.styleable.KdsPhoneInput_android_maxLength,
                        25
                    )
                )
            )

            findViewById<TextInputEditText>(R.id.generic_input).imeOptions =
                getInt(R.styleable.KdsPhoneInput_android_imeOptions, EditorInfo.IME_ACTION_NEXT)

            // Any non-zero componentSize value selects COMPACT; zero keeps the default size.
            if (getInt(R.styleable.KdsPhoneInput_componentSize, 0) != 0) {
                componentSize = ComponentSize.COMPACT
            }
            this@KdsPhoneInput.isEmptyValid = getBoolean(R.styleable.KdsPhoneInput_isEmptyValid, false)
            if (this@KdsPhoneInput.isEmptyValid) {
                if (findViewById<TextInputEditText>(R.id.generic_input).text.isNullOrEmpty()) {
                    this@KdsPhoneInput.isValid = true
                }
            }
            // Must come last: all attributes are read before the TypedArray is recycled.
            recycle()
        }
    }

    /**
     * Valid clears the error look; invalid sets it only once regainFocus is true, otherwise the
     * background is left alone.
     */
    private fun updateBackground() {
        if (isValid) {
            setBackgroundStateToError(false)
        } else if (regainFocus) {
            setBackgroundStateToError(true)
        }
    }

    private fun setOnTextChangeListener() {
        // The formatting watcher is registered first, so on each change it is called before the
        // validation watcher below.
        findViewById<TextInputEditText>(R.id.generic_input).addTextChangedListener(
            PhoneNumberFormattingTextWatcher()
        )
        findViewById<TextInputEditText>(R.id.generic_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(phoneNumber: Editable?) {
                // Only a text of exactly one character is checked, so a 1 typed into an empty
                // field is removed, while a 1 later in the number is kept.
                if (!is1800Valid && inlineValidation && phoneNumber != null && phoneNumber.length == 1 &&
                    phoneNumber.first().toString() == "1"
                ) {
                    // Deleting edits the text again, so the watchers run once more with the now
                    // empty text.
                    phoneNumber.delete(0, 1)
                }
            }

            override fun beforeTextChanged(phoneNumber: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(phoneNumber: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field counts as valid when isEmptyValid is set, whatever
                // isPhoneNumberValid returns for it.
                val emptyValidCheck = (phoneNumber.isNullOrEmpty() && isEmptyValid)

                if (inlineValidation) {
                    isValid = isPhoneNumberValid(phoneNumber.toString()) || emptyValidCheck
                    updateBackground()

                    // The message hides on any valid number but appears for an invalid one only
                    // after the first blur.
                    if (isValid) {
                        findViewById<KdsMessage>(R.id.message_label_input).gone()
                    } else if (regainFocus) {
                        findViewById<KdsMessage>(R.id.message_label_input).visible()
                    }
                }

                // Runs even when inline validation is off, so the description tracks the text,
                // e.g. "555, " for "555".
                val input = when (this@KdsPhoneInput.findViewById<TextInputEditText>(R.id.generic_input).text) {
                    null -> ""
                    else -> "${findViewById<TextInputEditText>(R.id.generic_input).text}, "
                }
                // This interim value is replaced a few lines below by the combined description.
                setContentDescription(input)
                val combinedContentDesc =
                    if (inlineValidation &&
                        this@KdsPhoneInput.findViewById<KdsMessage>(R.id.message_label_input).visibility == View.VISIBLE
                    ) {
                        getContentDescWithLabel(input, phoneValidationContentDesc)
                    } else {
                        getContentDescWithoutLabel(input)
                    }
                contentDescription = combinedContentDesc
            }
        })
    }

    private fun setOnFocusChangeListener() {
        this.onFocusChangedListener { _, isFocused ->
            val input = when (findViewById<TextInputEditText>(R.id.generic_input).text) {
                null -> ""
                else -> "${findViewById<TextInputEditText>(R.id.generic_input).text}, "
            }
            contentDescription = input

            // The first blur with inline validation on enables error display for later typing.
            if (!isFocused && inlineValidation) {
                regainFocus = true
                updateBackground()

                if (!isValid) {
                    findViewById<KdsMessage>(R.id.message_label_input).visible()
                    // The description becomes the text, a comma and the message label.
                    contentDescription = input + messageLabel
                }
            } else if (isFocused) {
                // Moves the cursor after the last character so editing resumes at the end.
                val text = findViewById<TextInputEditText>(R.id.generic_input)?.text.toString()
                findViewById<TextInputEditText>(R.id.generic_input).setSelection(text.length)

                // Built from the comma-suffixed text; the stored description stays the plain text,
                // and only the spoken announcement carries this combined form.
                val combinedContentDesc =
                    if (inlineValidation && this@KdsPhoneInput.findViewById<KdsMessage>(R.id.message_label_input).visibility ==
                        View.VISIBLE
                    ) {
                        getContentDescWithLabel(input, phoneValidationContentDesc)
                    } else {
                        getContentDescWithoutLabel(input)
                    }
                AccessibilityUtil.announcementNow(context, combinedContentDesc)
            }
        }
    }
}
