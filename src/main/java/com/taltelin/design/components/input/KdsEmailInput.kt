package com.taltelin.design.components.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.design.util.EditTextTag
import com.taltelin.design.util.isValidEmail

/**
 * An email input field built on [KdsGenericInput]. It includes the input title/label,
 * the message label, message state and helper text/links, and can optionally validate
 * the entered email address on every text change.
 */
class KdsEmailInput
@JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : KdsGenericInput(context, attrs, defStyleAttr) {
	var isValid: Boolean = false
	// Flag that indicates whether an error state may be shown for this field.
	// It is only set after the field has lost focus once, so that an empty field does not
	// show an error state as soon as the screen is loaded.
	private var regainFocus = false

	// Flag that indicates whether the contents of the field should be validated upon
	// each text change event.
	var inlineValidation = false

	// If an email is empty, this flag will signify if it is valid
	var isEmptyValid: Boolean = false
		set(value) {
			field = value

			// Only an empty field takes the new value as its validity; with text present, isValid
			// is left to the text-change validation.
			if (findViewById<TextInputEditText>(R.id.generic_input).text.isNullOrEmpty()) {
				isValid = value
			}
		}

	private val emailValidationContentDesc = resources.getString(R.string.email_input_content_desc)

	init {
		findViewById<TextInputEditText>(R.id.generic_input).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
		setOnTextChangeListener()
		setOnFocusChangeListener()

		// Add named Tag
		findViewById<TextInputEditText>(R.id.generic_input).tag = EditTextTag.EMAIL_INPUT

		// Set defaults on fields
		context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.KdsEmailInput,
			0,
			0
		).apply {
			inputTitle = getString(R.styleable.KdsEmailInput_inputTitle) ?: context.getString(R.string.kds_email)
			helperText = getString(R.styleable.KdsEmailInput_helperText) ?: ""
			helperLink = getString(R.styleable.KdsEmailInput_helperLink) ?: ""
			messageLabel = getString(R.styleable.KdsEmailInput_messageLabel) ?: context.getString(R.string.kds_email_validity_text)
			messageLink = getString(R.styleable.KdsEmailInput_messageLink) ?: ""
			// An unknown messageState integer yields null from fromInt, which falls back to ERROR
			// like the missing attribute does.
			messageState = ValidationMessageState.fromInt(getInt(R.styleable.KdsEmailInput_messageState, ValidationMessageState.ERROR.state))
				?: ValidationMessageState.ERROR

			inlineValidation = getBoolean(R.styleable.KdsEmailInput_inlineValidation, false)
			this@KdsEmailInput.isEnabled = getBoolean(R.styleable.KdsEmailInput_android_enabled, true)

			getString(R.styleable.KdsEmailInput_android_contentDescription)?.let {
				if (it.isNotBlank()) {
					contentDescription = getString(R.styleable.KdsEmailInput_android_contentDescription)
				}
			}
			findViewById<TextInputEditText>(R.id.generic_input).imeOptions = getInt(
					R.styleable.KdsEmailInput_android_imeOptions,
					EditorInfo.IME_ACTION_NEXT
			)

			// Any non-zero componentSize attribute selects COMPACT; zero leaves the size inherited
			// from KdsGenericInput.
			if (getInt(R.styleable.KdsEmailInput_componentSize, 0) != 0) {
				componentSize = ComponentSize.COMPACT
			}

			isEmptyValid = getBoolean(R.styleable.KdsEmailInput_isEmptyValid, false)
			// Repeats the empty-field check after isEmptyValid is read, so a field that starts
			// empty with isEmptyValid set reports valid before any typing.
			if (isEmptyValid && findViewById<TextInputEditText>(R.id.generic_input).text.isNullOrEmpty()) {
				isValid = true
			}

			recycle()
		}
	}

	private fun setOnTextChangeListener() {
		findViewById<TextInputEditText>(R.id.generic_input).addTextChangedListener(object: TextWatcher {
			override fun onTextChanged(email: CharSequence?, start: Int, before: Int, count: Int) {
				// Need to identify whether a valid email string exists
				// If no string exists, are empty strings valid ones for this particular input
				// field
				val emptyAndValidEmail = email.isNullOrEmpty() && isEmptyValid
				if (inlineValidation) {
					// With inline validation on, an empty field counts as valid only when
					// isEmptyValid is set; otherwise it must pass isValidEmail.
					isValid = isValidEmail(email.toString()) || emptyAndValidEmail

					// Set state
					updateBackground()

					// The message is hidden as soon as the text becomes valid, but shown for
					// invalid text only after the field has lost focus once, so typing the first
					// characters does not flash an error.
					when {
						isValid -> findViewById<KdsMessage>(R.id.message_label_input).gone()
						regainFocus -> findViewById<KdsMessage>(R.id.message_label_input).visible()
						else -> {
							/* no op */
						}
					}
				}

				// The trailing two spaces separate the typed text from any label appended after it
				// in the content description.
				val updatedContentDescription =
					if (findViewById<TextInputEditText>(R.id.generic_input).text != null) {
						"${findViewById<TextInputEditText>(R.id.generic_input).text}  "
					} else {
						""
					}

				contentDescription = updatedContentDescription
				// The validation label joins the content description only while the message view
				// is visible, so screen readers hear it exactly when it is shown.
				if (inlineValidation && findViewById<KdsMessage>(R.id.message_label_input).visibility == View.VISIBLE) {
					contentDescription = getContentDescWithLabel(updatedContentDescription, emailValidationContentDesc)
				} else {
					contentDescription = getContentDescWithoutLabel(updatedContentDescription)
				}
			}

			override fun beforeTextChanged(email: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
			}
		})
	}

	// Before the first focus loss an invalid field keeps its current background instead of
	// switching to the error state.
	private fun updateBackground() {
		when {
			this@KdsEmailInput.isValid -> {
				this.setBackgroundStateToError(false)
			}
			regainFocus -> {
				this.setBackgroundStateToError(true)
			}
			else -> {
				/* no op */
			}
		}
	}

	private fun setOnFocusChangeListener() {
		this.onFocusChangedListener { _, hasFocus ->
			val updatedContentDescription =
				if (findViewById<TextInputEditText>(R.id.generic_input).text != null) {
					"${findViewById<TextInputEditText>(R.id.generic_input).text}  "
				} else {
					""
				}
			contentDescription = updatedContentDescription

			// handle focus change
			if (!hasFocus && inlineValidation) {
				// Set before updateBackground so the first blur of an invalid field already draws
				// the error background.
				regainFocus = true
				updateBackground()

				if (!isValid) {
					findViewById<KdsMessage>(R.id.message_label_input).visible()
					// The message label is appended to the content description only for invalid
					// text; a valid field keeps just its text.
					contentDescription = "$updatedContentDescription${messageLabel}"
				}
			} else if (hasFocus) {
				// Upon gaining focus, move the field's cursor to the end of the EditText
				// so that user can immediately see all text.
				val text: AppCompatEditText? = findViewById(R.id.generic_input)
				// A null field gives "null".length, 4, so the selection could run past the text;
				// with the view present the cursor lands at the end, e.g. 12 for a 12-character
				// address.
				val textLength: Int = text?.text.toString().length
				findViewById<TextInputEditText>(R.id.generic_input).setSelection(textLength)

				if (inlineValidation && findViewById<KdsMessage>(R.id.message_label_input).visibility == View.VISIBLE) {
					contentDescription = getContentDescWithLabel(updatedContentDescription, emailValidationContentDesc)
					// Each focus gain announces the field through AccessibilityUtil, with or
					// without the validation label.
					AccessibilityUtil.announcementNow(context, getContentDescWithLabel(updatedContentDescription, emailValidationContentDesc))
				} else {
					contentDescription = getContentDescWithoutLabel(updatedContentDescription)
					AccessibilityUtil.announcementNow(context, getContentDescWithoutLabel(updatedContentDescription))
				}
			} else {
				/* no op */
			}
		}
	}
}
