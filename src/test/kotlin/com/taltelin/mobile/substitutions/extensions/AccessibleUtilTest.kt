/*
 * Checks the spoken text that AccessibleUtil.formatAccessibleTime gives for the time left until an
 * expiry, with Robolectric supplying the context for its strings.
 */
package com.taltelin.mobile.substitutions.extensions

import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessibleUtilTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theSubstitutionWindowIsReadAsHoursAndMinutes() {
        // The extra 30 seconds keep more than 125 whole minutes left while the test runs, so 125
        // minutes reads as 2 hours and 5 minutes.
        val expiry = ZonedDateTime.now().plusMinutes(125).plusSeconds(30)

        assertEquals("2 hours and 5 minutes", AccessibleUtil.formatAccessibleTime(expiry, context))
        // 120 minutes leaves no minute part, so only the hours are read.
        assertEquals("2 hours", AccessibleUtil.formatAccessibleTime(ZonedDateTime.now().plusMinutes(120).plusSeconds(30), context))
    }

    @Test
    fun anExpiredWindowHasNoTimeRemaining() {
        // With 30 seconds left, less than one whole minute remains, and that reads as no time
        // remaining.
        assertEquals(
            "No time remaining",
            AccessibleUtil.formatAccessibleTime(ZonedDateTime.now().plusSeconds(30), context)
        )
    }
}
