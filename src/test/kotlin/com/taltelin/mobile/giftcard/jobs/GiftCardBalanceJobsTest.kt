package com.taltelin.mobile.giftcard.jobs

import android.view.View
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 56 from the app's start against the stand-in: the gift card balance screen opened by its deep
 * link, the card typed in (the camera's OCR is Google Play services' text recogniser, which the
 * device lacks), its balance shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GiftCardBalanceJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    @Test
    fun typedCardShowsItsBalance() {
        val intent = AppBackend.openDeepLink("dratetia://gcbalance/gcbalance")
        assertEquals(GiftCardBalanceActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(GiftCardBalanceActivity::class.java, intent).setup().get()
        AppBackend.settle(screen, 5)
        // the scan screen comes first; its manual entry leads to the form
        screen.findViewById<View>(R.id.gift_card_manual_entry_button).performClick()
        AppBackend.settle(screen, 5)
        screen.findViewById<KdsGenericInput>(R.id.gift_card_number_field).text = "6006491234-567-890-123"
        screen.findViewById<KdsGenericInput>(R.id.gift_card_pin_field).text = "1234"
        val check = screen.findViewById<View>(R.id.check_balance_button)
        assertTrue(check.isEnabled)
        check.performClick()
        AppBackend.settle(screen)
        val shown = texts(screen.window.decorView, shownOnly = true)
        assertTrue(shown.toString(), "$25.00" in shown)
    }
}
