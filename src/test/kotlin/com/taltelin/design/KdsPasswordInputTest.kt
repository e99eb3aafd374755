/*
 * Tests KdsPasswordInput's length and format rules as text is set directly on the inner password
 * field with inline validation on. Each text change updates passwordLengthState,
 * passwordFormatState and isValid, and the last step also checks passwordBackgroundState.
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.ValidationMessageState.ERROR
import com.taltelin.design.components.ValidationMessageState.INFO
import com.taltelin.design.components.ValidationMessageState.SUCCESS
import com.taltelin.design.components.input.KdsPasswordInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsPasswordInputTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun lengthAndFormatRulesJudgeThePasswordAsTyped() {
        // The inlineValidation attribute makes the rule states update on each text change, with no
        // focus change needed.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.inlineValidation, "true").build()
        val input = KdsPasswordInput(context, attrs)
        val field = input.findViewById<TextInputEditText>(R.id.field_text_password)

        // Failing rules stay informational until they have passed once.
        field.setText("abc")
        assertEquals(INFO, input.passwordLengthState)
        assertEquals(INFO, input.passwordFormatState)
        assertFalse(input.isValid)

        // "abcdefg1" has eight characters including a digit, so both rules pass and the input
        // becomes valid.
        field.setText("abcdefg1")
        assertEquals(SUCCESS, input.passwordLengthState)
        assertEquals(SUCCESS, input.passwordFormatState)
        assertTrue(input.isValid)

        // Eight letters without a digit: long enough, wrong format.
        field.setText("abcdefgh")
        assertEquals(SUCCESS, input.passwordLengthState)
        // Now that the format rule has passed once, failing it gives ERROR rather than INFO.
        assertEquals(ERROR, input.passwordFormatState)
        // The field background follows the failing format rule into ERROR.
        assertEquals(ERROR, input.passwordBackgroundState)
        assertFalse(input.isValid)
    }
}
