/*
 * validZip builds a fresh themed KdsSpinner filled with the state abbreviations and selects the
 * given state, or index 0. It then runs ZipOrPostalCodeValidatorKds, paired with a
 * StateOrProvinceValidatorKds on that spinner, against an EditText holding the zip. The table
 * checks ZIP formats with OH picked.
 */
package com.taltelin.mobile.validation

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.mobile.util.app.StateSpinnerUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZipOrPostalCodeValidatorKdsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.taltelin.design.R.style.Theme_Kds)

    private fun validZip(zip: String, state: String?): Boolean {
        val spinner = KdsSpinner(context)
        spinner.setInputEntries(context.resources.getStringArray(com.taltelin.mobile.R.array.state_abbreviation_array).toList())
        // The abbreviation is turned into its spinner index. A null state falls back to index 0.
        spinner.setSelection(state?.let { StateSpinnerUtil.getStateIndexByAbbreviation(context, it) } ?: 0)
        val field = EditText(context)
        val validator = ZipOrPostalCodeValidatorKds(field, null, spinner, StateOrProvinceValidatorKds(spinner, null), null)
        field.setText(zip)
        return validator.isValid()
    }

    @Test
    fun usZipCodesOfFiveOrNineDigitsAreValidOnceAStateIsPicked() {
        val cases = mapOf(
            "45202" to true, "452021234" to true, "45202-1234" to true, "45202 1234" to true,
            "4520" to false, "45202-12" to false, "ABCDE" to false, "" to false
        )
        // The zip is passed as the assertion message, so a failure names its case.
        cases.forEach { (zip, valid) -> assertEquals(zip, valid, validZip(zip, "OH")) }
        // No state or province picked: nothing is valid.
        assertEquals(false, validZip("45202", null))
    }
}
