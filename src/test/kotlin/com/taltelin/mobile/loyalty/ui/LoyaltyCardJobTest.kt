/*
 * Walks from the account hub to the loyalty card screen in the full app, against the AppBackend
 * server. The test signs in, opens MyAccountActivity, waits for the profile name and clicks the
 * shopper card row. It then starts the activity that click launched and waits for the card number
 * and barcode image to show. AccountServer.waitUntil polls each named condition, because the views
 * fill in only after background loads finish.
 */
package com.taltelin.mobile.loyalty.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.loyalty.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The digital card at the register: from the account hub's card row, the card screen draws the
 * signed-in account's card number (from the stand-in's profile) as a barcode and prints it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoyaltyCardJobTest {

    /**
     * Stops the backend after each test, including one that fails.
     */
    @After
    fun stop() = AppBackend.stop()

    @Test
    fun theHubOpensTheCardWithItsBarcode() {
        // The backend must run, and the user be signed in, before the hub activity starts and
        // loads the profile.
        AppBackend.start()
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val account = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java))
            .setup().get()
        // The profile name appears only once the profile has loaded, so the card row is clicked
        // after that.
        AccountServer.waitUntil("the profile") {
            account.findViewById<TextView>(com.taltelin.mobile.myaccount.R.id.profile_name).text.isNotEmpty()
        }
        account.findViewById<View>(com.taltelin.mobile.myaccount.R.id.shopper_card_field).performClick()
        // This is the intent the click started; the next step builds the card screen from it, so
        // its extras carry over.
        val cardIntent = shadowOf(account).nextStartedActivity
        assertEquals(BannerLoyaltyCardActivity::class.java.name, cardIntent.component!!.className)

        val card = Robolectric.buildActivity(BannerLoyaltyCardActivity::class.java, cardIntent).setup().get()
        AccountServer.waitUntil("the card number") {
            card.findViewById<TextView>(R.id.banner_loyalty_card_number)?.text?.isNotEmpty() == true
        }
        // The number shown must be the signed-in account's card number.
        assertEquals("49123456789", card.findViewById<TextView>(R.id.banner_loyalty_card_number).text.toString())
        AccountServer.waitUntil("the barcode") { card.findViewById<ImageView>(R.id.banner_loyalty_barcode_image).drawable != null }
        assertNotNull(card.findViewById<ImageView>(R.id.banner_loyalty_barcode_image).drawable)
    }
}
