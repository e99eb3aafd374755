/*
 * Opens each preference screen of MyAccountActivity under Robolectric, signed in to a StubServer,
 * sets one choice and checks the result on the server through AccountServer or, for push, in the
 * system settings intent that the screen starts. A screen is reached either from a hub row after
 * the profile has loaded, or directly with the intent built by buildSmsPreferencesIntent or
 * buildPushPreferencesIntent. The waits pair a view check with settled(), so no test acts while a
 * progress dialog is added.
 */
package com.taltelin.mobile.myaccount

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment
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

/**
 * The account's preference screens against the stand-in, each opened as its caller opens it:
 * email subscriptions and advertising from the hub's rows, text messages and push settings with
 * the intents MyAccountActivity builds for the phone check and the push enrollment card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyAccountPreferencesJobsTest {

    private lateinit var server: StubServer
    /**
     * A getter, so each use fetches the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = AppBackend.start()
        AppBackend.signIn()
    }

    @After
    fun stop() = AppBackend.stop()

    /**
     * Launches MyAccountActivity with whatever intent the caller builds; the intent decides which
     * screen opens first.
     */
    private fun open(intent: Intent): MyAccountActivity =
        Robolectric.buildActivity(MyAccountActivity::class.java, intent).setup().get()

    private fun openHub(): MyAccountActivity = open(Intent(app, MyAccountActivity::class.java)).also { account ->
        AccountServer.waitUntil("the profile") { account.findViewById<TextView>(R.id.profile_name).text.isNotEmpty() }
    }

    /**
     * True when no fragment tagged ProgressDialog is added; a missing fragment gives null, and
     * null != true counts as settled.
     */
    private fun MyAccountActivity.settled() =
        supportFragmentManager.findFragmentByTag("ProgressDialog")?.isAdded != true

    @Test
    fun anEmailSubscriptionIsChosenAndSaved() {
        val account = openHub()
        account.findViewById<View>(R.id.subscriptions_field).performClick()
        AccountServer.waitUntil("the subscriptions") {
            // All three subscriptions must be bound, and loading finished, before a row is tapped.
            account.findViewById<RecyclerView>(R.id.email_subscriptions_list)?.adapter?.itemCount == 3 && account.settled()
        }
        val row = account.findViewById<RecyclerView>(R.id.email_subscriptions_list).getChildAt(0)
        // Tapping the first row toggles its checkbox, whose text is later compared with what the
        // server stores.
        row.performClick()
        val first = row.findViewById<CheckBox>(R.id.subscription_switch)
        account.findViewById<View>(R.id.save_email_subscriptions_btn).performClick()

        AccountServer.waitUntil("the hub again") {
            account.supportFragmentManager.findFragmentById(R.id.content_container) is MyAccountInitialFragment
        }
        // Once back on the hub, the server's selected preferences must be exactly the tapped one,
        // matched by shortDescription.
        val saved = AccountServer.get(server, "/mobileprofile/api/v1/email-preferences/dratetia")["emailPreferences"]
            .asJsonArray.map { it.asJsonObject }.filter { it["selected"].asBoolean }
        assertEquals(listOf(first.text.toString()), saved.map { it["shortDescription"].asString })
    }

    @Test
    fun relevantAdsAreTurnedOn() {
        val account = openHub()
        account.findViewById<View>(R.id.settings_advertising_preferences).performClick()
        AccountServer.waitUntil("the advertising screen") { account.findViewById<View>(R.id.advertising_settings_opt_in_switch) != null }
        val optIn = account.findViewById<CompoundButton>(R.id.advertising_settings_opt_in_switch)
        // The switch starts opted out, so one click turns it on.
        assertEquals(false, optIn.isChecked)
        optIn.performClick()
        account.findViewById<View>(R.id.advertising_settings_save_button).performClick()

        // Polls the stored profile until relevantAdsOptIn is true; each retry is a new HTTP
        // request.
        AccountServer.waitUntil("the saved choice") { AccountServer.profile(server)["relevantAdsOptIn"].asBoolean }
        // Then waits for the progress dialog to go before checking that the switch kept its state.
        AccountServer.waitUntil("the screen settled") { account.settled() }
        assertTrue(optIn.isChecked)
    }

    @Test
    fun promotionalTextsAreTurnedOnForTheProfilePhone() {
        val account = open(MyAccountActivity.buildSmsPreferencesIntent(app))
        // The profile phone and the opt-ins show only after loading, so both the visibility and
        // settled() are awaited.
        AccountServer.waitUntil("the phone and its opt-ins") {
            account.findViewById<View>(R.id.sms_pref_phone_number)?.visibility == View.VISIBLE && account.settled()
        }
        account.findViewById<View>(R.id.switch_promotional).performClick()

        val status = """{"phoneNumber":"5135550123","triggerType":"PROMOTIONAL"}"""
        // Asks the server for the opt-in status of that phone and trigger type, repeating the POST
        // until customerOptedIn is true.
        AccountServer.waitUntil("the opt-in") {
            AccountServer.post(server, "/mobilecommunications/api/v1/optinstatus/dratetia", status)["customerOptedIn"].asBoolean
        }
        assertTrue(account.findViewById<CompoundButton>(R.id.switch_promotional).isChecked)
    }

    @Test
    fun pushSettingsLeadToTheSystemNotificationSettings() {
        val account = open(MyAccountActivity.buildPushPreferencesIntent(app))
        AccountServer.waitUntil("the push screen") { account.findViewById<View>(R.id.push_toggle_switch) != null }
        val toggle = account.findViewById<CompoundButton>(R.id.push_toggle_switch)
        assertTrue(toggle.isChecked) // notifications are allowed on the device
        toggle.performClick()

        // The toggle starts an activity whose action and package extra are the string values of
        // Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE.
        val settings = shadowOf(account).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(app.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
