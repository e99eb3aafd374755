/*
 * Provides a name-entry field on top of the generic input: it sets the edit text to person-name
 * input, tags it, and reads XML attributes into title, helper, message, size, IME and validation
 * settings. With inline validation on, a text watcher recomputes isValid on each change with
 * isValidName, where an empty field passes if isEmptyValid is set, then refreshes the error
 * background, message and content description. A focus listener sets regainFocus when the field
 * first loses focus, and only after that do invalid states show the error background and message
 * while typing. On focus, it moves the cursor to the end and announces the description.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.text.Editable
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
import com.taltelin.design.util.isValidName

/**
 * A text input dedicated for names.
 *
 * Note:
 * The inputType of the edit text is set to Name type.
 *
 * @see KdsGenericInput
 */
@StabilityInferred(parameters = 0)
class KdsNameInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KdsGenericInput(context, attrs, defStyleAttr) {

    /**
     * Spoken validation hint, passed with the text only while inline validation is on and the
     * message label is visible.
     */
    private val nameValidationContentDesc: String = resources.getString(R.string.name_input_content_desc)

    /**
     * Change the behavior the inline validation.
     * If true, the input will validate instantly when user types.
     * The default is false.
     */
    var inlineValidation: Boolean = false

    /**
     * Becomes true the first time the field loses focus with inline validation on, and nothing
     * shown resets it, so before the first blur an invalid name shows no error while typing.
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
            // isValid changes only when the field is empty; with text present the flag takes
            // effect at the next inline check.
            field = isEmptyValid
            // With "Ana" typed, setting this to true leaves isValid as it was; on an empty field
            // isValid becomes true.
            if (findViewById<TextInputEditText>(R.id.generic_input).text.isNullOrEmpty()) {
                this.isValid = isEmptyValid
            }
        }

    /**
     * If the user has typed a valid name.
     * This value will be updated after char changes when inlineValidation is true.
     */
    var isValid: Boolean = false

    /**
     * Listeners are attached before attributes are applied, so later text or focus changes are
     * handled.
     */
    init {
        findViewById<TextInputEditText>(R.id.generic_input).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        setOnTextChangeListener()
        setOnFocusChangeListener()
        findViewById<TextInputEditText>(R.id.generic_input).tag = EditTextTag.NAME_INPUT

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsNameInput, 0, 0
        ).apply {
            // KdsGenericInput attributes
            inputTitle = getString(R.styleable.KdsNameInput_inputTitle)
                ?: context.getString(R.string.kds_name)
            helperText = getString(R.styleable.KdsNameInput_helperText) ?: ""
            helperLink = getString(R.styleable.KdsNameInput_helperLink) ?: ""
            messageLabel = getString(R.styleable.KdsNameInput_messageLabel)
                ?: context.getString(R.string.kds_name_validity_text)
            messageLink = getString(R.styleable.KdsNameInput_messageLink) ?: ""
            messageState =
                ValidationMessageState.fromInt(
                    getInt(
                        R.styleable.KdsNameInput_messageState,
                        ValidationMessageState.ERROR.state
                    )
                ) ?: ValidationMessageState.ERROR
            // Off by default, in which case typing never updates isValid.
            inlineValidation =
                getBoolean(R.styleable.KdsNameInput_inlineValidation, false)

            isEnabled = getBoolean(R.styleable.KdsNameInput_android_enabled, true)

            // A blank or missing XML description keeps whatever description the base view already
            // has.
            if (!getString(R.styleable.KdsNameInput_android_contentDescription).isNullOrBlank()) {
                contentDescription =
                    getString(R.styleable.KdsNameInput_android_contentDescription)
            }

            findViewById<TextInputEditText>(R.id.generic_input).imeOptions =
                getInt(R.styleable.KdsNameInput_android_imeOptions, EditorInfo.IME_ACTION_NEXT)

            // Any non-zero componentSize value selects COMPACT; zero keeps the default size.
            if (getInt(R.styleable.KdsNameInput_componentSize, 0) != 0) {
                componentSize = ComponentSize.COMPACT
            }
            this@KdsNameInput.isEmptyValid = getBoolean(R.styleable.KdsNameInput_isEmptyValid, false)
            if (this@KdsNameInput.isEmptyValid) {
                if (findViewById<TextInputEditText>(R.id.generic_input).text.isNullOrEmpty()) {
                    this@KdsNameInput.isValid = true
                }
            }
            // Must be last in the block: every attribute is read from the TypedArray before it is
            // recycled.
            recycle()
        }
    }

    /**
     * A valid state always clears the error look; an invalid one sets it only after regainFocus,
     * otherwise the background is left as it is.
     */
    private fun updateBackground() {
        if (isValid) {
            setBackgroundStateToError(false)
        } else if (regainFocus) {
            setBackgroundStateToError(true)
        }
    }

    private fun setOnTextChangeListener() {
        findViewById<TextInputEditText>(R.id.generic_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(firstName: Editable?) {}
            override fun beforeTextChanged(firstName: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(firstName: CharSequence?, start: Int, before: Int, count: Int) {
                // Lets an empty field pass even when isValidName would reject an empty string.
                val emptyValidCheck: Boolean = (firstName.isNullOrEmpty() && isEmptyValid)

                if (inlineValidation) {
                    if (isValidName(firstName.toString()) || emptyValidCheck) {
                        isValid = true
                        updateBackground()
                        // The message is hidden on any valid change, even before the first loss of
                        // focus.
                        findViewById<KdsMessage>(R.id.message_label_input).gone()
                    } else {
                        isValid = false
                        updateBackground()
                        // Before the first blur the message stays hidden; an already visible one
                        // stays visible.
                        if (regainFocus) {
                            findViewById<KdsMessage>(R.id.message_label_input).visible()
                        }
                    }

                    // Text plus two spaces, e.g. "Ana" gives "Ana  ", which then goes to the base
                    // helpers.
                    val input = when (this@KdsNameInput.findViewById<TextInputEditText>(R.id.generic_input).text) {
                        null -> ""
                        else -> "${findViewById<TextInputEditText>(R.id.generic_input).text}  "
                    }

                    val combinedContentDesc =
                        if (inlineValidation && this@KdsNameInput.findViewById<KdsMessage>(R.id.message_label_input).visibility ==
                            View.VISIBLE
                        ) {
                            getContentDescWithLabel(input, nameValidationContentDesc)
                        } else {
                            getContentDescWithoutLabel(input)
                        }
                    setContentDescription(combinedContentDesc)
                }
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

            // Losing focus with inline validation on is what turns on error display for later
            // typing.
            if (!isFocused && inlineValidation) {
                regainFocus = true
                updateBackground()

                if (!isValid) {
                    findViewById<KdsMessage>(R.id.message_label_input).visible()
                    // The description becomes the text, a comma and the message, e.g. "A1, " plus
                    // messageLabel.
                    contentDescription = input + messageLabel
                }
            } else if (isFocused) {
                // Places the cursor after the last character so editing resumes at the end.
                val text = findViewById<TextInputEditText>(R.id.generic_input)?.text.toString()
                findViewById<TextInputEditText>(R.id.generic_input).setSelection(text.length)

                val input = when (findViewById<TextInputEditText>(R.id.generic_input).text) {
                    null -> ""
                    else -> "${findViewById<TextInputEditText>(R.id.generic_input).text}  "
                }

                val combinedContentDesc =
                    if (inlineValidation && this@KdsNameInput.findViewById<KdsMessage>(R.id.message_label_input).visibility ==
                        View.VISIBLE
                    ) {
                        getContentDescWithLabel(input, nameValidationContentDesc)
                    } else {
                        getContentDescWithoutLabel(input)
                    }
                contentDescription = combinedContentDesc
                // Speaks the description immediately on focus, in addition to storing it.
                AccessibilityUtil.announcementNow(context, combinedContentDesc)
            }
        }
    }
}
