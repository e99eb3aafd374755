package com.taltelin.mobile.giftcard.jobs

import android.content.Intent
import android.view.View
import android.widget.Button
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.giftcard.buyandmanage.BuyAndManageGiftCardsActivity
import com.taltelin.mobile.myaccount.AccountServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Gift card balance from the app's start against the stand-in: the gift card balance screen opened by its deep
 * link, the card typed in (the camera's OCR is Google Play services' text recogniser, which the
 * device lacks), its balance shown, "Check another card" back to the scan screen; and the
 * drawer's gift card menu.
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
        // the scan screen comes first; its manual entry leads to the form
        AccountServer.waitUntil("the scan screen") { screen.findViewById<View>(R.id.gift_card_manual_entry_button)?.run { isShown && isEnabled } == true }
        screen.findViewById<View>(R.id.gift_card_manual_entry_button).performClick()
        AccountServer.waitUntil("the form") { screen.findViewById<View>(R.id.check_balance_button)?.isShown == true }
        screen.findViewById<KdsGenericInput>(R.id.gift_card_number_field).text = "6006491234-567-890-123"
        screen.findViewById<KdsGenericInput>(R.id.gift_card_pin_field).text = "1234"
        val check = screen.findViewById<View>(R.id.check_balance_button)
        assertTrue(check.isEnabled)
        check.performClick()
        AccountServer.waitUntil("the balance") { "$25.00" in texts(screen.window.decorView, shownOnly = true) }
        val shown = texts(screen.window.decorView, shownOnly = true)
        assertTrue(shown.toString(), "$25.00" in shown)
        // "Check another card" under the balance goes back to the scan screen
        val another = screen.findViewById<Button>(R.id.balance_another_button)
        assertEquals("Check another card", another.text.toString())
        another.performClick()
        AccountServer.waitUntil("the scan screen again") { screen.findViewById<View>(R.id.gift_card_manual_entry_button)?.isShown == true }
    }

    /** The drawer's gift card item; its balance entry opens the balance screen, the others the bootstrap's web pages. */
    @Test
    fun drawerGiftCardMenuOpensTheBalanceAndTheGiftCardPages() {
        val home = AppBackend.signInToHome()
        val items = AppBackend.openDrawer(home)
        val item = { (0 until items.childCount).map(items::getChildAt).firstOrNull { "Buy & Manage Gift Cards" in texts(it) } }
        AccountServer.waitUntil("the gift card item") { item()?.run { isShown && isEnabled } == true }
        item()!!.performClick()
        lateinit var intent: Intent
        AccountServer.waitUntil("the gift card menu started") { (shadowOf(home).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity)?.also { intent = it } != null }
        assertEquals(BuyAndManageGiftCardsActivity::class.java.name, intent.component?.className)
        val menu = Robolectric.buildActivity(BuyAndManageGiftCardsActivity::class.java, intent).setup().get()
        fun open(id: Int): Intent = menu.findViewById<View>(id).also { assertTrue(it.isShown) }.performClick()
            .let { shadowOf(menu).nextStartedActivity }
        assertEquals(GiftCardBalanceActivity::class.java.name, open(R.id.buy_manage_card_balance).component?.className)
        assertEquals("https://www.dratetia.com/gift-cards", open(R.id.buy_manage_buy_banner_cards).dataString)
        assertEquals("https://www.dratetia.com/gift-cards/retailers", open(R.id.buy_manage_buy_retailer_cards).dataString)
        assertEquals("https://www.dratetia.com/gift-cards/activate", open(R.id.buy_manage_buy_activate_cards).dataString)
    }
}
