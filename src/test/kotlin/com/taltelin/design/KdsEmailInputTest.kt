/*
 * Tests KdsEmailInput with inline validation switched on through an attribute. Typing is simulated
 * by focusing the inner field, setting its text and removing focus. After each simulated entry,
 * the test checks isValid, the message view's visibility and messageLabel. An empty field counts
 * as valid only after isEmptyValid is set.
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.input.KdsEmailInput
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
class KdsEmailInputTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    private fun input(): KdsEmailInput {
        // Turns on inline validation, which these tests trigger through focus changes.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.inlineValidation, "true").build()
        return KdsEmailInput(context, attrs)
    }

    /**
     * Calls the field's own focus listener with true and then false around setText, so the
     * validation that runs when focus is lost sees the new text.
     */
    private fun KdsEmailInput.type(text: String) {
        val field = findViewById<TextInputEditText>(R.id.generic_input)
        field.onFocusChangeListener.onFocusChange(field, true)
        field.setText(text)
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    /**
     * The message view whose visibility shows whether the validation message is on screen.
     */
    private val KdsEmailInput.message get() = findViewById<KdsMessage>(R.id.message_label_input)

    @Test
    fun badAddressShowsTheMessageAndAGoodOneHidesIt() {
        val input = input()

        // An address with no dot after the @ is rejected.
        input.type("shopper@example")
        assertFalse(input.isValid)
        assertEquals(View.VISIBLE, input.message.visibility)
        assertEquals(context.getString(R.string.kds_email_validity_text), input.messageLabel)

        input.type("shopper@example.com")
        assertTrue(input.isValid)
        assertEquals(View.GONE, input.message.visibility)
    }

    @Test
    fun emptyFieldIsValidOnlyWhenAllowed() {
        val input = input()
        input.type("")
        assertFalse(input.isValid)

        input.isEmptyValid = true
        // Typing "x" first makes the following empty text a change from a non-empty value, and it
        // is judged with isEmptyValid now true.
        input.type("x")
        input.type("")
        assertTrue(input.isValid)
    }
}
