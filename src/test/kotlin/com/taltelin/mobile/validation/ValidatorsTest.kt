/*
 * Attaches validators to one shared EditText and counts callback invocations in validations. Each
 * validator reads the field when isValid is called. The tests cover a required phone number, the
 * removal of a leading 1, and an optional email.
 */
package com.taltelin.mobile.validation

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    private val field = EditText(RuntimeEnvironment.getApplication())
    private var validations = 0
    private val callback = ValidatorCallback { validations++ }

    @Test
    fun aRequiredNumberMustBeTenDigitsNotStartingWithOne() {
        val validator = PhoneNumberValidator(field, null, true, true, callback)

        assertFalse(validator.isValid())
        // "(513) 555-0100" holds ten digits once punctuation is ignored, and does not start with
        // 1.
        field.setText("(513) 555-0100")
        assertTrue(validator.isValid())
        assertTrue(validations > 0)
        // Only nine digits, so the same validator rejects it.
        field.setText("513555010")
        assertFalse(validator.isValid())
    }

    @Test
    fun aLeadingOneIsDroppedWhenOneEightHundredNumbersAreNotAllowed() {
        PhoneNumberValidator(field, null, false, false, callback)

        // The 1 is appended through the field's own text, and the attached validator is expected
        // to remove it.
        field.text.append("1")

        assertEquals("", field.text.toString())
    }

    @Test
    fun anOptionalEmailMayBeLeftEmptyButNotMalformed() {
        val validator = EmailValidator(field, null, false, callback)

        // Empty is accepted because this email validator is built with false.
        assertTrue(validator.isValid())
        field.setText("not an address")
        assertFalse(validator.isValid())
        field.setText("shopper@example.com")
        assertTrue(validator.isValid())
    }
}
