package com.taltelin.mobile.pharmacy.jobs

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity
import com.taltelin.mobile.pharmacy.refills.ui.RefillsActivity
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.confirmation.RefillsOrderConfirmationDialog
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListAdapter
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The pharmacy's jobs against the backend stand-in, signed in as the data file's
 * account: the hub from the home screen's drawer, the pharmacy sign-in, a prescription's details
 * and a pickup refill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PharmacyJobsTest : PharmacyJobs() {

    /** The hub's refill row, signed in to the pharmacy: the refill list of the patient. */
    private fun openRefills(): RefillsActivity {
        // the new refill flow, as a developer selects its toggle in the Mobile Service Selector
        AppBackend.selectFeature(FeatureSet.FeatureToggle.FEATURE_TOGGLE_NEW_REFILL)
        // The toggle has to be selected before signedInHub opens the hub; openFromHub then asserts
        // that the started intent names RefillsActivity, so a wrong toggle state fails here rather
        // than deeper in a test.
        return openFromHub(signedInHub(), R.string.pharmacy_home_menu_refill_text, RefillsActivity::class.java)
    }

    /** The hub's footer opens the pharmacy's FAQs, customer service and the app feedback form. */
    @Test
    fun theHubsFooterOpensFaqsCustomerServiceAndFeedback() {
        // The hub is not signed in to the pharmacy here, so the footer is checked as a guest sees
        // it.
        val hub = openHub()
        val footer = hub.findViewById<View>(R.id.pharmacy_footer_fragment)
        // Clicks a footer view, lets the main looper run, and returns the intent the hub started.
        // started() consumes that intent, so each tap reads its own intent, and it throws if the
        // tap opened nothing.
        fun tap(id: Int): Intent {
            footer.findViewById<View>(id).performClick()
            idle(2)
            return started(hub)
        }
        val faqs = tap(R.id.pharmacy_footer_faqs)
        assertEquals(FaqDetailFragmentActivity::class.java.name, faqs.component!!.className)
        // The FAQ topic is looked for among the string forms of all the extras' values, so no
        // extra key is assumed; the failure message prints the extras.
        assertTrue(faqs.extras.toString(), hub.getString(R.string.faq_topic_pharmacy) in faqs.extras!!.keySet().map { faqs.extras!!.get(it)?.toString() })
        assertEquals(CustomerServiceActivity::class.java.name, tap(R.id.pharmacy_footer_customer_service).component!!.className)
        assertEquals(AppFeedbackActivity::class.java.name, tap(R.id.pharmacy_footer_leave_feedback).component!!.className)
    }

    @Test
    fun theHubOpensFromTheDrawerAndShowsThePatientsJobsOnceSignedIn() {
        val hub = openHub()
        val items = hub.findViewById<RecyclerView>(R.id.pharmacy_menu_recycler)
        // The easy-fill item is proof that the guest menu has loaded before the sign-in button's
        // visibility is read.
        waitUntil("the guest's items") { shows(items, hub.getString(R.string.pharmacy_home_menu_easyfill_text)) }
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.menu_sign_in_btn).visibility)

        // signedIn answers the security question, waits for the login screen to finish, then
        // pauses and resumes the hub so it shows the signed-in state.
        signedIn(hub)
        // The refill item marks the patient's menu; only once it shows are the sign-in and
        // sign-out buttons checked.
        waitUntil("the patient's items") { shows(items, hub.getString(R.string.pharmacy_home_menu_refill_text)) }
        assertEquals(View.GONE, hub.findViewById<View>(R.id.menu_sign_in_btn).visibility)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.menu_sign_out_btn).visibility)
    }

    @Test
    fun aPrescriptionsDetailsShowItsRefillHistory() {
        val refills = openRefills()
        val list = refills.findViewById<RecyclerView>(R.id.refill_list_recycler)
        waitUntil("the refills") { shows(list, "Atorvastatin 20 mg Tablet") }
        // the row's menu, "Details"
        val position = list.getChildAdapterPosition(row(list, "Atorvastatin 20 mg Tablet")!!)
        (list.adapter as RefillListAdapter).showDetails(position)
        // The position comes from the laid-out row, so it matches the adapter's order; the intent
        // started by showDetails must name PrescriptionDetailsActivity.
        val details = open(started(refills), PrescriptionDetailsActivity::class.java)
        val recycler = details.findViewById<RecyclerView>(R.id.ph_fill_details_recycler)
        // Both values arrive only with the loaded details, so the recycler's first, emptier layout
        // does not end the wait.
        waitUntil("the details") { shown(recycler).containsAll(listOf("6001234", "10/03/2026")) }
        // Read once after the wait so every assertion below sees the same rows. The date filter
        // keeps texts shaped as two digits, slash, two digits, slash and the year, and takeLast(2)
        // compares only the last two, so earlier date-shaped texts do not count.
        val shownDetails = shown(recycler)
        assertTrue(shownDetails.containsAll(listOf("Atorvastatin 20 mg Tablet", "6001234", "Ann Lee", "4")))
        // the refill history: each fill of the data file, newest first
        assertEquals(listOf("11/02/2026", "10/03/2026"), shownDetails.filter { it.matches(Regex("\\d\\d/\\d\\d/2026")) }.takeLast(2))
        assertTrue(shownDetails.contains("$10.00"))
    }

    @Test
    fun aFillsDetailsStayOpenWhenTheScreenIsRecreated() {
        val refills = openRefills()
        val list = refills.findViewById<RecyclerView>(R.id.refill_list_recycler)
        waitUntil("the refills") { shows(list, "Atorvastatin 20 mg Tablet") }
        (list.adapter as RefillListAdapter).showDetails(list.getChildAdapterPosition(row(list, "Atorvastatin 20 mg Tablet")!!))
        // Built directly rather than through open() so the controller is kept for recreate(); the
        // intent is whatever the refills screen started.
        val details = Robolectric.buildActivity(PrescriptionDetailsActivity::class.java, started(refills)).setup()
        // A lambda rather than a value: after recreate() the activity and its views are new
        // objects, so each read must look them up again.
        val recycler = { details.get().findViewById<RecyclerView>(R.id.ph_fill_details_recycler) }
        // Clicking a fill's date row opens that fill's details in the same screen.
        click(recycler(), "11/02/2026")
        waitUntil("the fill's details") { shown(recycler()).contains("Amount paid") }

        // rotated: the same fill is still shown, under its own title
        details.recreate()
        idle()
        // The assertion message prints the rows if the fill's details were lost on recreation.
        assertTrue(shown(recycler()).toString(), shown(recycler()).contains("Amount paid"))
        assertEquals("Fill details", details.get().supportActionBar?.title?.toString())
    }

    @Test
    fun aPickupRefillIsOrderedAndTheServerHasItInProgress() {
        val refills = openRefills()
        val list = refills.findViewById<RecyclerView>(R.id.refill_list_recycler)
        waitUntil("the refills") { shows(list, "Atorvastatin 20 mg Tablet") }
        // Ticking the row's checkbox selects the prescription; Continue then moves the flow on to
        // the cart.
        row(list, "Atorvastatin 20 mg Tablet")!!.findViewById<View>(R.id.rx_checkbox).performClick()
        refills.findViewById<View>(R.id.continueBtn).performClick()
        // The destination changes after background work, so it is polled rather than read once.
        waitUntil("the Rx cart") { refills.currentDestination == RefillsViewModel.Navigation.RefillsCart }
        // Continue stays disabled until the cart's total has loaded, which makes its enabled state
        // the signal to go on.
        waitUntil("the cart's total") { refills.findViewById<View>(R.id.continueBtn).isEnabled }
        assertTrue(texts(refills.findViewById(R.id.content_container)).contains("$10.00"))
        refills.findViewById<View>(R.id.continueBtn).performClick()

        // pickup: the pharmacy of the prescription, the first day and an hour it offers
        waitUntil("the pickup details") { refills.currentDestination == RefillsViewModel.Navigation.PharmacyDetails }
        waitUntil("the pharmacy") { refills.findViewById<TextView>(R.id.pharmacy_name)?.text?.isNotEmpty() == true }
        // The design date picker opens an AlertDialog list; clicking item 0 picks the first day it
        // offers.
        refills.findViewById<View>(R.id.date_picker).findViewById<View>(com.taltelin.design.R.id.kds_date_picker_default).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        idle()
        // Position 1 of the time spinner is picked; Continue enables only once a time is set.
        refills.findViewById<View>(R.id.time_picker).findViewById<Spinner>(com.taltelin.design.R.id.spinner_entry).setSelection(1)
        waitUntil("a pickup time") { refills.findViewById<View>(R.id.continueBtn).isEnabled }
        refills.findViewById<View>(R.id.continueBtn).performClick()

        // review, pay at the store, submit: the confirmation, and the prescription in progress at the pharmacy
        waitUntil("the review") { refills.currentDestination == RefillsViewModel.Navigation.Review }
        waitUntil("the order") { refills.findViewById<View>(R.id.continueBtn).isEnabled }
        // the review shows the cart's estimated total, not a bare "$"
        assertEquals(listOf("$", "10", "00"), texts(refills.findViewById(R.id.estimated_total), shownOnly = true).filter { it.isNotEmpty() })
        // The confirmation is a dialog fragment, so it is looked for among the screen's fragments.
        refills.findViewById<View>(R.id.continueBtn).performClick()
        waitUntil("the confirmation") { refills.supportFragmentManager.fragments.any { it is RefillsOrderConfirmationDialog } }
        val confirmation = refills.supportFragmentManager.fragments.first { it is RefillsOrderConfirmationDialog }
        // The body is the confirmation string formatted with "1", the single prescription ordered.
        assertTrue(texts(confirmation.requireView()).contains(refills.getString(R.string.refills_order_confirmation_dialog_for_retail_body_text, "1")))

        // the refill list again, as the server now has it: the prescription is in progress
        val again = open(Intent(refills, RefillsActivity::class.java), RefillsActivity::class.java)
        // A new RefillsActivity loads the list again from the server rather than reusing the old
        // screen's state.
        val listAgain = again.findViewById<RecyclerView>(R.id.refill_list_recycler)
        waitUntil("the refill in progress") {
            // indexOf gives -1 for a missing text, so the check passes only when the status
            // precedes the drug name: status at 3 and name at 5 gives 3 in 0 until 5, true; a
            // missing status gives -1, false; a missing name gives an empty range, false.
            shown(listAgain).let { it.indexOf("In Progress") in 0 until it.indexOf("Atorvastatin 20 mg Tablet") }
        }
    }
}
