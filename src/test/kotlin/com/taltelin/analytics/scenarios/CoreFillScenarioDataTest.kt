/*
 * Checks the validate(path) rules of three scenario data classes. Each error's path is the given
 * root plus the offending property, and blank strings count as missing. A field can be required
 * only for one item type. The valid counterparts show that each rule fires only on that input.
 */
package com.taltelin.analytics.scenarios

import com.taltelin.analytics.values.AppPageName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreFillScenarioDataTest {

    @Test
    fun `a continue-flow without a component name fails validation at that path`() {
        val errors = ContinueFlow(" ", AppPageName.AccountPhone, guestFlow = false).validate("data")

        assertEquals(listOf("data.componentName"), errors.map { it.path })
        assertTrue(ContinueFlow("verify phone", AppPageName.AccountPhone, false).validate("data").isEmpty())
    }

    @Test
    fun `a form-field abandonment needs both its field and its form named`() {
        val errors = FormFieldAbandonment(
            FormFieldAbandonment.ComponentName.CreateAccount, "", "", AppPageName.AccountPhone
        ).validate("data")

        // Both blank fields are reported, formFieldName before formName.
        assertEquals(listOf("data.formFieldName", "data.formName"), errors.map { it.path })
    }

    @Test
    fun `a scan-item needs a scale ID only for a scale pairing`() {
        val errors = ScanItem(ScanItem.ComponentName.ScanCode, AppPageName.AccountPhone, ScanItem.ItemType.ScalePairing).validate("data")

        assertEquals(listOf("data.scaleID"), errors.map { it.path })
        assertTrue(ScanItem(ScanItem.ComponentName.ScanCode, AppPageName.AccountPhone, ScanItem.ItemType.Coupon).validate("data").isEmpty())
    }
}
