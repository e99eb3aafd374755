/*
 * Drives the PIN entry view model through setup, unlock and lockout, and reads the resulting
 * navigation events. enter passes a PIN to checkPin, idles the main looper and returns the latest
 * event. The test and the view model share one TaltelinPayUser, so the test can check what was
 * saved (isNewUser, hasSamePin, pinAttempts) and can also seed a PIN directly. The communications
 * service is wired to a TestServer.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import android.os.Looper
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.communications.config.CommunicationsProviderModule
import com.taltelin.mobile.communications.service.MobileCommunicationsService
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Unlocking the pay screen with its PIN: a new PIN is typed twice and saved, the saved PIN then
 * unlocks, and the fifth wrong PIN in a row resets it.
 */
@RunWith(RobolectricTestRunner::class)
class PinEntryViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServer()
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    private val analytics = object : BehavioralAnalytics {
        override suspend fun record(scenario: ScenarioData) = Unit
        override fun record(block: suspend () -> ScenarioData) = Unit
        override fun recordBlocking(scenario: ScenarioData) = Unit
        override fun recordScenario(block: suspend () -> Scenario) = Unit
        override suspend fun record(scenario: Scenario) = Unit
        override fun recordBlocking(scenario: Scenario) = Unit
    }

    /**
     * Lazy and shared with the view model, so the test sees the PIN state checkPin changes.
     */
    private val user by lazy {
        val profiles = inMemoryCustomerProfiles()
        profiles.insert(CustomerProfileEntity(isActive = true, userId = "user"))
        TaltelinPayUser(
            MemoryPreferencesManager(), profiles,
            TaltelinBiometricManager(app, EncryptedPreferencesManager(app, banner)), NoConfiguration
        )
    }

    private val viewModel by lazy {
        PinEntryViewModel(
            MobileCommunicationsService(app, banner, CommunicationsProviderModule().provideCommunicationsApi(server.retrofit)),
            PaymentAnalyticsWrapper(analytics, app, FirebaseAnalyticsInterceptor(ConfigurationClient()), telemeter),
            user
        )
    }

    /**
     * settingUp picks between the two-entry setup flow and the unlock flow. Idling the main looper
     * lets posted updates reach pinEntryNavigation before it is read, and !! fails the test if no
     * event was emitted.
     */
    private fun enter(pin: String, settingUp: Boolean): PinEntryNavEvent {
        viewModel.checkPin(pin, settingUp)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.pinEntryNavigation.value!!.peek()
    }

    @Test
    fun aNewPinTypedTwiceIsSavedAndThenUnlocks() {
        // The first setup entry only asks for the PIN again; nothing is saved yet.
        assertEquals(PinEntryNavEvent.PinReEnter, enter("2468", settingUp = true))
        // Once saved, the next step offers fingerprint unlock where the device has it.
        val saved = if (user.areBiometricsAvailable) PinEntryNavEvent.FingerPrintEnrollment else PinEntryNavEvent.PinSuccess
        assertEquals(saved, enter("2468", settingUp = true))
        // A matching second entry saves the PIN, so the user is no longer new.
        assertFalse(user.isNewUser)

        assertEquals(PinEntryNavEvent.PinSuccess, enter("2468", settingUp = false))
        // Any PIN other than the saved one gives WrongPinAlert.
        assertEquals(PinEntryNavEvent.WrongPinAlert, enter("1357", settingUp = false))
    }

    @Test
    fun theFifthWrongPinInARowResetsThePin() {
        // Saving directly skips the setup flow, so the test starts in unlock mode.
        user.savePin("2468")
        // Wrong entries one to four each give WrongPinAlert.
        repeat(4) { assertEquals(PinEntryNavEvent.WrongPinAlert, enter("0000", settingUp = false)) }

        // The fifth wrong entry in a row gives MaxAttemptAlert instead.
        assertEquals(PinEntryNavEvent.MaxAttemptAlert, enter("0000", settingUp = false))
        // The PIN is reset: the old one no longer unlocks.
        assertFalse(user.hasSamePin("2468"))
        // The attempt count is back to zero after the reset.
        assertEquals(0, user.pinAttempts)
    }

    @Test
    fun aMismatchedSecondEntryStartsTheNewPinOver() {
        // Starts setup with "2468".
        assertEquals(PinEntryNavEvent.PinReEnter, enter("2468", settingUp = true))
        // "8642" does not match, so the first entry is dropped and PinMismatch is returned.
        assertEquals(PinEntryNavEvent.PinMismatch, enter("8642", settingUp = true))
        // "8642" now counts as a new first entry, so the view model asks for re-entry rather than
        // saving.
        assertEquals(PinEntryNavEvent.PinReEnter, enter("8642", settingUp = true))
        // No PIN was saved in this sequence, so the user is still new.
        assertTrue(user.isNewUser)
    }
}
