/*
 * Robolectric tests run the two checkout choosing screens in a bare FragmentActivity, with a test
 * Application doing the injection. Its injector gives both fragments one shared
 * PharmacyCheckoutDataManager and a telemeter that drops events. The prescription screen also gets
 * a helper over an API that throws if called. show() seeds that data manager, attaches the
 * fragment and drains the main looper. waitFor() then polls until the rows exist. The tests click
 * row checkboxes and check two things: the selected flags in the data manager and whether the
 * continue button is enabled.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui

import android.app.Application
import android.os.Looper
import com.taltelin.mobile.databinding.PhCheckoutPharmacySelectionBinding
import com.taltelin.mobile.databinding.PhCheckoutPrescriptionSelectionBinding
import com.taltelin.mobile.databinding.PresSelectionPharmacyVhBinding
import com.taltelin.mobile.databinding.PresSelectionPrescriptionVhBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.bootstrap.BootstrapNotifier
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPatient
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPrescription
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutPatientMap
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutApi
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutRequest
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutService
import com.taltelin.mobile.pharmacy.newcheckout.ui.pharmacyselection.PharmacySelectionFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection.PrescriptionSelectionFragment
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutManager
import com.taltelin.mobile.util.app.ErrorResponse
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.io.IOException
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout's choosing steps, injected the way the app injects them: what the user ticks lands
 * in the shared data manager, and continuing needs something ticked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PharmacyCheckoutStepsTest.App::class)
class PharmacyCheckoutStepsTest {

    /** The app's injection path: the injector hands each screen what its Dagger graph would. */
    class App : Application(), HasAndroidInjector, TaltelinContextProvider {
        /**
         * Built lazily on the first getTaltelinContext call, with BootstrapNotifier registered in
         * its component manager before any screen can ask for it.
         */
        private val context by lazy {
            TestTaltelinContextFactory.createTaltelinContext(this).also {
                it.componentManager.registerComponent(BootstrapNotifier::class.java)
            }
        }
        /**
         * Public so the test can reach this same instance through the application; both fragments
         * receive it, so every tick is visible to the assertions.
         */
        val dataManager = PharmacyCheckoutDataManager()
        /**
         * Analytics over a telemeter that discards every event.
         */
        private val analytics = PharmacyCheckoutAnalytics(object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        })

        /** Choosing sends nothing; only the submit dialog pays. */
        private val api = object : PharmacyCheckoutApi {
            // Either payment call throws IOException, so reaching one would surface as an error;
            // the choosing steps under test are expected not to call them.
            override fun submitPayment(request: PharmacyCheckoutRequest): Call<Unit, ErrorResponse> = throw IOException("unused")
            override fun submitGuestPayment(request: PharmacyCheckoutRequest): Call<Unit, ErrorResponse> = throw IOException("unused")
        }

        override fun getTaltelinContext(): TaltelinContext = context

        /**
         * Dispatches on the instance's type; anything other than the two checkout fragments is
         * left uninjected.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            when (instance) {
                is PharmacySelectionFragment -> {
                    instance.dataManager = dataManager
                    instance.analytics = analytics
                }
                is PrescriptionSelectionFragment -> {
                    instance.dataManager = dataManager
                    // A fresh helper, manager and service chain is built for each injection, all
                    // over the throwing API.
                    instance.helper = PharmacyCheckoutHelper(PharmacyCheckoutManager(PharmacyCheckoutService(api)))
                    instance.analytics = analytics
                }
            }
        }
    }

    /**
     * The store name is "Pharmacy " plus the id, which the row text assertion matches.
     */
    private fun pharmacy(id: String) = CheckoutPharmacy(id, "Pharmacy $id", "1 Main St", "Town, OH")

    /**
     * One patient, P1, at the given facility, with one prescription per id; linkedMapOf keeps
     * insertion order, so rows appear in the order given.
     */
    private fun patientMap(facilityId: String, vararg ids: String) = PharmacyCheckoutPatientMap(
        linkedMapOf(
            CheckoutPatient("P1", "Ann", "Lee", true, facilityId) to ids.map {
                CheckoutPrescription(it, "Med $it", true, 12.5, 4.0, facilityId, "R$it", "1", "P1", null)
            }.toMutableList()
        )
    )

    /**
     * Read anew on each use from the application Robolectric created for the running test.
     */
    private val dataManager get() = (RuntimeEnvironment.getApplication() as App).dataManager

    /** A step shown in a plain host: its injector comes from the application. */
    private fun show(fragment: Fragment, vararg pharmacies: Pair<CheckoutPharmacy, PharmacyCheckoutPatientMap>): Fragment {
        // The map is set before the fragment is added, so it is already in place when the fragment
        // starts.
        dataManager.setMap(linkedMapOf(*pharmacies))
        // setup() drives the activity through create, start and resume, so the fragment gets its
        // view as soon as it is committed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously into the activity's root content container.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs work already posted to the main looper before the test looks at the view.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** The prescription rows are built on an IO thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 tries 20 ms apart, about two seconds, draining the main looper each time; on
        // timeout it returns quietly, and the next assertion reports the failure.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun pharmaciesAreChosenForCheckoutAndNoneChosenBlocksContinuing() {
        val fragment = show(
            PharmacySelectionFragment.newInstance(),
            pharmacy("F1") to patientMap("F1", "1"), pharmacy("F2") to patientMap("F2", "2")
        )
        val binding = PhCheckoutPharmacySelectionBinding.bind(fragment.requireView())
        waitFor { binding.recyclerView.childCount == 2 }
        // Takes rows by child index, which assumes both rows are laid out in the RecyclerView at
        // once.
        val rows = (0..1).map { PresSelectionPharmacyVhBinding.bind(binding.recyclerView.getChildAt(it)) }
        assertEquals("Pharmacy F2", rows[1].storeName.text.toString())

        // Clicking F2's box gives flags [true, false] in insertion order, so F2 goes from chosen
        // to not chosen; F1 is still chosen, so continuing stays allowed.
        rows[1].selectAllCheckbox.performClick()
        assertEquals(listOf(true, false), dataManager.getCheckoutDataMap().values.map { it.selected })
        assertTrue(binding.continueButton.isEnabled)
        // Unticking F1 as well leaves no pharmacy chosen, which disables continue.
        rows[0].selectAllCheckbox.performClick()
        assertFalse(binding.continueButton.isEnabled)
    }

    @Test
    fun untickingAPharmacysBoxClearsItsPrescriptionsAndOneTickedAgainAllowsContinuing() {
        // One pharmacy with two prescriptions, giving five rows: header, pharmacy, patient and two
        // prescriptions.
        val fragment = show(PrescriptionSelectionFragment.newInstance(), pharmacy("F1") to patientMap("F1", "1", "2"))
        val binding = PhCheckoutPrescriptionSelectionBinding.bind(fragment.requireView())
        // Rows: steps header, pharmacy, patient, two prescriptions.
        waitFor { binding.recyclerView.adapter?.itemCount == 5 && binding.recyclerView.childCount > 1 }
        // Continue is enabled before any click, so the seeded data starts with something chosen.
        assertTrue(binding.continueButton.isEnabled)

        // Child 1 is the pharmacy row, right after the steps header.
        PresSelectionPharmacyVhBinding.bind(binding.recyclerView.getChildAt(1)).selectAllCheckbox.performClick()
        // Waits because the button updates after the row change rather than during the click.
        waitFor { !binding.continueButton.isEnabled }
        // This list is read once from the shared data manager and checked again after the later
        // tick.
        val prescriptions = dataManager.getCheckoutDataMap().values.single().patientMap.values.single()
        assertEquals(listOf(false, false), prescriptions.map { it.selected })
        assertFalse(binding.continueButton.isEnabled)

        // Scrolling makes position 4, the second prescription, get a view holder; the !! below
        // fails if it still has none.
        binding.recyclerView.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        val lastRow = binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView
        // Ticking only the second prescription re-enables continue and leaves the flags at [false,
        // true].
        PresSelectionPrescriptionVhBinding.bind(lastRow).prescCheckBox.performClick()
        waitFor { binding.continueButton.isEnabled }
        assertEquals(listOf(false, true), prescriptions.map { it.selected })
    }
}
