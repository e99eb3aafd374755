/*
 * Checks ValidateSMSTextWatcher, built with a null argument: its PerformActionCallback fires when
 * the changed text has a character and not when the text is emptied.
 */
package com.taltelin.mobile.ui.codeentry

import android.text.SpannableStringBuilder
import com.taltelin.mobile.ui.ValidateSMSTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreFillSmsEntryTest {

    @Test
    fun `the last code box submits when a character is typed, not when it is emptied`() {
        var submitted = 0
        // The callback is set before any text change reaches the watcher.
        val watcher = ValidateSMSTextWatcher(null).apply {
            setCallback(object : ValidateSMSTextWatcher.PerformActionCallback {
                override fun performAction() {
                    submitted++
                }
            })
        }

        watcher.afterTextChanged(SpannableStringBuilder("4"))
        watcher.afterTextChanged(SpannableStringBuilder(""))

        // One call comes from "4" and none from the empty text.
        assertEquals(1, submitted)
    }
}
