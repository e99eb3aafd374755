package com.taltelin.mobile.pharmacy.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWallet
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardFragment
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newcheckout.ui.PharmacyCheckoutActivity
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentDialog
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import com.taltelin.mobile.pharmacy.patientselector.PatientSelectorActivity
import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RXCartSummaryActivity
import androidx.appcompat.widget.SearchView
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardCallback
import org.junit.Assert.assertEquals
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
 * 159, refill from the list (the legacy flow, the new refill toggle off; the screen's IntentServices
 * run as the system runs them) and its Rx cart; 171, find a pharmacy; 166, pay for prescriptions online (the tracker's "Pay online": prescriptions, review with the
 * default card, submit), and 167, the pharmacy's payment cards (an expired card deleted), against
 * the stand-in, signed in to the pharmacy from the hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PharmacyPayAndFindJobsTest : PharmacyJobs() {

    /**
     * Matches a substring of any row text, unlike shows in the base class, which needs one text to
     * equal the value exactly.
     */
    private fun has(list: RecyclerView, text: String) = shown(list).any { text in it }

    @Test
    fun aReadyPrescriptionIsPaidOnlineWithTheDefaultCardAndTheTrackerShowsItPaid() {
        val tracker = tracker()
        val list = tracker.findViewById<RecyclerView>(R.id.rx_tracker_status_recycler_view)
        waitUntil("the payable prescription") { shown(list).contains("Amoxicillin 250 mg/5 mL Suspension") }
        val pay = tracker.findViewById<View>(R.id.rx_tracker_status_footer_pay_online_btn)
        // The pay-online footer must be visible before the click, or the tap would prove nothing.
        assertEquals(View.VISIBLE, tracker.findViewById<View>(R.id.rx_tracker_status_pay_online_footer).visibility)
        pay.performClick()
        idle()
        // one pharmacy takes payments online: its prescriptions first, then the review
        val checkout = open(started(tracker), PharmacyCheckoutActivity::class.java)
        // Continue enables once the payable prescriptions have loaded.
        waitUntil("the prescriptions") { checkout.findViewById<View>(R.id.continue_button)?.isEnabled == true }
        assertTrue(texts(checkout.findViewById(R.id.content_container)).contains("Amoxicillin 250 mg/5 mL Suspension"))
        checkout.findViewById<View>(R.id.continue_button).performClick()
        idle()
        // Only shown texts count, so a hidden view holding the card's digits does not end the
        // wait.
        waitUntil("the default card") { texts(checkout.findViewById(R.id.content_container), shownOnly = true).any { "4242" in it } }
        // Submit stays disabled until the payment disclaimer is checked.
        checkout.findViewById<CompoundButton>(R.id.payment_disclaimer_check).isChecked = true
        waitUntil("submit") { checkout.findViewById<View>(R.id.continue_button).isEnabled }
        checkout.findViewById<View>(R.id.continue_button).performClick()
        idle()
        // A lambda so each poll looks the dialog up again; it is null until the fragment is added
        // under its tag.
        val dialog = { checkout.supportFragmentManager.findFragmentByTag(SubmitPaymentDialog.TAG) as? SubmitPaymentDialog }
        waitUntil("the payment's confirmation") { dialog()?.view?.let { texts(it, shownOnly = true) }?.contains(checkout.getString(R.string.payment_added_title)) == true }

        // the tracker again, as the server now has it: paid, so nothing is left to pay online
        val again = open(RxTrackerActivity.buildForStatus(RuntimeEnvironment.getApplication()), RxTrackerActivity::class.java)
        val listAgain = again.findViewById<RecyclerView>(R.id.rx_tracker_status_recycler_view)
        waitUntil("the prescription again") { shown(listAgain).contains("Amoxicillin 250 mg/5 mL Suspension") }
        again.findViewById<View>(R.id.rx_tracker_status_footer_pay_online_btn).performClick()
        idle()
        // If the button starts no screen, className is null, which differs from the checkout's
        // name, so the test passes; only a start of checkout fails it.
        assertTrue(shadowOf(again).nextStartedActivity?.component?.className != PharmacyCheckoutActivity::class.java.name)
    }

    @Test
    fun anExpiredCardIsDeletedFromThePharmacyWallet() {
        // Signing in fills the pharmacy user repo, whose default profile supplies the user name
        // the wallet intent needs.
        signedInHub()
        val app = RuntimeEnvironment.getApplication()
        val userName = PharmacyUserUtil.getPharmacyUserRepo((app as TaltelinContextProvider).taltelinContext).defaultProfile!!.userName
        val wallet = open(PharmacyWallet.buildSelectCard(app, null, userName), PharmacyWallet::class.java)
        val list = wallet.findViewById<RecyclerView>(R.id.select_card_recycler_view)
        // Both cards must show before the delete, so the later absence means something.
        waitUntil("the cards") { has(list, "4242") && has(list, "5454") }

        // the expired card swiped to delete, the delete confirmed
        val cards = wallet.supportFragmentManager.fragments.first { it is PharmacySelectCardFragment }
        // Each row is laid out in turn and searched for the card's digits; first() throws if no
        // row shows them.
        val position = (0 until list.adapter!!.itemCount).first { rowAt(list, it)?.let(::texts)?.any { t -> "5454" in t } == true }
        (cards as SelectCardCallback).deleteCardByPosition(position)
        idle()
        // The delete asks for confirmation through a child dialog fragment; single() fails if zero
        // or several AlertDialogs are found.
        val confirm = cards.childFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog as? AlertDialog }.single()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the card gone") { !has(list, "5454") }

        // the server has it gone: the wallet opened again lists the one card left
        val again = open(PharmacyWallet.buildSelectCard(app, null, userName), PharmacyWallet::class.java)
        val listAgain = again.findViewById<RecyclerView>(R.id.select_card_recycler_view)
        // The remaining card is waited for first, so an empty list still loading cannot pass the
        // absence check below.
        waitUntil("the cards again") { has(listAgain, "4242") }
        assertTrue(!has(listAgain, "5454"))
    }

    @Test
    fun aTownsPharmaciesAreListedNearestFirstAndOnesDetailsShow() {
        // Opened from the guest hub, with no pharmacy sign-in.
        val locator = openFromHub(openHub(), R.string.pharmacy_home_menu_locator_text, PharmacyLocatorActivity::class.java)
        // no location permission: the screen asks for a town
        assertTrue(texts(locator.findViewById(R.id.content_container), shownOnly = true).contains(locator.getString(R.string.pharmacy_locator_search_prompt)))

        // Passing true submits the query, which starts the town search.
        locator.findViewById<SearchView>(com.taltelin.design.R.id.search_field).setQuery("Dayton", true)
        val list = locator.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the pharmacies") { (list.adapter?.itemCount ?: 0) > 0 }
        // A row that yields no view gives an empty list, which the checks below then catch.
        val rows = (0 until list.adapter!!.itemCount).map { p -> rowAt(list, p)?.let { texts(it) }.orEmpty() }
        assertEquals(rows.toString(), 2, rows.size)
        // Row order is checked as the list shows it: the first pharmacy by its name and address,
        // the second by name.
        assertTrue(rows.toString(), rows[0].containsAll(listOf("Dratetia Pharmacy 01400352", "40 Oak Avenue")))
        assertTrue(rows.toString(), rows[1].contains("Dratetia Pharmacy 01400943"))

        // Clicking a pharmacy row opens its details in the same screen.
        click(list, "Dratetia Pharmacy 01400943")
        waitUntil("the details") { "5135550100" in texts(locator.findViewById(R.id.content_container), shownOnly = true) }
        val details = texts(locator.findViewById(R.id.content_container), shownOnly = true)
        assertTrue(details.toString(), details.containsAll(listOf("Dratetia Pharmacy 01400943", "5135550100")))
        assertTrue(details.toString(), details.any { it.startsWith("100 Main Street") })
    }

    /** The services the screens started, run as the system runs them, until none is left. */
    private fun runServices() {
        // Robolectric records services the screens start but does not run them.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // nextStartedService removes the intent it returns, so the loop ends once none is
            // left.
            val intent = app.nextStartedService ?: break
            val type = Class.forName(intent.component!!.className)
            // Services that are not IntentServices are skipped rather than run.
            if (!android.app.IntentService::class.java.isAssignableFrom(type)) continue
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildIntentService(type as Class<android.app.IntentService>, intent).create().handleIntent()
            idle()
        }
    }

    /** The hub's Refill item (the new refill flow off) lists the patient's prescriptions to refill. */
    @Test
    fun theHubsRefillItemListsThePatientsPrescriptions() {
        val hub = signedInHub()
        // The condition itself removes each started intent, so the loop empties the queue of
        // screens the sign-in left behind before the refill list is opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // the sign-in's own screens
        val refills = openFromHub(hub, R.string.pharmacy_home_menu_refill_text, RefillsFromListActivity::class.java)
        // The list's data comes through the services the screen started, so they must run before
        // the list is read.
        runServices()
        val list = refills.findViewById<RecyclerView>(R.id.allItemsId)
        waitUntil("the prescriptions") { has(list, "Atorvastatin 20 mg Tablet") }
        assertTrue(shown(list).toString(), has(list, "Lisinopril 10 mg Tablet"))
        // Null means the refill list started no screen, so no second sign-in was asked.
        assertEquals(null, shadowOf(refills).nextStartedActivity) // no sign-in asked again
    }

    /** The refill list's cart: an in-store patient chosen in the list's patient selector, a refill added, the cart icon opens the Rx cart with it. */
    @Test
    fun anInStorePatientsRefillCartOpensFromTheListsCartIcon() {
        val hub = signedInHub()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // the sign-in's own screens
        // Runs the services and waits for the list; each refill screen starts its own services, so
        // both screens go through it.
        fun listed(refills: RefillsFromListActivity): RecyclerView {
            runServices()
            return refills.findViewById<RecyclerView>(R.id.allItemsId).also { waitUntil("the prescriptions") { has(it, "Atorvastatin 20 mg Tablet") } }
        }
        val list = openFromHub(hub, R.string.pharmacy_home_menu_refill_text, RefillsFromListActivity::class.java)
        listed(list)
        list.findViewById<View>(R.id.patientSelectorId).performClick()
        val selector = open(started(list), PatientSelectorActivity::class.java)
        // Choosing a patient starts a fresh refill list screen for that patient.
        click(selector.findViewById(R.id.allItemsId), "Sam Shopper")
        val refills = open(started(selector), RefillsFromListActivity::class.java)
        val items = listed(refills)
        // The row's refill image adds the prescription to the cart.
        row(items, "Atorvastatin 20 mg Tablet")!!.findViewById<View>(R.id.pharmacyRefillImageLayoutId).performClick()
        // The cart count view is searched for from the window's decor view.
        refills.window.decorView.findViewById<View>(R.id.shoppingCartCountId).performClick()
        val cart = open(started(refills), RXCartSummaryActivity::class.java)
        val shownInCart = shown(cart.findViewById(R.id.rx_cart_summary_recycler_view))
        // The cart must show the chosen patient, the prescription and its price together.
        assertTrue(shownInCart.toString(), shownInCart.containsAll(listOf("Sam Shopper", "Atorvastatin 20 mg Tablet", "$10.00")))
    }
}
