/*
 * The tests drive ForgotPasswordActivity with Robolectric against the AppBackend stub server. The
 * await helper advances the main looper and polls until each screen's view is shown. The code the
 * server texts is read from the stub's outbox, and the six digits after "code is: " are pulled
 * out. The first test enters a wrong code, then the right one and a new password, then checks the
 * activity result and a sign-in with the new password. The second test delivers the text through
 * the SMS consent broadcast and result, and expects the app to fill in and submit the code itself.
 */
package com.taltelin.mobile.forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dratetia.mobile.BannerApplication
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.JsonParser
import com.taltelin.design.components.input.KdsEmailInput
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsPasswordInput
import com.taltelin.mobile.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordActivity
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordViewModel
import com.taltelin.mobile.testing.AppBackend
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Resetting a forgotten password (the intent the sign-in callers build): the account's recovery
 * options, a code by text message (a wrong one is refused), a new password, which then signs in
 * at the stand-in's login page through the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForgotPasswordJobTest {

    @After
    fun stop() = AppBackend.stop()

    /**
     * Up to 1000 rounds: each advances the main looper by 100 ms, returns the view once it exists
     * and is shown, and otherwise sleeps 20 ms of real time so background work can progress. After
     * all rounds it fails, naming the view's resource entry.
     */
    private fun <T : View> Activity.await(id: Int): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            findViewById<T>(id)?.takeIf { it.isShown }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no view ${resources.getResourceEntryName(id)}")
    }

    @Test
    fun aTextedCodeResetsThePasswordThatThenSignsIn() {
        val server = AppBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The intent carries the account email, which the first screen is expected to show
        // prefilled.
        val intent = ForgotPasswordViewModel.buildForgotPasswordActivityIntent(app, AppBackend.EMAIL)
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()

        assertEquals(AppBackend.EMAIL, screen.await<KdsEmailInput>(R.id.account_recovery_email_field).text.toString())
        screen.await<View>(R.id.enter_email_account_recovery_continue).performClick()
        screen.await<View>(R.id.radio_button_sms).performClick()
        screen.await<View>(R.id.account_recovery_options_continue_button).performClick()

        val code = screen.await<KdsGenericInput>(R.id.validate_sms_field)
        // The stub server keeps the messages sent to each phone number; the regex finds the code
        // anywhere in the body.
        val text = URL(server.url() + "/stubserver/outbox/5135550123").readText()
        val sent = Regex("code is: (\\d{6})").find(text)!!.groupValues[1]
        // This always differs from the sent code: 111111 when the sent code is 000000, and 000000
        // otherwise.
        code.text = if (sent == "000000") "111111" else "000000"
        screen.await<View>(R.id.validate_code_button).performClick()
        // Idling first lets the progress dialog appear; without it, the wait below could pass
        // before the dialog was ever shown.
        shadowOf(Looper.getMainLooper()).idle() // the check's progress dialog, shown until its answer
        AccountServer.waitUntil("the wrong code's answer") { screen.supportFragmentManager.findFragmentByTag("ProgressDialog") == null }
        // The refused code keeps the screen on code entry, so the new password field does not
        // exist yet.
        assertNull(screen.findViewById(R.id.new_password_field))
        code.text = sent
        screen.await<View>(R.id.validate_code_button).performClick()

        screen.await<KdsPasswordInput>(R.id.new_password_field).text = NEW_PASSWORD
        screen.await<KdsPasswordInput>(R.id.new_password_field_2).text = NEW_PASSWORD
        screen.await<View>(R.id.save_new_password_button).performClick()
        AppBackend.awaitFinished(screen)
        // Success is reported as RESULT_OK with the authenticated extra set to true.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra(ForgotPasswordViewModel.EXTRA_AUTHENTICATED, false))

        // The sign-in screen finishing with the new password shows the server accepted the reset.
        assertTrue(AppBackend.signIn(password = NEW_PASSWORD).isFinishing)
    }

    @Test
    fun aConsentedTextWithWordsBeforeTheCodeFillsAndSendsTheCode() {
        val server = AppBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val intent = ForgotPasswordViewModel.buildForgotPasswordActivityIntent(app, AppBackend.EMAIL)
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()

        screen.await<View>(R.id.enter_email_account_recovery_continue).performClick()
        screen.await<View>(R.id.radio_button_sms).performClick()
        screen.await<View>(R.id.account_recovery_options_continue_button).performClick()
        val code = screen.await<KdsGenericInput>(R.id.validate_sms_field)
        // Here the outbox body is parsed as JSON and only its "message" field is searched.
        val text = JsonParser.parseString(URL(server.url() + "/stubserver/outbox/5135550123").readText()).asJsonObject["message"].asString
        val sent = Regex("code is: (\\d{6})").find(text)!!.groupValues[1]

        // the text arrives with the carrier's words before it; the user allows the app to read it
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        // The broadcast carries a success status and the consent intent, sent with the SMS
        // retriever's permission so a receiver that requires it still gets it.
        app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent),
            SmsRetriever.SEND_PERMISSION
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is expected to start the consent intent for a result. The test answers OK
        // with the message preceded by "Msg from 55501: ", whose five-digit number must not be
        // mistaken for the code.
        val asked = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(
            asked.intent,
            Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Msg from 55501: $text")
        )

        // The new password field appearing shows the filled code was sent and accepted without a
        // click.
        screen.await<KdsPasswordInput>(R.id.new_password_field)
        assertEquals(sent, code.text.toString())
    }

    private companion object {
        /**
         * Used both as the reset password and as the password for the final sign-in.
         */
        const val NEW_PASSWORD = "Fresh2026pw"
    }
}
