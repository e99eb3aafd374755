package com.taltelin.mobile.validation

import android.view.View
import android.widget.AdapterView
import com.taltelin.design.components.input.KdsSpinner

/**
 * Inspects State or Province selection
 */
class StateOrProvinceValidatorKds(
	val stateSpinner: KdsSpinner,
	val validatorCallback: ValidatorCallback?,
	val stateOrProvinceSelectedCallback: StateOrProvinceSelectedCallback? = null,
) : Validator {

	/**
	 * Counts every selection event, including the one the spinner fires when first laid out.
	 */
	var countSelectionsMade = 0

	init {
		setupListeners()
	}

	/**
	 * Setup all necessary listeners on the state/province spinner; mainly just listen for when
	 * the user changes the selection that way we know to perform re-validation.
	 */
	private fun setupListeners() {
		stateSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// The first selection event is skipped so that setting up the spinner does not
				// trigger callbacks or validation before the user picks anything.
				if (countSelectionsMade > 0) {
					stateOrProvinceSelectedCallback?.selectedStateOrProvince()
					validatorCallback?.validateAllFields()
				}

				countSelectionsMade++
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		})
	}

	/**
	 * Position 0 is treated as the unselected placeholder, so only positions of 1 or more are
	 * valid.
	 */
	override fun isValid(): Boolean = stateSpinner.getSelectedItemPosition() > 0

	/**
	 * Callback to notify when a state/province has been selected
	 */
	interface StateOrProvinceSelectedCallback {
		/**
		 * This method invoked after a state or province is selected
		 */
		fun selectedStateOrProvince()
	}
}
