package com.taltelin.mobile.validation

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.mobile.util.app.StateSpinnerUtil
import java.util.Locale
import java.util.regex.Pattern

/**
 * Inspects the zip or postal selected/entered.
 */
class ZipOrPostalCodeValidatorKds(
	editText: EditText,
	hintTextViewField: View?,
	private val stateOrProvince: KdsSpinner,
	private val stateOrProvinceValidator: StateOrProvinceValidatorKds,
	validationCallback: ValidatorCallback?,
) : BaseValidator(editText, hintTextViewField, validationCallback) {

	init {
		setupListeners()
	}

	/**
	 * Sets up all necessary listeners (setup here once during construction of this object
	 */
	private fun setupListeners() {
		// Focus changes recompute the keyboard type, refresh the hint, and revalidate the whole
		// form.
		field.setOnFocusChangeListener { _, _ ->
			setKeyboardType()
			setFieldHintVisibilityAndTextFont()
			validatorCallback?.validateAllFields()
		}

		field.setOnClickListener {
			setKeyboardType()
		}

		field.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// Keep field upper-cased (field name implies zip or postal or
				// plus-4 but having letters in the interim during typing is ok)
				val textFieldString = field.text.toString()
				// Uses the default locale, so the casing rules follow the device language.
				val uppercasedStr = textFieldString.uppercase(Locale.getDefault())

				// setText fires this watcher again; this check stops the loop once the text is
				// already uppercase.
				if (uppercasedStr != field.text.toString()) {
					// Set back into text field and move the cursor to the end
					field.setText(uppercasedStr)
					// Puts the cursor at the end, because setText would otherwise move it.
					field.setSelection(field.text.length)
				}

				setKeyboardType()
				// The hint is refreshed only while the field has focus or holds text.
				if (field.hasFocus() || field.text.toString().isNotEmpty()) {
					setFieldHintVisibilityAndTextFont()
				}
				validatorCallback?.validateAllFields()
			}

			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
				// Do nothing
			}

			override fun afterTextChanged(s: Editable) {
				// Do nothing
			}
		})
	}

	/**
	 * Sets the input type of the field
	 *
	 * State = CA -> TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_CHARACTERS
	 * State = !CA -> TYPE_CLASS_NUMBER
	 */
	private fun setKeyboardType() {
		// The keyboard changes only once a real state or province is selected; otherwise the
		// current input type stays.
		if (stateOrProvince != null && stateOrProvinceValidator != null && stateOrProvinceValidator.isValid()) {
			var keyboardType = InputType.TYPE_CLASS_NUMBER

			val country = StateSpinnerUtil.getCountryFromIndex(
				stateOrProvince.context,
				stateOrProvince.getSelectedItemPosition(),
			)

			if ("CA" == country) {
				keyboardType =
					InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
			}

			// Reassigning inputType is avoided when the value already matches.
			if (field.inputType != keyboardType) {
				field.inputType = keyboardType
			}
		}
	}

	override fun isValid(): Boolean {
		val textFieldString = field.text.toString()

		var pattern = ""

		// Empty text, or no valid state selection, is invalid.
		val validZipOrPostal = if (textFieldString.isNotEmpty() && stateOrProvinceValidator.isValid()) {
			// NOTE: This zip/postal in KDS is stored in a text field but needs to behave numerically
			// at times (validating based on country which is stored in another field) therefore
			// we create a string to apply regex validation
			val country = StateSpinnerUtil.getCountryFromIndex(
				stateOrProvince.context,
				stateOrProvince.getSelectedItemPosition(),
			)

			// MX is validated with the US zip pattern.
			if (("US" == country || "MX" == country)) {
				// if country US validate US zip
				pattern = "^\\d{5}$|\\d{9}$|(^\\d{5}[' ',-]\\d{4}$)"
			} else if ("CA" == country) {
				// if country CA validate CA postal code
				pattern = "^([ABCEGHJKLMNPRSTVXY]\\d[ABCEGHJKLMNPRSTVWXYZ]){1}([ ]){0,1}(\\d[ABCEGHJKLMNPRSTVWXYZ]\\d){1}$"
			}
			// For any country other than US, MX or CA, the pattern stays "", so every non-empty
			// text fails.
			matches(textFieldString, pattern)
		} else {
			false
		}

		val isTextNonEmpty = !textFieldString.isEmpty()

		// stateOrProvince and stateOrProvinceValidator are non-null types, so this branch is never
		// taken.
		return if (isTextNonEmpty && (stateOrProvince == null && stateOrProvinceValidator == null)) {
			// Don't know if zip or postal so the default is to assume US zip codes
			// (5 or 9 digits)
			pattern = "^\\d{5}$|\\d{9}$|(^\\d{5}[' ',-]\\d{4}$)"
			matches(textFieldString, pattern)
		} else {
			validZipOrPostal
		}
	}

	private fun matches(testString: String, regex: String): Boolean {
		return Pattern.compile(regex).matcher(testString).matches()
	}

	companion object {
		private const val CANADA_CODE = "CA"
	}
}
