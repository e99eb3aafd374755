/*
 * Drives setSafeOnClickListener with Robolectric's controllable system clock. Two taps at the same
 * instant count once. After the clock moves on by 1000 ms, another tap counts.
 */
package com.taltelin.mobile.ui.util

import android.view.View
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeOnClickListenerTest {

    @Test
    fun aSecondTapWithinTheIntervalIsIgnoredAndATapAfterItCounts() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setSafeOnClickListener { clicks++ }
        // The clock is moved 5 seconds ahead before the first tap, and the test expects that tap
        // to count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // The test expects a tap 1000 ms after the accepted one to be counted again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        view.performClick()
        assertEquals(2, clicks)
    }
}
