/*
 * Tests RxCartCheckoutPickupLocationPresenter and its fragment. The presenter writes pickup and
 * payment choices into refillsOrderModel of the repository obtained through PharmacyUserUtil,
 * which is reset before each test. Analytics pass through an AppTelemeter on an Unconfined scope
 * into a RecordingRelay, so events can be read right after the call. The refill warning comes from
 * RefillWarningMessageUtil reading a ConfigurationComponent, which WarningConfiguration fakes.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.bootstrap.BootstrapNotifier
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.telemetry.AppTelemeter
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The legacy refill checkout's pickup step: the choices made there land in the shared refills
 * order model, and the bootstrap refill warning is shown above the step.
 */
@RunWith(RobolectricTestRunner::class)
class RxCartCheckoutPickupLocationPresenterTest {

    /**
     * Keeps every event the telemeter passes on.
     */
    private class RecordingRelay : Relay {
        val events = mutableListOf<Event>()
        override suspend fun process(event: Event) {
            events += event
        }
    }

    /**
     * Records only the last showOrHideRefillWarningMessage call; every other callback does
     * nothing.
     */
    private class WarningView : RxCartCheckoutPickupLocationContract.View {
        /**
         * Flag, title and body from that last call; it stays null if the presenter never calls it.
         */
        var shown: Triple<Boolean, String?, String?>? = null
        override fun formatDatesToDisplay() = Unit
        override fun displayPromiseTime(defaultDateTimeParts: DateTimeParts, soonest: DateTimeParts) = Unit
        override fun showOrHideRefillWarningMessage(show: Boolean, title: String?, body: String?) {
            shown = Triple(show, title, body)
        }
        override fun handleCheckoutButtonClick(v: android.view.View) = Unit
        override fun handlePharmacyPhoneNumberTap(phoneNumber: String) = Unit
        override fun handlePickupDateTimeOption(v: android.view.View) = Unit
        override fun handlePickupDateTimeOptionASAP(v: android.view.View) = Unit
    }

    /**
     * Everything comes from NoConfiguration except the REFILL_WARNING_MESSAGE key, which is
     * enabled and returns the given value; other keys get false and null.
     */
    private class WarningConfiguration(private val value: String) : ConfigurationComponent by NoConfiguration {
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            bootstrapFeature == BootstrapFeature.REFILL_WARNING_MESSAGE
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            value.takeIf { bootstrapFeature == BootstrapFeature.REFILL_WARNING_MESSAGE }
    }

    /** The pickup screen's host: its fragment needs the app's context provider. */
    class App : Application(), TaltelinContextProvider {
        /**
         * Built lazily, once the Application exists, with BootstrapNotifier registered in its
         * component manager.
         */
        private val context by lazy {
            TestTaltelinContextFactory.createTaltelinContext(this).also {
                it.componentManager.registerComponent(BootstrapNotifier::class.java)
            }
        }
        override fun getTaltelinContext(): TaltelinContext = context
    }

    /**
     * Shared by the presenter's analytics and the fragment's, so events from either land in one
     * list.
     */
    private val relay = RecordingRelay()
    private val context = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())

    /**
     * The default NoConfiguration leaves the refill warning feature off.
     */
    private fun presenter(configuration: ConfigurationComponent = NoConfiguration) =
        RxCartCheckoutPickupLocationPresenter(
            context,
            DefaultAnalyticsManager(AppTelemeter(listOf(relay), CoroutineScope(Dispatchers.Unconfined))),
            RefillWarningMessageUtil(configuration, TestTaltelinBannerFactory.createTestTaltelinBanner())
        )

    @Before
    fun freshRepo() {
        // Gives each test a fresh repository, so the order model starts empty.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
    }

    @Test
    fun `the chosen pickup time and payment are kept for the order and continuing sends step one`() {
        val zone = TimeZone.getDefault().id
        // The current time with milliseconds and a numeric zone offset, the format DateTimeParts
        // is given here.
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
        val today = DateTimeParts(now, zone)
        val presenter = presenter()

        presenter.setPromiseTime(now)
        presenter.setPromiseTimeSelected("Today after 5:00 PM")
        presenter.setPickupDateTime(today)
        presenter.setPayAtStore(true)
        // Sends the step's completion event through the relay.
        presenter.sendCompleteAnalyticsEvent()

        val model = PharmacyUserUtil.getPharmacyUserRepo(context).refillsOrderModel
        assertEquals(now, model.dateTime)
        assertEquals("Today after 5:00 PM", model.pickupDateTimeLabel)
        // True because the pickup time was built from the current moment.
        assertTrue(model.pickupSameDay)
        assertTrue(model.payAtStore)
        // Exactly one event with exactly one facet is expected, and it must be a Scenario.
        val scenario = (relay.events.single().facets.single() as BehavioralAnalyticsFacet.Scenario).value as Scenario
        assertEquals("rx checkout step 1", scenario.parameters["componentName"])
    }

    @Test
    @Config(application = App::class)
    fun `with a doctor call the single pickup option reads the time that is kept for the order`() {
        val zone = TimeZone.getDefault().id
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val now = System.currentTimeMillis()
        val soonest = DateTimeParts(format.format(Date(now)), zone)
        // The default is 51 hours after the soonest time, so it always falls on a later calendar
        // day.
        val default = DateTimeParts(format.format(Date(now + 51 * 60 * 60 * 1000L)), zone)
        val model = PharmacyUserUtil.getPharmacyUserRepo(context).refillsOrderModel
        // The model holds one prescription, built with true as its second argument and status
        // "Refillable".
        model.prescriptions = listOf(PrescriptionRefill("1", true).apply { refillStatus = "Refillable" })
        val fragment = RxCartCheckoutPickupLocationFragment().apply {
            // Presenter and analytics are set before the fragment is added, so they are in place
            // when its view is created.
            presenter = presenter()
            analyticsManager = DefaultAnalyticsManager(AppTelemeter(listOf(relay), CoroutineScope(Dispatchers.Unconfined)))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Attaches the fragment synchronously so displayPromiseTime can touch its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.displayPromiseTime(default, soonest)

        // The label stored for the order must end with a space and the time part of the stored
        // pickup time, so what is shown and what is kept agree.
        assertTrue(model.pickupDateTimeLabel, model.pickupDateTimeLabel!!.endsWith(" " + model.pickupDateTime!!.timePart))
    }

    @Test
    fun `the bootstrap refill warning is shown with its header as the title`() {
        val view = WarningView()
        // "#HEADER#" marks the title and "#MSG#" the body: here the title is "Holiday hours" and
        // the body "Refills may take a day longer".
        val presenter = presenter(WarningConfiguration("#HEADER#Holiday hours#MSG#Refills may take a day longer"))
        presenter.attachView(view)

        presenter.checkToShowRefillWarningMessage()

        assertEquals(Triple(true, "Holiday hours", "Refills may take a day longer"), view.shown)
    }

    @Test
    fun `a warning without a header has no title and no warning is shown when the feature is off`() {
        val withoutHeader = WarningView()
        // Without "#HEADER#", the whole value becomes the body.
        presenter(WarningConfiguration("Refills may take a day longer")).apply { attachView(withoutHeader) }
            .checkToShowRefillWarningMessage()
        val off = WarningView()
        presenter().apply { attachView(off) }.checkToShowRefillWarningMessage()

        assertEquals("Refills may take a day longer", withoutHeader.shown!!.third)
        assertNull(withoutHeader.shown!!.second)
        // With the feature off, the view is still called, with show false.
        assertFalse(off.shown!!.first)
    }
}
