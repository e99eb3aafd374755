/*
 * Drives whole member journeys through real activities against a StubServer that AppBackend starts
 * before each test and stops after it. Each step opens an activity from an intent an earlier
 * screen started and taps views by id. settle or AccountServer.waitUntil then lets background work
 * finish, and the test checks the server's stored profile. open asserts that each intent targets
 * the expected activity before building it. Sign-in state is read from the application's user
 * manager. One test swaps in an AccountManager shadow that accepts the visibility argument.
 */
package com.taltelin.mobile.authentication.jobs

import android.accounts.Account
import android.accounts.AccountManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.singlesignon.ui.SSODialogFragment
import com.taltelin.mobile.singlesignon.ui.SSOActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsEmailInput
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsNameInput
import com.taltelin.design.components.input.KdsPasswordInput
import com.taltelin.mobile.MyApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.registration.ui.RegistrationActivity
import com.taltelin.mobile.registration.ui.RegistrationEnterZipActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import com.taltelin.stubserver.StubServer
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Sign-in, registration, identity and loyalty card jobs against the stand-in, from the signed-out
 * home screen (the intent the welcome screen's "Not now" builds) or the screens' callers' intents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobsTest {

    /**
     * Set anew in start before every test; tests read the profile and the outbox URLs from it.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppBackend.start()
    }

    @After
    fun stop() = AppBackend.stop()

    private fun settle() = AppBackend.settle()

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Checking the target first makes a wrong navigation fail here with both class names,
        // instead of an activity being built from an intent meant for another screen; a null
        // component throws.
        assertEquals(type.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume before settle lets pending
        // work run.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun home() = open(HomeActivity.buildHomeActivityIntent(RuntimeEnvironment.getApplication()), HomeActivity::class.java)

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a second call returns the
     * next one or null; null fails here with "nothing started".
     */
    private fun started(from: Activity) = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }

    /**
     * The cast requires the configured application to be a MyApplication.
     */
    private fun signedIn() = (RuntimeEnvironment.getApplication() as MyApplication).appComponent.userManager().isAuthenticated

    /** The signed-out home screen's sign-in button signs the member in. */
    @Test
    fun theSignedOutHomeScreenSignsIn() {
        val home = home()
        home.findViewById<View>(R.id.sign_in_button).performClick()
        val signIn = started(home)
        assertEquals(AuthenticationActivity::class.java.name, signIn.component!!.className)
        AppBackend.signIn(signIn)
        assertTrue(signedIn())
    }

    /** The account hub, signed out, puts up the sign-in wall; signing in there opens the hub. */
    @Test
    fun theAccountsSignInWallSignsInAndGoesOn() {
        val account = open(Intent(RuntimeEnvironment.getApplication(), MyAccountActivity::class.java), MyAccountActivity::class.java)
        account.findViewById<View>(R.id.login).performClick()
        val wall = open(started(account), UnauthenticatedFragmentActivity::class.java)
        wall.findViewById<View>(R.id.login_button).performClick()
        // The sign-in is driven from the intent the wall started for a result. The finished
        // activity's code and data are fed back through receiveResult so the wall handles the
        // result as if the screen had returned.
        AppBackend.signIn(shadowOf(wall).nextStartedActivityForResult.intent).let {
            shadowOf(wall).receiveResult(it.intent, shadowOf(it).resultCode, shadowOf(it).resultIntent)
        }
        assertTrue(signedIn())
        // After a successful result the wall finishes itself and starts the account hub in its
        // place.
        assertTrue(wall.isFinishing)
        assertEquals(MyAccountActivity::class.java.name, started(wall).component!!.className)
    }

    /**
     * "Create account" on the signed-out home screen; the home store by ZIP (a wrong
     * ZIP is refused), the account form (a taken email is refused), the new account signed in.
     */
    @Test
    fun aNewAccountIsCreatedWithItsHomeStore() {
        val home = home()
        home.findViewById<View>(R.id.create_account_button).performClick()
        val signUp = open(started(home), RegistrationActivity::class.java)
        signUp.findViewById<View>(R.id.enter_zip_button).performClick()
        // The same intent object is kept, because receiveResult later matches the result to the
        // request by its intent.
        val zipIntent = shadowOf(signUp).nextStartedActivityForResult.intent
        val zip = open(zipIntent, RegistrationEnterZipActivity::class.java)
        val entry = zip.findViewById<KdsGenericInput>(R.id.registration_zip_entry)
        entry.text = "4520"
        zip.findViewById<View>(R.id.registration_zip_entry_button).performClick()
        // A four-digit entry leaves the ZIP screen open; only the five-digit entry below completes
        // it.
        assertFalse(zip.isFinishing)
        entry.text = "45202"
        zip.findViewById<View>(R.id.registration_zip_entry_button).performClick()
        shadowOf(signUp).receiveResult(zipIntent, shadowOf(zip).resultCode, shadowOf(zip).resultIntent)
        // The account form appears only after the ZIP result is handled, so the test polls for the
        // first-name view before filling it.
        AccountServer.waitUntil("the account form") { signUp.findViewById<View>(R.id.first_name) != null }
        settle()

        signUp.findViewById<KdsNameInput>(R.id.first_name).text = "Robin"
        signUp.findViewById<KdsNameInput>(R.id.last_name).text = "Newby"
        signUp.findViewById<KdsEmailInput>(R.id.email_address).text = AppBackend.EMAIL
        signUp.findViewById<KdsPasswordInput>(R.id.password).text = "Newby2026pw"
        signUp.findViewById<CompoundButton>(R.id.rb_no_taltelin_card).isChecked = true
        signUp.findViewById<CompoundButton>(R.id.terms_privacy_confirmation_toggle).isChecked = true
        signUp.findViewById<View>(R.id.account_create_button).performClick()
        AccountServer.waitUntil("the taken email refused") {
            "An account with this email address already exists." in AppBackend.texts(signUp.findViewById(R.id.email_address), shownOnly = true)
        }
        settle() // the button takes no second tap within a second (SafeClickListener)
        // The refused attempt must not have signed anyone in.
        assertFalse(signedIn())
        signUp.findViewById<KdsEmailInput>(R.id.email_address).text = "robin@example.com"
        signUp.findViewById<View>(R.id.account_create_button).performClick()

        // The registration screen finishes with RESULT_OK once the account exists. The profile
        // then holds the second email and the store number recorded for the ZIP.
        AccountServer.waitUntil("the new account") { signUp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        assertTrue(signedIn())
        val profile = AccountServer.profile(server)
        assertEquals("robin@example.com", profile["emailAddress"].asString)
        assertEquals("00510", profile["preferredStoreNumber"].asString)
    }

    /** The card's details add a phone number as an alternate ID; one held already is refused. */
    @Test
    fun anAlternateIdIsAddedToTheCard() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The card screen is opened for the card number passed in its intent.
        val card = open(BannerLoyaltyCardActivity.buildIntent(app, "49123456789"), BannerLoyaltyCardActivity::class.java)
        card.findViewById<View>(R.id.view_card_details_layout).performClick()
        settle()
        card.findViewById<View>(R.id.alternate_id_field).performClick()
        settle()
        card.findViewById<View>(R.id.add_alt_id_button).performClick()
        settle()
        card.findViewById<KdsGenericInput>(R.id.kds_add_alt_id).text = "5135550142"
        card.findViewById<View>(R.id.add_new_alt_id_button).performClick()
        // The input view goes away once the server has accepted the id.
        AccountServer.waitUntil("the new id") { card.findViewById<View>(R.id.kds_add_alt_id) == null }
        val ids = AccountServer.profile(server)["alternateIds"].asJsonArray
        // single() also checks that exactly one alternate id is stored.
        assertEquals("5135550142", ids.single().asJsonObject["alternateId"].asString)

        card.findViewById<View>(R.id.add_alt_id_button).performClick()
        settle()
        card.findViewById<KdsGenericInput>(R.id.kds_add_alt_id).text = "5135550142"
        card.findViewById<View>(R.id.add_new_alt_id_button).performClick()
        // Adding the same number again shows the invalid-id layout, and the stored count stays at
        // one.
        AccountServer.waitUntil("the refusal") { card.findViewById<View>(R.id.invalid_alt_id_layout).isShown }
        assertEquals(1, AccountServer.profile(server)["alternateIds"].asJsonArray.size())
    }

    /** The card linking screens link a physical card by its number and the member's last name. */
    @Test
    fun aPhysicalCardIsLinked() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val link = open(ChooseDestinyActivity.buildChooseDestinyActivity(app), ChooseDestinyActivity::class.java)
        link.findViewById<View>(R.id.choose_destiny_register_card_btn).performClick()
        settle()
        val number = link.findViewById<KdsGenericInput>(R.id.loyalty_card_number)
        val lastName = link.findViewById<KdsNameInput>(R.id.physical_card_last_name)
        number.text = "49100000017"
        lastName.text = "Someone"
        link.findViewById<View>(R.id.register_card_button).performClick()
        // A wrong last name brings up an alert dialog and leaves the profile's card number
        // unchanged. The same number field is then retried with the matching name.
        AccountServer.waitUntil("the refusal") { link.supportFragmentManager.findFragmentByTag("ALERT_DIALOG") != null }
        assertEquals("49123456789", AccountServer.profile(server)["loyaltyCardNumber"].asString)

        lastName.text = "Shopper"
        link.findViewById<View>(R.id.register_card_button).performClick()
        AccountServer.waitUntil("the linked card") { link.findViewById<View>(R.id.registration_linkcard_complete_button) != null }
        assertEquals("49100000017", AccountServer.profile(server)["loyaltyCardNumber"].asString)
    }

    /** The card linking screens create a virtual card in the member's name, which the profile then holds. */
    @Test
    fun aVirtualCardIsCreated() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val link = open(ChooseDestinyActivity.buildChooseDestinyActivity(app), ChooseDestinyActivity::class.java)
        link.findViewById<View>(R.id.choose_destiny_create_card_btn).performClick()
        // The safe call keeps the wait polling until the create-card form exists and its last name
        // is filled from the member's profile.
        AccountServer.waitUntil("the member's name") { link.findViewById<KdsNameInput>(R.id.create_card_last_name)?.text == "Shopper" }
        link.findViewById<CompoundButton>(R.id.create_virtual_card_terms_toggle).isChecked = true
        link.findViewById<View>(R.id.create_virtual_card_button).performClick()
        AccountServer.waitUntil("the new card") { link.findViewById<View>(R.id.registration_linkcard_complete_button) != null }
        assertEquals("4900000000001", AccountServer.profile(server)["loyaltyCardNumber"].asString)
        val text = link.findViewById<android.widget.TextView>(R.id.registration_linkcard_complete_detail_textview).text
        // The message argument prints the shown text if the new card number is missing from it.
        assertTrue(text.toString(), "4900000000001" in text)
    }

    /** The account's phone row checks a new mobile number by a texted code (a wrong one is refused). */
    @Test
    fun aNewMobileNumberIsCheckedByText() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val account = open(Intent(app, MyAccountActivity::class.java), MyAccountActivity::class.java)
        account.findViewById<View>(R.id.phone_number_field).performClick()
        settle()
        val verify = open(shadowOf(account).nextStartedActivityForResult.intent, VerifyPhoneNumberActivity::class.java)
        // The phone input is a compound view, so the text goes into its inner EditText with id
        // generic_input.
        verify.findViewById<View>(R.id.mobile_phone_input).findViewById<EditText>(R.id.generic_input).setText("5135550177")
        verify.findViewById<View>(R.id.verify_mobile_phone_button).performClick()
        AccountServer.waitUntil("the code screen") { verify.findViewById<View>(R.id.sms_field6) != null }
        // The code is read from the server's outbox for the number: the six digits that follow
        // "code is: ".
        val sent = Regex("code is: (\\d{6})").find(URL(server.url() + "/stubserver/outbox/5135550177").readText())!!.groupValues[1]
        fun enter(code: String) = code.forEachIndexed { i, digit ->
            verify.findViewById<KdsGenericInput>(listOf(R.id.sms_field1, R.id.sms_field2, R.id.sms_field3,
                R.id.sms_field4, R.id.sms_field5, R.id.sms_field6)[i]).text = digit.toString()
        }
        // Always enters a code different from the one sent. If "000000" was sent it enters
        // "111111"; otherwise it enters "000000". The stored number must stay unchanged.
        enter(if (sent == "000000") "111111" else "000000")
        settle()
        assertEquals("5135550123", AccountServer.profile(server)["mobilePhoneNumber"].asString)
        enter(sent)
        // The code fields vanish once the right code is accepted, and the profile then holds the
        // new number and a verification date.
        AccountServer.waitUntil("the verified number") { verify.findViewById<View>(R.id.sms_field6) == null }
        assertEquals("5135550177", AccountServer.profile(server)["mobilePhoneNumber"].asString)
        assertTrue(AccountServer.profile(server).has("dateMobilePhoneVerified"))
    }

    /** A partner app's sign-on request (the "sso" deep link's screen) is approved and the partner told. */
    @Test
    @Config(shadows = [AccountManagerWithVisibility::class])
    fun aPartnerAppIsAuthorized() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val sso = open(SSOActivity.buildDeepLinkIntent(app, "Partner", "partner://signed-in"), SSOActivity::class.java)
        val ask = sso.supportFragmentManager.findFragmentByTag(SSODialogFragment.TAG) as DialogFragment
        // android.R.id.button1 is the dialog's positive button.
        ask.requireDialog().findViewById<View>(android.R.id.button1).performClick()
        AccountServer.waitUntil("the answer") { sso.isFinishing }
        val answer = started(sso).data!!
        assertTrue(answer.toString(), answer.query!!.endsWith("IS_USER_AUTHENTICATED=true"))
        // This account is added through the four-argument addAccountExplicitly that the shadow
        // below supplies.
        assertEquals(AppBackend.EMAIL, AccountManager.get(app).accounts.single().name)
    }

    /**
     * The password reset on another device ends the session; the next call's 401 (its
     * refresh refused too) signs the member out and sends the app home, marked as a forced sign-out.
     */
    @Test
    fun anEndedSessionSignsTheMemberOut() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Posts a JSON body and fails unless the response code lies in 200..204.
        fun post(path: String, body: String) = (URL(server.url() + path).openConnection() as java.net.HttpURLConnection).run {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            assertTrue(path, responseCode in 200..204)
        }
        post("/mobileprofile/api/v1/forgot-password/dratetia", """{"emailAddress":"${AppBackend.EMAIL}"}""")
        val mail = URL(server.url() + "/stubserver/outbox/${AppBackend.EMAIL}").readText()
        // The reset token is everything after "token=" in the mail's message field.
        val token = com.google.gson.JsonParser.parseString(mail).asJsonObject["message"].asString.substringAfter("token=")
        post("/mobileprofile/api/v2/user/password/token/dratetia", """{"token":"$token","password":"Another456!"}""")
        // the process comes to the foreground, as its lifecycle owner tells the app's observer
        val observer = org.robolectric.util.ReflectionHelpers.getField<com.taltelin.mobile.user.service.UserUnAuthorized>(app, "authorizationObserver")
        observer.applicationResumed()
        val account = open(Intent(app, MyAccountActivity::class.java), MyAccountActivity::class.java)
        // Opening the subscriptions row makes an authenticated call, which the server now refuses.
        account.findViewById<View>(R.id.subscriptions_field).performClick()
        AccountServer.waitUntil("the sign-out") { !signedIn() }
        observer.applicationPaused()
        // Read from the application's shadow rather than the account screen's, so the check covers
        // an activity the app started itself.
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("EXTRA_FORCE_SIGN_OUT", false))
    }

    /** Robolectric's account manager, with the visibility variant of addAccountExplicitly (API 26) it lacks. */
    @Implements(AccountManager::class)
    class AccountManagerWithVisibility : ShadowAccountManager() {
        /**
         * Forwards to the three-argument variant and drops the visibility map.
         */
        @Implementation
        protected fun addAccountExplicitly(account: Account, password: String?, extras: Bundle?, visibility: Map<String, Int>?) =
            addAccountExplicitly(account, password, extras)
    }
}
