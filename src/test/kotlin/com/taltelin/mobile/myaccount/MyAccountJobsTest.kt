/*
 * Drives the account screens end to end under Robolectric against a StubServer that AppBackend
 * starts and signs in to before each test and stops after. Each test opens MyAccountActivity or
 * MyNewAccountActivity, acts through its views, and waits with AccountServer.waitUntil for the
 * asynchronous result, because loads and saves finish in background calls. The outcome is then
 * checked on the server: AccountServer reads the stored profile or rewards with the signed-in
 * token, and signInStatus tries a password grant to see which credentials the server now accepts.
 * Several tests take the same activity through a background-and-return lifecycle before acting, to
 * check that the flow still completes.
 */
package com.taltelin.mobile.myaccount

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsEmailInput
import com.taltelin.design.components.input.KdsNameInput
import com.taltelin.design.components.input.KdsPasswordInput
import com.taltelin.mobile.myaccount.ui.ChangePasswordFragment
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountInitialFragment
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.stubserver.StubServer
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The account hub and its screens (name, email, password, biometrics), from the drawer's account item
 * (AccountLaunchStrategy's intent; with the New Account Dashboard toggle, the dashboard and its tour)
 * against the stand-in, signed in as the data file's account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyAccountJobsTest {

    /**
     * Set in start() for each test; the tests pass it to AccountServer and use its url() in
     * signInStatus.
     */
    private lateinit var server: StubServer

    /**
     * The server is started before signing in, so every test opens the screens with a signed-in
     * user, whose access token AccountServer also needs for its own requests.
     */
    @Before
    fun start() {
        server = AppBackend.start()
        AppBackend.signIn()
    }

    /**
     * Runs AppBackend.stop after every test, whether it passed or failed.
     */
    @After
    fun stop() = AppBackend.stop()

    /**
     * Opens the account hub: setup() takes the activity through create, start and resume, so its
     * views exist, but the profile may still be loading when this returns.
     */
    private fun openAccount(): MyAccountActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java))
            .setup().get()
    }

    /**
     * Reads a TextView's text from the activity's current layout; if no view has that id,
     * findViewById gives null and reading its text throws.
     */
    private fun MyAccountActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theHubShowsTheProfileAndANewNameIsSaved() {
        val account = openAccount()
        // The name is filled only once the profile request finishes, so an empty name means it
        // hasn't arrived yet.
        AccountServer.waitUntil("the profile") { account.text(R.id.profile_name).isNotEmpty() }
        assertEquals("Sam Shopper", account.text(R.id.profile_name))
        assertEquals(AppBackend.EMAIL, account.text(R.id.profile_email))
        // With a signed-in user, the hub hides its login row.
        assertEquals(View.GONE, account.findViewById<View>(R.id.login).visibility)

        // the name screen, a new first name, saved
        account.findViewById<View>(R.id.name_field).performClick()
        // The name screen replaces the hub's content after the click, so the input is looked up
        // only once it exists.
        AccountServer.waitUntil("the name screen") { account.findViewById<View>(R.id.first_name) != null }
        val firstName = account.findViewById<KdsNameInput>(R.id.first_name)
        // The new name is typed only after the loaded first name is shown in the input.
        AccountServer.waitUntil("the names") { firstName.text == "Sam" }
        firstName.text = "Pat"
        account.findViewById<View>(R.id.name_save_button).performClick()

        // Saving swaps the content container back to MyAccountInitialFragment; that swap marks the
        // save as done on the app's side.
        AccountServer.waitUntil("the hub again") {
            account.supportFragmentManager.findFragmentById(R.id.content_container) is MyAccountInitialFragment
        }
        // Checked on the server rather than the screen: the stored profile's firstName must be the
        // typed value.
        assertEquals("Pat", AccountServer.profile(server)["firstName"].asString)
        // The hub's name text is refreshed after the return, so it is awaited rather than read at
        // once.
        AccountServer.waitUntil("the new name") { account.text(R.id.profile_name) == "Pat Shopper" }
    }

    /**
     * True while the content container holds the hub fragment; used to tell that a save has led
     * back to the hub.
     */
    private fun MyAccountActivity.onHub() =
        supportFragmentManager.findFragmentById(R.id.content_container) is MyAccountInitialFragment

    /**
     * Opens the hub, waits for the profile, taps one of its rows and waits until the screen that
     * row opens shows the given field; for example, openFromHub(R.id.password_field,
     * R.id.current_password_input) lands on the password form.
     */
    private fun openFromHub(row: Int, field: Int): MyAccountActivity = openAccount().also { account ->
        AccountServer.waitUntil("the profile") { account.text(R.id.profile_name).isNotEmpty() }
        account.findViewById<View>(row).performClick()
        AccountServer.waitUntil("the screen") { account.findViewById<View>(field) != null }
    }

    /** The stand-in's login answer (a password grant at its token endpoint) for this email and password. */
    private fun signInStatus(email: String, password: String): Int =
        (URL(server.url() + "/v1/connect/oauth2/token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // A form-encoded password grant with no Authorization header; URLEncoder turns
            // characters such as @ into %40, so the email and the password each stay a single
            // parameter.
            outputStream.use { it.write("grant_type=password&username=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
            // responseCode gives the status of a refusal too, for example 401, without throwing,
            // as reading the input stream would; the body is never read.
            responseCode
        }

    /**
     * Waits for an AlertDialog to be showing, then taps its positive button; while the latest
     * dialog is absent or of another type, the safe cast yields null and the wait goes on.
     */
    private fun confirm() {
        AccountServer.waitUntil("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Opens the dashboard activity through setup(); callers wait for its views themselves.
     */
    private fun openDashboard() =
        Robolectric.buildActivity(MyNewAccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyNewAccountActivity::class.java)).setup().get()

    /** A new sign-in email, checked free, confirmed and saved; it signs in, the old one no more. */
    @Test
    fun aNewSignInEmailIsSavedAndSignsIn() {
        val account = openFromHub(R.id.email_field, R.id.update_email_address_input)
        account.findViewById<KdsEmailInput>(R.id.update_email_address_input).text = "sam@example.org"
        account.findViewById<View>(R.id.save_email_address).performClick()
        // The email save raises a confirmation dialog, which must be accepted.
        confirm()

        AccountServer.waitUntil("the hub again") { account.onHub() }
        assertEquals("sam@example.org", AccountServer.profile(server)["emailAddress"].asString)
        AccountServer.waitUntil("the new email") { account.text(R.id.profile_email) == "sam@example.org" }
        // The server's login now accepts the new email with the unchanged password and refuses the
        // old email, so the change reached the sign-in credentials and not only the profile.
        assertEquals(200, signInStatus("sam@example.org", AppBackend.PASSWORD))
        assertEquals(401, signInStatus(AppBackend.EMAIL, AppBackend.PASSWORD))
    }

    /**
     * Fills the password form with the current password and the new one twice (new and
     * confirmation), then taps save; it works only on the hub's MyAccountActivity.
     */
    private fun MyAccountActivity.changePassword(current: String, new: String) {
        findViewById<KdsPasswordInput>(R.id.current_password_input).text = current
        findViewById<KdsPasswordInput>(R.id.new_password_input).text = new
        findViewById<KdsPasswordInput>(R.id.confirm_password_input).text = new
        findViewById<View>(R.id.save_password_changes).performClick()
    }

    /** The password is changed with the current one; the new one signs in, the old one no more. */
    @Test
    fun aNewPasswordIsSavedAndSignsIn() {
        val account = openFromHub(R.id.password_field, R.id.current_password_input)
        account.changePassword(AppBackend.PASSWORD, "Basket2024")
        AccountServer.waitUntil("the hub again") { account.onHub() }
        // A 200 for the new password and a 401 for the old one show that the server stored the
        // change.
        assertEquals(200, signInStatus(AppBackend.EMAIL, "Basket2024"))
        assertEquals(401, signInStatus(AppBackend.EMAIL, AppBackend.PASSWORD))
    }

    /** After the app went to the background on the password screen and came back: the save still returns to the hub. */
    @Test
    fun aNewPasswordSavedAfterTheAppCameBackReturnsToTheHub() {
        // The controller is kept so that the same activity can later be taken through a lifecycle
        // round trip.
        val controller = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyAccountActivity::class.java)).setup()
        val account = controller.get()
        AccountServer.waitUntil("the profile") { account.text(R.id.profile_name).isNotEmpty() }
        account.findViewById<View>(R.id.password_field).performClick()
        AccountServer.waitUntil("the screen") { account.findViewById<View>(R.id.current_password_input) != null }
        // Pause, stop, restart, start and resume on the same activity instance, as when the app
        // goes to the background and comes back; the activity is not recreated.
        controller.pause().stop().restart().start().resume()
        account.changePassword(AppBackend.PASSWORD, "Basket2024")
        // After that round trip, the save must still lead back to the hub.
        AccountServer.waitUntil("the hub again") { account.onHub() }
        assertEquals(200, signInStatus(AppBackend.EMAIL, "Basket2024"))
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val account = openFromHub(R.id.password_field, R.id.current_password_input)
        account.changePassword("Wrong12345", "Basket2024")
        // The refusal message is looked for in AppBackend.texts of the whole window's decor view,
        // not under a single view id.
        AccountServer.waitUntil("the refusal") {
            "The current password is incorrect." in AppBackend.texts(account.window.decorView)
        }
        // A refused change leaves the password screen in place instead of returning to the hub.
        assertTrue(account.supportFragmentManager.findFragmentById(R.id.content_container) is ChangePasswordFragment)
        // The old password still signs in, so the refused request changed nothing on the server.
        assertEquals(200, signInStatus(AppBackend.EMAIL, AppBackend.PASSWORD))
    }

    /** Biometric sign-in is turned on or off in the device's security settings, opened from the hub. */
    @Test
    fun biometricSignInOpensTheSecuritySettings() {
        val account = openFromHub(R.id.biometric_settings_field, R.id.open_android_security_settings)
        account.findViewById<View>(R.id.open_android_security_settings).performClick()
        // The settings screen is started for a result, so it is read from the queue of activities
        // started for result; only its action is checked.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(account).nextStartedActivityForResult.intent.action)
    }

    /** On the dashboard (New Account Dashboard toggle): its sign-in page shows the email and saves a new one. */
    @Test
    fun theDashboardsSignInPageChangesTheEmail() {
        val dashboard = openDashboard()
        dashboard.openSignInPage()
        // A missing view makes the text null, and toString() then gives the string "null", so the
        // endsWith checks fail until the view shows; endsWith also lets other text come before the
        // email.
        fun shown() = dashboard.findViewById<TextView>(R.id.current_email_address)?.text.toString()
        AccountServer.waitUntil("the email") { shown().endsWith(AppBackend.EMAIL) }
        dashboard.findViewById<KdsEmailInput>(R.id.email_address_field).text = "sam@example.org"
        dashboard.findViewById<View>(R.id.email_save_button).performClick()
        confirm()
        AccountServer.waitUntil("the new email") { shown().endsWith("sam@example.org") }
        // The server's profile must hold the email saved from the dashboard, not only the page's
        // text.
        assertEquals("sam@example.org", AccountServer.profile(server)["emailAddress"].asString)
    }

    /** On the dashboard's sign-in page, a saved email followed by the app leaving the foreground and coming back: the save is not asked for again. */
    @Test
    fun theDashboardsSavedEmailIsNotConfirmedAgainAfterAReturn() {
        val controller = Robolectric.buildActivity(
            MyNewAccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyNewAccountActivity::class.java)
        ).setup()
        val dashboard = controller.get()
        dashboard.openSignInPage()
        fun shown() = dashboard.findViewById<TextView>(R.id.current_email_address)?.text.toString()
        AccountServer.waitUntil("the email") { shown().endsWith(AppBackend.EMAIL) }
        dashboard.findViewById<KdsEmailInput>(R.id.email_address_field).text = "sam@example.org"
        dashboard.findViewById<View>(R.id.email_save_button).performClick()
        confirm()
        AccountServer.waitUntil("the new email") { shown().endsWith("sam@example.org") }
        // A round trip after the saved change; the confirmation must not be raised again because
        // of it.
        controller.pause().stop().restart().start().resume()
        AppBackend.settle(dashboard)
        // No dialog may be showing after the return; a confirmation asked for again would fail
        // here.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(shown().endsWith("sam@example.org"))
    }

    /** Skips the dashboard's tour and opens its sign-in page from the sign-in card. */
    private fun MyNewAccountActivity.openSignInPage() {
        AppBackend.settle() // the tour's buttons take no tap in their first second (SafeClickListener)
        findViewById<View>(R.id.skip_button).performClick()
        // Skipping the tour leads to the dashboard, whose cards sit in this RecyclerView.
        AccountServer.waitUntil("the dashboard") { findViewById<View>(R.id.account_info_container_recycler_view) != null }
        val cards = findViewById<RecyclerView>(R.id.account_info_container_recycler_view)
        // A RecyclerView has views only for attached rows, so after the scroll to position 1 the
        // search below covers just the rows laid out then.
        cards.scrollToPosition(1)
        AppBackend.settle(this)
        // Finds the attached card whose texts include the sign-in information title, or null; as a
        // lambda, it searches afresh on each retry of the wait.
        val signInCard = { (0 until cards.childCount).map(cards::getChildAt).firstOrNull { getString(R.string.sign_in_information) in AppBackend.texts(it) } }
        AccountServer.waitUntil("the sign-in card") { signInCard() != null }
        // The card's details link opens the sign-in page.
        signInCard()!!.findViewById<View>(R.id.tv_view_details).performClick()
    }

    /** On the dashboard's sign-in page, after the app left the foreground and came back: the change is confirmed. */
    @Test
    fun theDashboardsSignInPageChangesThePasswordAfterAReturn() {
        val controller = Robolectric.buildActivity(
            MyNewAccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyNewAccountActivity::class.java)
        ).setup()
        val dashboard = controller.get()
        dashboard.openSignInPage()
        // The sign-in page also holds the password form, which is awaited before the round trip so
        // the lifecycle change hits the page with the form already shown.
        AccountServer.waitUntil("the password form") { dashboard.findViewById<View>(R.id.save_password_changes) != null }
        controller.pause().stop().restart().start().resume()
        // The fields are filled directly, since the changePassword extension takes a
        // MyAccountActivity and this is the dashboard activity.
        dashboard.findViewById<KdsPasswordInput>(R.id.current_password_input).text = AppBackend.PASSWORD
        dashboard.findViewById<KdsPasswordInput>(R.id.new_password_input).text = "Basket2024"
        dashboard.findViewById<KdsPasswordInput>(R.id.confirm_password_input).text = "Basket2024"
        dashboard.findViewById<View>(R.id.save_password_changes).performClick()
        // Success shows as a toast whose view contains the success title; ?.let gives null while
        // no toast exists, and == true turns that null into false.
        AccountServer.waitUntil("the confirmation") {
            ShadowToast.getLatestToast()?.view?.let { dashboard.getString(R.string.password_success_title) in AppBackend.texts(it) } == true
        }
        assertEquals(200, signInStatus(AppBackend.EMAIL, "Basket2024"))
    }

    /**
     * The dashboard's tour the first time (two pages, then the dashboard, with the year's
     * savings of the account's purchases); not again.
     */
    @Test
    fun theAccountTourIsTakenOnce() {
        // The dashboard's current page: the primary navigation fragment of the NavHostFragment in
        // the dashboard's nav host container.
        fun MyNewAccountActivity.page() = (supportFragmentManager.findFragmentById(R.id.my_new_account_nav_host_fragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment
        val tour = openDashboard()
        // Settled before each tour tap, for the same reason as in openSignInPage.
        AppBackend.settle()
        tour.findViewById<View>(R.id.go_to_next_screen).performClick()
        // Only the tour's second page has the button that leads to the dashboard.
        AccountServer.waitUntil("the last page") { tour.findViewById<View>(R.id.go_to_landing_screen) != null }
        AppBackend.settle()
        tour.findViewById<View>(R.id.go_to_landing_screen).performClick()
        AccountServer.waitUntil("the dashboard") { tour.page() is MyNewAccountInitialFragment }
        // the year's savings: the savings summary among the account's rewards summaries, as the server gives it
        val savings = AccountServer.get(server, "/mobilerewards/api/v1/rewards/dratetia")["summaries"].asJsonArray
            .map { it.asJsonObject }.first { it["categoryDescription"].asString == "Savings" }["pointsBalanceString"].asString
        // While the view is missing, its text reads "null", which fails the "$" check until an
        // amount is shown.
        val shown = { tour.findViewById<TextView>(R.id.tv_annual_savings_amount)?.text.toString() }
        // Waits until an amount starting with $ is shown, then compares it whole with the server's
        // Savings balance string.
        AccountServer.waitUntil("the year's savings") { shown().startsWith("$") }
        assertEquals(savings, shown())
        // A second dashboard, checked right after setup without waiting, opens straight on
        // MyNewAccountInitialFragment, so the tour is not shown again.
        assertTrue(openDashboard().page() is MyNewAccountInitialFragment)
    }
}
