/*
 * Tests the order-complete dialog presenter with a view that records each callback by name in
 * calls and a Telemeter that gathers events. Before each test the pharmacy user repo is set to
 * null, so no patient profile is available to the notification action. Each test calls one
 * presenter action and checks which view callbacks fired, in order, or how many events were
 * recorded.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.submit

import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order complete dialog shows the submitted order's total, offers the notifications the
 * patient can get, and leads back to where the refill started.
 */
@RunWith(RobolectricTestRunner::class)
class RefillsCheckoutOrderDialogPresenterTest {

    private val events = mutableListOf<Event>()
    private val calls = mutableListOf<String>()
    private lateinit var presenter: RefillsCheckoutOrderDialogPresenter

    @Before
    fun setUp() {
        // Leaves no repo in place, which is what makes the profile test below find no patient.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        presenter = RefillsCheckoutOrderDialogPresenter(
            TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()),
            object : Telemeter {
                override fun record(event: Event, scope: kotlinx.coroutines.CoroutineScope?) {
                    events += event
                }
            }
        )
        // Every view callback maps to one label, so calls shows both which branch the presenter
        // took and in what order.
        presenter.attachView(object : RefillsCheckoutOrderDialogContract.View {
            override fun showRefillsTotalEstimatedPay() { calls += "total" }
            override fun showNotificationMessage() { calls += "notifications" }
            override fun showEnrollInNotificationMessage() { calls += "enroll" }
            override fun showErrorOnNotificationReturn() { calls += "profileError" }
            override fun showBackToAppHome() { calls += "appHome" }
            override fun showBackToPharmacyHome() { calls += "pharmacyHome" }
        })
    }

    @Test
    fun refillStartedFromHomeLeadsBackToTheAppHome() {
        // Changing intentFromHome between two calls shows the choice is read from the model on
        // each call: true gives appHome, false gives pharmacyHome.
        presenter.model.intentFromHome = true
        presenter.toggleBackToAppHomeOrRxHome()
        presenter.model.intentFromHome = false
        presenter.toggleBackToAppHomeOrRxHome()

        assertEquals(listOf("appHome", "pharmacyHome"), calls)
    }

    @Test
    fun withoutAPatientProfileTheNotificationsShowAnError() {
        // With the repo reset in setUp, the repo handed in here has no patient, so the presenter
        // shows profileError and leaves defaultPatientId as an empty string.
        presenter.toggleNotificationAction(PharmacyUserUtil.getPharmacyUserRepo(
            TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        ))

        assertEquals(listOf("profileError"), calls)
        assertEquals("", presenter.defaultPatientId)
    }

    @Test
    fun startingTheNotificationSettingsIsRecorded() {
        // One start call must produce exactly one event.
        presenter.sendCheckoutNotificationStartAnalyticsEvent("Enroll")

        assertEquals(1, events.size)
    }
}
