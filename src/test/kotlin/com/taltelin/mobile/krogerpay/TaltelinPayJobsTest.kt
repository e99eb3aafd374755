/*
 * Drives the pay feature end to end in Robolectric against a local StubServer that AppBackend
 * starts before each test and stops after it. The helpers build on one another: open checks which
 * activity an intent targets and builds it; openPay signs in and taps the drawer's pay item;
 * screen returns the nav host's top fragment; waitFor polls a check against that fragment's view
 * until it passes. setUp then walks enrollment through password, phone verification and PIN
 * creation. The tests continue from the resulting code screen and read the server's outboxes and
 * stored tokens to check what was sent.
 */
package com.taltelin.mobile.krogerpay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsPasswordInput
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.mobile.R
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import com.taltelin.mobile.wallet.ui.WalletActivity
import com.taltelin.stubserver.StubServer
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Taltelin Pay from the app's start against the stand-in (the data file's account and its wallet
 * cards): signed in, home, the drawer's Taltelin Pay item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TaltelinPayJobsTest {
    /**
     * Assigned before each test; the outbox and token reads are built on its URL.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppBackend.start()
    }

    @After
    fun stop() = AppBackend.stop()

    /**
     * A getter, so each read asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only the text of views that are shown counts, so text inside hidden views cannot satisfy a
     * check.
     */
    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Fails with both class names when navigation started a different activity than the one
        // expected, before any of that activity's code runs.
        assertEquals(type.name, intent.component!!.className)
        // setup() moves the activity through creation up to resumed, and AppBackend.settle runs
        // before the activity is returned.
        return Robolectric.buildActivity(type, intent).setup().get().also { AppBackend.settle() }
    }

    /** Signed in, home, the drawer's Taltelin Pay item: the pay screen. */
    private fun openPay(): TaltelinPayActivity {
        val home = AppBackend.signInToHome().also { AppBackend.settle() }
        val items = AppBackend.openDrawer(home)
        (0 until items.childCount).map(items::getChildAt).first { "Taltelin Pay" in texts(it) }.performClick()
        AppBackend.settle()
        // Looks for the started activity on the home activity and, when it recorded none, on the
        // application, so a start made through either context is found.
        return open(TaltelinPayActivity::class.java, shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
            .also { pay -> pay.waitFor("the benefits") { "Pay, save and earn points in one scan" in texts(it) } }
    }

    /**
     * The last fragment in the nav host's child manager is the one on top; a dialog destination
     * also ends up there, which the help test relies on when it casts to DialogFragment.
     */
    private fun TaltelinPayActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.taltelin_pay_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun TaltelinPayActivity.waitFor(what: String, done: (View) -> Boolean) =
        AccountServer.waitUntil(what) { runCatching { done(screen().requireView()) }.getOrDefault(false) }

    private fun TaltelinPayActivity.typePin(pin: String) {
        val keys = screen().requireView().findViewById<ViewGroup>(R.id.pin_lock_view)
        // Collects every Button under the group at any depth, in child order.
        fun buttons(group: ViewGroup): List<Button> = (0 until group.childCount).map(group::getChildAt)
            .flatMap { if (it is Button) listOf(it) else if (it is ViewGroup) buttons(it) else emptyList() }
        // Each digit clicks the first button whose text equals it; a digit with no matching key
        // throws and fails the test.
        pin.forEach { digit -> buttons(keys).first { it.text == digit.toString() }.performClick() }
        AppBackend.settle(5)
    }

    private fun TaltelinPayActivity.login(password: String) {
        // Sets the password on the field and then presses the login button; settle follows so the
        // answer can arrive before the next check.
        screen().requireView().findViewById<KdsPasswordInput>(R.id.checkout_login_password_field).text = password
        screen().requireView().findViewById<View>(R.id.checkout_login_button).performClick()
        AppBackend.settle()
    }

    private fun TaltelinPayActivity.createPin(pin: String) {
        waitFor("the PIN screen") { "Create a 4-digit PIN" in texts(it) }
        typePin(pin)
        // The PIN is typed twice: this prompt shows the first entry was accepted and a
        // confirmation is expected.
        assertTrue("Enter your PIN again" in texts(screen().requireView()))
        typePin(pin)
        // Creation counts as done only when the code screen for the default card appears.
        waitFor("the code") { "Paying with Visa ending in 1111" in texts(it) }
    }

    /** The benefits' start, the password asked again (a wrong one refused), the phone verified, the PIN made. */
    private fun TaltelinPayActivity.setUp(pin: String) {
        screen().requireView().findViewById<View>(R.id.taltelin_pay_bottom_toolbar_button).performClick()
        waitFor("the password asked") { it.findViewById<View?>(R.id.checkout_login_password_field) != null }
        // A wrong password is tried first, so the refusal message is checked before the right one
        // is entered.
        login("Wrong1234!")
        waitFor("the refusal") { "The email or password is incorrect." in texts(it) }
        assertTrue("The email or password is incorrect." in texts(screen().requireView()))
        login(AppBackend.PASSWORD)
        // the two-factor check: the phone is verified by a texted code
        waitFor("the two-factor check") { screen().childFragmentManager.fragments.singleOrNull()?.view?.findViewById<View>(R.id.proceed_btn) != null }
        val modal = screen().childFragmentManager.fragments.single()
        modal.requireView().findViewById<View>(R.id.proceed_btn).performClick()
        val verify = open(VerifyPhoneNumberActivity::class.java, shadowOf(this).nextStartedActivity)
        verify.findViewById<View>(R.id.mobile_phone_input).findViewById<EditText>(R.id.generic_input).setText("5135550123")
        verify.findViewById<View>(R.id.verify_mobile_phone_button).performClick()
        AccountServer.waitUntil("the code screen") { verify.findViewById<View>(R.id.sms_field6) != null }
        // Reads the code from the server's outbox for the typed number; the regex takes the six
        // digits after "code is: ", and !! fails the test if no such message exists.
        val sent = Regex("code is: (\\d{6})").find(URL(server.url() + "/stubserver/outbox/5135550123").readText())!!.groupValues[1]
        // The i-th digit goes into the i-th of the six code fields, in order.
        sent.forEachIndexed { i, digit ->
            verify.findViewById<KdsGenericInput>(listOf(R.id.sms_field1, R.id.sms_field2, R.id.sms_field3,
                R.id.sms_field4, R.id.sms_field5, R.id.sms_field6)[i]).text = digit.toString()
        }
        // The verification activity finishing is what marks the number as verified.
        AccountServer.waitUntil("the verified number") { verify.isFinishing }
        // Back on the pay screen, the password is entered once more before the PIN is created.
        login(AppBackend.PASSWORD)
        createPin(pin)
    }

    /**
     * Lists the mail texts the server stored for the account's email, each as a string.
     */
    private fun outbox() = AccountServer.get(server, "/stubserver/krogerpay/outbox/${AppBackend.EMAIL}")["messages"].asJsonArray.map { it.asString }

    /** The benefits, the set-up (mailed), the default card's code, then the other card's. */
    @Test
    fun payIsSetUpAndShowsTheCodeOfTheDefaultCard() {
        val pay = openPay()
        assertTrue("Pay, save and earn points in one scan" in texts(pay.screen().requireView()))
        pay.setUp("1357")
        // the other card, chosen on the card sheet (a first tap opens it): its own code
        val sheet = pay.screen().childFragmentManager.findFragmentByTag("PaymentSelectionSheetFragment")!!
        repeat(2) {
            // Row 1 is the second card in the sheet's list.
            sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
            AppBackend.settle(5)
        }
        pay.waitFor("the other card's code") { "Paying with Mastercard ending in 4444" in texts(it) }
        val profileId = AccountServer.profile(server)["userId"].asString
        // Tokens are stored under the profile's user id, which is read from the server first;
        // exactly two are expected.
        assertEquals(2, AccountServer.get(server, "/stubserver/krogerpay/tokens/$profileId")["tokens"].asJsonArray.size())
        // Exactly one message is expected, so choosing the other card must not send any further
        // mail.
        assertEquals(listOf("You're set up for Taltelin Pay."), outbox())
    }

    /** The help sheet opens the FAQs; the settings' new PIN (mailed) unlocks Pay, the old one no more. */
    @Test
    fun helpAndANewPinThatUnlocksPay() {
        val pay = openPay()
        pay.setUp("1357")
        shadowOf(pay).clickMenuItem(R.id.action_help_dest)
        AppBackend.settle(5)
        // The help destination is a dialog, found as the top fragment by screen().
        val help = pay.screen() as DialogFragment
        // The texts are joined into one string so the phrase may sit inside a longer text.
        assertTrue("Visit our FAQs" in texts(help.requireView()).joinToString())
        help.requireView().findViewById<View>(R.id.kp_help_details).performClick()
        assertEquals(FaqDetailFragmentActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        shadowOf(pay).clickMenuItem(R.id.taltelin_pay_settings_destination)
        AppBackend.settle(5)
        pay.screen().requireView().findViewById<View>(R.id.change_pin).performClick()
        AppBackend.settle()
        pay.login(AppBackend.PASSWORD)
        pay.createPin("2468")
        // The PIN change must be the last message in the outbox.
        assertEquals("Your Taltelin Pay PIN was changed.", outbox().last())
        // A new pay activity with no extras opens on PIN entry, where the old PIN is tried first.
        val again = open(TaltelinPayActivity::class.java, TaltelinPayActivity.buildIntent(app, mapOf()))
        again.waitFor("the PIN entry") { "Enter your PIN" in texts(it) }
        again.typePin("1357")
        // The refusal is shown as a toast, so the wait polls the latest toast's text.
        AccountServer.waitUntil("the wrong PIN refused") { ShadowToast.getTextOfLatestToast() == "That PIN is not correct. Try again." }
        assertEquals("That PIN is not correct. Try again.", ShadowToast.getTextOfLatestToast())
        again.typePin("2468")
        again.waitFor("the code") { "Paying with Visa ending in 1111" in texts(it) }
    }

    /**
     * The pay screen's Fuel Pay item (paying inside: the code), the fuel card, the tour the first time (its
     * last page's Done), then the pump step: the fuel center is found by the device's location
     * (Google Play services' fused location, which Robolectric's device lacks): without it, the
     * screen asks for location and offers the device's settings.
     */
    @Test
    fun fuelPayTourThenThePumpStepAsksForLocation() {
        val pay = openPay()
        pay.setUp("1357")
        // Opens the fuel entry from the menu; it is used twice, before and after paying inside.
        fun fuelPay() = shadowOf(pay).clickMenuItem(R.id.fuelPayEntryFragment).also { AppBackend.settle(5) }
        fuelPay()
        assertTrue("Where are you fueling?" in texts(pay.screen().requireView()))
        // paying inside goes back to the card's code
        pay.screen().requireView().findViewById<View>(R.id.fuel_entry_pay_card).performClick()
        pay.waitFor("the code") { "Paying with Visa ending in 1111" in texts(it) }
        fuelPay()
        pay.screen().requireView().findViewById<View>(R.id.fuel_entry_fuel_card).performClick()
        AppBackend.settle(5)
        val pages = pay.screen().childFragmentManager
        val tour = pay.screen().requireView()
        // each page in turn (the pager's pages are its fragments "f0".."f3"), Next between them
        val titles = (0..3).map { page ->
            AppBackend.settle(2)
            pages.findFragmentByTag("f$page")!!.requireView().findViewById<TextView>(R.id.fuel_pay_on_boarding_title).text.toString()
                .also { if (page < 3) tour.findViewById<View>(R.id.fuel_pay_on_boarding_next_btn).performClick() }
        }
        assertEquals(listOf("Scan the pump", "Use your fuel points", "Choose your grade", "Get your receipt"), titles)
        assertTrue(tour.findViewById<View>(R.id.fuel_pay_on_boarding_done_btn).isShown)
        tour.findViewById<View>(R.id.fuel_pay_on_boarding_done_btn).performClick()
        pay.waitFor("the pump step") { "No fuel center was found near you. Turn on location and try again." in texts(it) }
        pay.screen().requireView().findViewById<View>(R.id.fuel_pump_settings_btn).performClick()
        // With no location available, the settings button starts the system's location-settings
        // screen.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(pay).nextStartedActivity.action)
        // the tour shows once: the fuel card goes straight to the pump step
        pay.onBackPressedDispatcher.onBackPressed()
        AppBackend.settle(5)
        pay.screen().requireView().findViewById<View>(R.id.fuel_entry_fuel_card).performClick()
        // Waiting on the settings button rather than on the tour shows that the pump step comes
        // straight away.
        pay.waitFor("the pump step") { it.findViewById<View?>(R.id.fuel_pump_settings_btn)?.isShown == true }
    }

    /**
     * From the Fuel Pay pump link, Pay set up: the fuel card's pump step lists the link's fuel
     * center's pumps with the link's pump chosen, without the device's location; the amount and fuel
     * points (the account's 670: up to 600), the pump authorized, the summary, and a cancel.
     */
    @Test
    fun fuelPayFromThePumpLink() {
        AppBackend.signInToHome()
        // The deep link carries a store id and a pump id; open also checks that the link targets
        // the pay activity.
        val pay = open(TaltelinPayActivity::class.java, AppBackend.openDeepLink("dratetia://fuelpay/?storeid=01400422&pumpid=3"))
        pay.waitFor("the benefits") { "Pay, save and earn points in one scan" in texts(it) }
        pay.setUp("1357")
        shadowOf(pay).clickMenuItem(R.id.fuelPayEntryFragment)
        AppBackend.settle(5)
        pay.screen().requireView().findViewById<View>(R.id.fuel_entry_fuel_card).performClick()
        AppBackend.settle(5)
        // The tour is skipped here instead of paged through.
        pay.screen().requireView().findViewById<View>(R.id.fuel_pay_on_boarding_skip).performClick()
        // The pump spinner must already hold the link's pump, with no location used.
        pay.waitFor("the link's pump") { it.findViewById<KdsSpinner?>(R.id.pump_selection_spinner)?.getSelectedItem()?.toString() == "Pump 3" }
        pay.screen().requireView().findViewById<View>(R.id.fuel_pump_confirm_btn).performClick()
        pay.waitFor("the amounts and points") { "670 points available" in texts(it) && "$40" in texts(it) }
        // tap presses the view that shows "$40".
        AppBackend.tap(pay.screen().requireView(), "$40")
        pay.screen().requireView().findViewById<KdsSpinner>(R.id.fuel_rewards_spinner).setSelection(3)
        AppBackend.settle(5)
        pay.screen().requireView().findViewById<View>(R.id.fuel_selection_begin_button).performClick()
        pay.waitFor("the summary") { "Pump 3 is ready" in texts(it) }
        // The summary must list the chosen amount and the points used.
        assertTrue(texts(pay.screen().requireView()).containsAll(listOf("Up to $40", "300 points")))
        pay.screen().requireView().findViewById<View>(R.id.fuel_summary_cancel_auth).performClick()
        // After the cancel, the screen goes back to the fuel entry.
        pay.waitFor("the fuel entry after the cancel") { "Where are you fueling?" in texts(it) }
    }

    /** The wallet (the account hub's Wallet item) links the banner's payment cards; one opens its page. */
    @Test
    fun theWalletLinksTheBannersPaymentCards() {
        AppBackend.signIn()
        // The account hub is opened directly by intent, not through the home screen.
        val account = open(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java))
        account.findViewById<View>(R.id.my_account_wallet).performClick()
        val wallet = open(WalletActivity::class.java, shadowOf(account).nextStartedActivity)
        AccountServer.waitUntil("the card links") { wallet.findViewById<View?>(R.id.card_banner_credit_card)?.isShown == true }
        wallet.findViewById<View>(R.id.card_taltelin_debit_rewards_card).performClick()
        val page = shadowOf(wallet).nextStartedActivity.dataString!!
        // The page URL is the failure message, so a mismatch shows what was opened.
        assertTrue(page, page.startsWith("https://www.dratetia.com/debit-card?source=wallet"))
    }
}
