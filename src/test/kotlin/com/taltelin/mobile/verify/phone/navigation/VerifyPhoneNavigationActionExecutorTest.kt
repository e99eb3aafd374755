/*
 * Checks that the executor starts MyAccountActivity with its SCREEN extra set to SMS_PREFERENCES.
 * Robolectric records the intent instead of opening the screen.
 */
package com.taltelin.mobile.verify.phone.navigation

import android.app.Activity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyPhoneNavigationActionExecutorTest {

    @Test
    fun aVerifiedPhoneLeadsToTheAccountsTextMessageSettings() {
        // setup() brings the activity to resumed so it can start another.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        VerifyPhoneNavigationActionExecutor().launchMyAccountActivity(activity)

        // If nothing was started this is null, and the next line fails.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MyAccountActivity::class.java.name, started.component!!.className)
        // The account screen opens on its text message preferences.
        assertEquals(
            "SMS_PREFERENCES",
            started.getStringExtra("com.taltelin.mobile.myaccount.ui.MyAccountActivity.SCREEN")
        )
    }
}
