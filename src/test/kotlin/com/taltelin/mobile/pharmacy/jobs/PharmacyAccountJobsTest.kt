/*
 * Drives pharmacy screens of the app end to end under Robolectric, with BannerApplication loaded
 * lazily on a tall phone-sized screen, through helpers inherited from PharmacyJobs. Each test
 * reaches a screen from the hub, signed in or as a guest, or from an intent. It then fills fields
 * and clicks buttons as a user would, and polls with waitUntil for the text or state it expects.
 * The backend keeps state between calls within a test, so a lock, an enrollment, a saved email or
 * a submitted refill shows on later screens; eligible() asks it directly to confirm a guest
 * refill.
 */
package com.taltelin.mobile.pharmacy.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsGenericMultiValidationInput
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.home.PharmacyDeepLinks
import com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillActivity
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionActivity
import com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation.AddPrescriptionConfirmationDialog
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription.AddPrescriptionDialog
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsActivity
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileActivity
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity
import com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked.PharmacyAccountLockedFragment
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.PrescriptionHistoryActivity
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryFragment
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist.PrescriptionHistoryPatientList
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillActivity
import com.taltelin.mobile.pharmacy.guestrefill.ui.confirmation.GuestRefillConfirmationFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pharmacy jobs from the home screen's drawer and the hub, against the stand-in: 157 sign-in
 * (security question, locked account), 164 prescription status and the tracker link's date-of-birth
 * check, 163/169 history per patient, 160 guest refill, 165 auto refill, 170 notifications, 168
 * patient profile, 161 transfer (ignored until the resources are built with the tree).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PharmacyAccountJobsTest : PharmacyJobs() {

    /**
     * The locked-account fragment is found by its tag on the login screen; its view is null until
     * that fragment is added, so tests can poll for it.
     */
    private fun locked(login: PharmacyLoginActivity) =
        login.supportFragmentManager.findFragmentByTag(PharmacyAccountLockedFragment.TAG)?.view

    @Test
    fun aWrongAnswerIsAskedAgainAndTheRightOneSignsIn() {
        // The only answer given is wrong, so the login screen stays open and shows the
        // invalid-answer message.
        val login = signInToPharmacy(openHub(), "Max")
        waitUntil("the wrong answer's message") {
            texts(login.window.decorView, shownOnly = true).contains(login.getString(R.string.pharmacy_login_security_answer_invalid))
        }
        // The right answer is typed with a trailing space and still signs in.
        answer(login, "rex ")
        waitUntil("pharmacy sign-in") { login.isFinishing }
        // A successful sign-in finishes the login screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun threeWrongAnswersLockTheAccountAndTheNextSignInSaysSo() {
        // Three wrong answers in a row lock the account.
        val login = signInToPharmacy(openHub(), "Max", "Bo", "Spot")
        waitUntil("the locked account") { locked(login) != null }
        assertTrue(texts(locked(login)!!).contains(login.getString(R.string.pharmacy_login_account_locked)))
        // the server keeps the lock: the next sign-in gets no session
        val again = signInToPharmacy(openHub())
        waitUntil("the locked account again") { locked(again) != null }
        // The second screen is checked for the locked-account sentence as literal text rather than
        // the string resource.
        assertTrue(texts(locked(again)!!).contains("Your pharmacy account is locked."))
    }

    @Test
    fun theHubsPrescriptionStatusShowsWhatIsReady() {
        // The status list must show the ready prescription but leave out the patient's other one.
        val tracker = tracker()
        val list = tracker.findViewById<RecyclerView>(R.id.rx_tracker_status_recycler_view)
        waitUntil("the ready prescription") { shows(list, "Metformin 500 mg Tablet") }
        assertTrue(!shows(list, "Atorvastatin 20 mg Tablet"))
    }

    @Test
    fun theTrackerWithoutAPharmacySessionSaysItCouldNotLoad() {
        // The status screen is opened directly by intent, without a pharmacy session, so it shows
        // its error header.
        val tracker = open(RxTrackerActivity.buildForStatus(RuntimeEnvironment.getApplication()), RxTrackerActivity::class.java)
        waitUntil("the error") { texts(tracker.window.decorView, shownOnly = true).contains(tracker.getString(R.string.rx_tracker_message_error_header)) }
    }

    /** A tracker text message's link, as the deep-link registry's tracker entry opens it. */
    private fun openLink(data: String): RxTrackerActivity {
        // The token becomes the query string of a tracker link; buildTrackerUniversalLinkIntent
        // returns a nullable intent, and the !! fails the test if the link is not recognised.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dratetia.com/rx/tracker?$data"))
        return open(PharmacyDeepLinks.buildTrackerUniversalLinkIntent(RuntimeEnvironment.getApplication(), "", emptyMap(), link)!!, RxTrackerActivity::class.java)
    }

    private fun enterDob(tracker: Activity, dob: String) {
        // Waits for the continue button to be enabled, types the date, clicks, and idles so the
        // check can run.
        waitUntil("the date of birth") { tracker.findViewById<View>(R.id.dob_continue_btn)?.isEnabled == true }
        tracker.findViewById<EditText>(R.id.dob_edit_text).setText(dob)
        tracker.findViewById<View>(R.id.dob_continue_btn).performClick()
        idle()
    }

    @Test
    fun aTrackerLinkShowsThePrescriptionOnceTheDateOfBirthMatches() {
        val tracker = openLink("RXT-2F9A")
        val shown = { texts(tracker.window.decorView, shownOnly = true) }
        // The welcome header is formatted with the patient's first name.
        waitUntil("the welcome") { shown().contains(tracker.getString(R.string.rx_tracker_dob_welcome_header, "Sam")) }
        assertTrue(tracker.findViewById<View>(R.id.dob_sign_in_btn).isShown) // a guest: not signed in to the pharmacy, offered sign in
        // Month 13, day 45 is not a date, so the format error shows at once without a server
        // check.
        enterDob(tracker, "13/45/1985")
        assertTrue(shown().contains(tracker.getString(R.string.rx_tracker_dob_invalid_format)))
        // A well-formed date one year off gives the mismatch message.
        enterDob(tracker, "05/12/1986")
        waitUntil("the mismatch") { shown().contains(tracker.getString(R.string.rx_tracker_dob_invalid)) }
        // The matching date opens the status list with the prescription.
        enterDob(tracker, "05/12/1985")
        waitUntil("the prescription") { tracker.findViewById<RecyclerView>(R.id.rx_tracker_status_recycler_view)?.let { shows(it, "Metformin 500 mg Tablet") } == true }
    }

    @Test
    fun aTrackerLinkLocksAfterThreeWrongDatesAndAnUnknownLinkIsInvalid() {
        val tracker = openLink("RXT-2F9A")
        // Three well-formed but wrong dates in a row.
        listOf("01/01/1980", "02/02/1981", "03/03/1982").forEach { enterDob(tracker, it) }
        waitUntil("the lock") { texts(tracker.window.decorView, shownOnly = true).contains(tracker.getString(R.string.rx_tracker_message_locked_header)) }
        // An unknown token opens on the invalid-link header.
        val unknown = openLink("RXT-NONE")
        waitUntil("the invalid link") { texts(unknown.window.decorView, shownOnly = true).contains(unknown.getString(R.string.rx_tracker_message_invalid_link_header)) }
    }

    @Test
    fun theHistoryShowsEachPatientsPrescriptionsAndSwitchesPatient() {
        // History is opened from a signed-in hub.
        val history = openFromHub(signedInHub(), R.string.pharmacy_home_menu_prescription_history_text, PrescriptionHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.prescription_history_recycler)
        // The first patient's two prescriptions show, and the second patient's syrup does not.
        waitUntil("Sam's history") { listOf("Metformin 500 mg Tablet", "Atorvastatin 20 mg Tablet").all { shows(list, it) } }
        assertTrue(!shows(list, "Cetirizine 5 mg/5 mL Syrup"))
        // The patient switch opens a list nested in the history fragment's child fragment manager;
        // both lookups use !!, so a missing fragment fails the test.
        history.findViewById<View>(R.id.patient_switch).performClick()
        idle()
        val sheet = history.supportFragmentManager.findFragmentByTag(PrescriptionHistoryFragment.TAG)!!
            .childFragmentManager.findFragmentByTag(PrescriptionHistoryPatientList.TAG)!!
        // Picking the second patient reloads the list and the name label, and the first patient's
        // prescriptions leave the list.
        click(sheet.requireView().findViewById(R.id.patient_list_recycler), "Mia Shopper")
        waitUntil("Mia's history") { shows(list, "Cetirizine 5 mg/5 mL Syrup") }
        assertEquals("Mia Shopper", history.findViewById<TextView>(R.id.patient_name).text.toString())
        assertTrue(!shows(list, "Atorvastatin 20 mg Tablet"))
    }

    /** The hub's refill by Rx number, as a guest: the numbers entered and checked. */
    private fun guestRefill(patientPhone: String, vararg rxNumbers: String): GuestRefillActivity {
        // Guest refill is opened from a hub that is not signed in.
        val guest = openFromHub(openHub(), R.string.pharmacy_home_menu_easyfill_text, GuestRefillActivity::class.java)
        val numbers = guest.findViewById<RecyclerView>(R.id.prescription_recycler_view)
        // The first number field must exist before anything is typed.
        waitUntil("the Rx field") { rowAt(numbers, 0) != null }
        guest.findViewById<KdsGenericInput>(R.id.patient_phone_edit_text).text = patientPhone
        guest.findViewById<KdsGenericInput>(R.id.pharmacy_phone_edit_text).text = "5135550100"
        // The first number goes into the first row; each further number needs the add button to
        // become enabled, a click, and a new row at index i before it can be typed.
        rxNumbers.forEachIndexed { i, rxNumber ->
            if (i > 0) {
                waitUntil("the add button") { guest.findViewById<View>(R.id.add_rx_btn).isEnabled }
                guest.findViewById<View>(R.id.add_rx_btn).performClick()
                waitUntil("Rx field ${i + 1}") { rowAt(numbers, i) != null }
            }
            rowAt(numbers, i)!!.findViewById<KdsGenericInput>(R.id.rx_input).text = rxNumber
        }
        // Continue becomes enabled once the phones and numbers are entered; the click sends the
        // query.
        waitUntil("the continue button") { guest.findViewById<View>(R.id.continue_button).isEnabled }
        guest.findViewById<View>(R.id.continue_button).performClick()
        idle()
        return guest
    }

    /** What the stand-in answers a guest's query for [rxNumber] now. */
    private fun eligible(rxNumber: String): Boolean {
        // A POST to the same server, outside the app, with the query flag true; the answer's text
        // tells whether the number can be refilled right now.
        val call = URL(server.url() + "/mobilepharmacy/orders/submit-easyfill").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.write("""{"patientPhoneNumber":"0123","pharmacyPhoneNumber":"5135550100","rxNumbers":[{"rxNumber":"$rxNumber"}],"query":true}""".toByteArray())
        // The check is a text match on the compact form of the field, so any spacing in the
        // server's JSON changes the result.
        return call.inputStream.reader().readText().contains("\"eligibleForRefill\":true")
    }

    @Test
    fun aGuestRefillsByRxNumberAndTheServerHasItInProgress() {
        // The number can be refilled before the guest starts.
        assertTrue(eligible("6005678"))
        val guest = guestRefill("(513) 555-0123", "6005678")
        // After the query the pickup pharmacy shows; the second continue submits the refill.
        waitUntil("the pickup pharmacy") { texts(guest.window.decorView, shownOnly = true).contains("Dratetia Pharmacy 01400943") }
        guest.findViewById<View>(R.id.continue_button).performClick()
        waitUntil("the confirmation") { guest.supportFragmentManager.findFragmentByTag(GuestRefillConfirmationFragment.TAG) != null }
        // Once submitted, the server no longer offers the number for refill.
        assertTrue(!eligible("6005678"))
    }

    @Test
    fun aGuestWhosePhoneDoesNotMatchIsToldTheNumbersAreInvalid() {
        // A patient phone that does not match the prescription is rejected.
        val guest = guestRefill("(513) 555-9999", "6005678")
        val message = guest.getString(R.string.pharmacy_guest_refill_all_rx_numbers_invalid)
        // The message shows in the latest dialog, not on the screen behind it.
        waitUntil("the error") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }?.contains(message) == true }
        // Nothing was submitted, so the number can still be refilled.
        assertTrue(eligible("6005678"))
    }

    @Test
    fun aNumberThatCannotBeRefilledShowsItsMessageOnceWhenTheOtherIsRemoved() {
        // Two numbers: the first can be refilled, the second cannot.
        val guest = guestRefill("(513) 555-0123", "6005678", "6009012")
        waitUntil("the pickup pharmacy") { texts(guest.window.decorView, shownOnly = true).contains("Dratetia Pharmacy 01400943") }
        val numbers = guest.findViewById<RecyclerView>(R.id.prescription_recycler_view)
        // The first row's action icon removes that number.
        rowAt(numbers, 0)!!.findViewById<View>(com.taltelin.design.R.id.input_action_icon_multi).performClick()
        waitUntil("one number left") { numbers.adapter?.itemCount == 1 }
        val left = rowAt(numbers, 0)!!.findViewById<KdsGenericMultiValidationInput>(R.id.rx_input)
        // The remaining row holds the second number and its message only once.
        assertEquals("6009012", left.text)
        assertEquals(1, left.adapter.itemCount)
    }

    @Test
    fun theHubsAutoRefillEnrollsThePatientAndAPrescription() {
        // Auto refill is opened from a signed-in hub.
        val autoRefill = openFromHub(signedInHub(), R.string.pharmacy_home_menu_auto_refill_text, AutoRefillActivity::class.java)
        waitUntil("the auto-refill pharmacy") { texts(autoRefill.window.decorView, shownOnly = true).contains("Dratetia Pharmacy 01400943") }
        // The terms box is checked before enrolling.
        autoRefill.findViewById<CheckBox>(R.id.checkbox_auto_refill_terms).isChecked = true
        autoRefill.findViewById<View>(R.id.btnEnroll).performClick()
        // A lambda, so each call finds the recycler currently inside the content container rather
        // than one read earlier.
        val list = autoRefill.findViewById<View>(R.id.content_container).let { { it.findViewById<RecyclerView>(R.id.recycler_view) } }
        waitUntil("the prescriptions") { list()?.let { shows(it, "Atorvastatin 20 mg Tablet") } == true }
        // Turns on one prescription's toggle before saving.
        row(list(), "Atorvastatin 20 mg Tablet")!!.findViewById<CompoundButton>(R.id.toggle).isChecked = true
        autoRefill.findViewById<View>(R.id.save_button).performClick()
        // the list again as the server has it: the prescription enrolled, nothing left to save
        waitUntil("the saved enrollment") { !autoRefill.findViewById<View>(R.id.save_button).isEnabled && row(list(), "Atorvastatin 20 mg Tablet")?.findViewById<CompoundButton>(R.id.toggle)?.isChecked == true }
        // The prescription left alone stays off.
        assertTrue(row(list(), "Lisinopril 10 mg Tablet")!!.findViewById<CompoundButton>(R.id.toggle).isChecked.not())
    }

    /** After the system ended the app in the background: the restored enrollment shows its pharmacy again. */
    @Test
    fun theAutoRefillEnrollmentRestoredAfterTheAppWasEndedShowsThePharmacy() {
        val autoRefill = openFromHub(signedInHub(), R.string.pharmacy_home_menu_auto_refill_text, AutoRefillActivity::class.java)
        waitUntil("the auto-refill pharmacy") { texts(autoRefill.window.decorView, shownOnly = true).contains("Dratetia Pharmacy 01400943") }
        // The screen's state is saved into a Bundle, and a new activity is built from the same
        // intent with that Bundle.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(autoRefill, it) }
        val restored = Robolectric.buildActivity(AutoRefillActivity::class.java, autoRefill.intent).setup(state).get()
        // The restored screen must show the pharmacy again.
        waitUntil("the restored pharmacy") { texts(restored.window.decorView, shownOnly = true).contains("Dratetia Pharmacy 01400943") }
    }

    @Test
    fun autoRefillsSetUpNotificationsSavesTheContactAndTheEnrollmentShowsIt() {
        val autoRefill = openFromHub(signedInHub(), R.string.pharmacy_home_menu_auto_refill_text, AutoRefillActivity::class.java)
        val shown = { texts(autoRefill.window.decorView, shownOnly = true) }
        // The current contact email shows before setup starts.
        waitUntil("the contact") { shown().contains("shopper@example.com") }
        autoRefill.findViewById<View>(R.id.btn_setup_notification).performClick()
        // started() gives the intent auto refill launched; it is opened as the profile settings
        // screen.
        val request = started(autoRefill)
        val settings = open(request, PatientProfileActivity::class.java)
        changeTheEmail(settings)
        waitUntil("the settings saved") { settings.isFinishing }
        // The settings screen's result is delivered back to auto refill as an activity result.
        shadowOf(autoRefill).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        // the enrollment reads the patient again: the email the server now has
        waitUntil("the new email") { shown().contains("sam.shopper@example.com") }
    }

    @Test
    fun theHubsNotificationsSayWhatIsReadyForEachPatient() {
        // Notifications are opened from a signed-in hub.
        val notifications = openFromHub(signedInHub(), R.string.pharmacy_home_menu_notifications_text, NotificationsActivity::class.java)
        val list = notifications.findViewById<RecyclerView>(R.id.notifications_recycler_view)
        // The ready notice names the drug and the pickup pharmacy.
        waitUntil("the ready notice") { shows(list, "Metformin 500 mg Tablet is ready for pickup at Dratetia Pharmacy 01400943.") }
        // The patient's name is also in the list.
        assertTrue(shows(list, "Sam Shopper"))
    }

    @Test
    fun thePatientProfileShowsThePatientAndSavesTheirContact() {
        val profile = openFromHub(signedInHub(), R.string.pharmacy_home_menu_patientprofile_text, PatientProfileActivity::class.java)
        // The profile shows the patient's name and an allergy.
        waitUntil("the patient") { texts(profile.window.decorView, shownOnly = true).containsAll(listOf("Sam Shopper", "Sulfa")) }
        // Opens the contact and notification settings before the email is changed.
        profile.findViewById<View>(R.id.contact_notifications).performClick()
        idle()
        val save = changeTheEmail(profile)
        // saved, the screen shows the settings the server now returns
        waitUntil("the saved email") { !save.isEnabled && profile.findViewById<KdsGenericInput>(R.id.et_email).text == "sam.shopper@example.com" }
    }

    /** The patient's address opened from the profile's address book, its form filled; gives the profile. */
    private fun editTheAddress(): PatientProfileActivity {
        val profile = openFromHub(signedInHub(), R.string.pharmacy_home_menu_patientprofile_text, PatientProfileActivity::class.java)
        waitUntil("the patient") { texts(profile.window.decorView, shownOnly = true).contains("Sam Shopper") }
        // Opens the address book; the first row's edit icon opens the form.
        profile.findViewById<View>(R.id.addresses_on_file).performClick()
        val addresses = { profile.findViewById<RecyclerView>(R.id.address_book_recycler_view) }
        waitUntil("the address") { addresses()?.let { rowAt(it, 0) } != null }
        rowAt(addresses(), 0)!!.findViewById<View>(R.id.edit_address_icon).performClick()
        // The form counts as loaded once the city field holds the saved city.
        waitUntil("the address form") { profile.findViewById<KdsGenericInput>(R.id.et_city)?.text == "Cincinnati" }
        // Idling lets pending work settle before the caller reads the spinner.
        idle()
        return profile
    }

    @Test
    fun thePatientsAddressOpensForEditingWithItsState() {
        // The spinner item holds country and state joined by a bar.
        assertEquals("US|OH", editTheAddress().findViewById<KdsSpinner>(R.id.state_spinner).getSelectedItem())
    }

    @Test
    fun aPatientsAddressWithOnlyItsStateChangedCanBeSaved() {
        val profile = editTheAddress()
        // Selects the index of the KY entry in the state abbreviation array.
        profile.findViewById<KdsSpinner>(R.id.state_spinner).setSelection(profile.resources.getStringArray(R.array.state_abbreviation_array).indexOf("US|KY"))
        idle()
        // Changing only the state is enough to enable save.
        assertTrue(profile.findViewById<View>(R.id.edit_address_save_btn).isEnabled)
    }

    /** On the contact and notification settings: the email changed and saved; gives the save button. */
    private fun changeTheEmail(settings: Activity): View {
        val email = { settings.findViewById<KdsGenericInput>(R.id.et_email) }
        // Waits for the saved email to load, types the new one, idles, then waits for save to be
        // enabled before clicking; the button is returned so callers can check it afterwards.
        waitUntil("the email") { email()?.text == "shopper@example.com" }
        email().text = "sam.shopper@example.com"
        idle()
        val save = settings.findViewById<View>(R.id.notification_settings__save_btn)
        waitUntil("the save button") { save.isEnabled }
        save.performClick()
        return save
    }

    @Test
    fun aTransferredPrescriptionIsSentAndTheHistoryHasItInProgress() {
        val add = openFromHub(signedInHub(), R.string.pharmacy_home_menu_add_prescription_text, AddPrescriptionActivity::class.java)
        waitUntil("the recent pharmacy") { texts(add.window.decorView, shownOnly = true).contains("Dratetia Pharmacy 01400943") }
        // Continues with the recent pharmacy, then opens the add-prescription dialog.
        add.findViewById<View>(R.id.continueBtn).performClick()
        idle()
        add.findViewById<View>(R.id.add_prescription_btn).performClick()
        idle()
        val dialog = add.supportFragmentManager.findFragmentByTag(AddPrescriptionDialog.TAG)!!.requireView()
        // Selects the second entry of the action spinner.
        dialog.findViewById<KdsSpinner>(R.id.action_spinner).setSelection(1)
        // Fills the medication, the Rx number, and the other pharmacy's name and phone.
        mapOf(R.id.name_of_medication to "Levothyroxine 50 mcg Tablet", R.id.prescription_number to "448120", R.id.pharmacy_name to "Corner Drug", R.id.pharmacy_phone to "5135550199")
            .forEach { (id, text) -> dialog.findViewById<KdsGenericInput>(id).text = text }
        // Asks for a refill now.
        dialog.findViewById<CheckBox>(R.id.refill_now_check).isChecked = true
        idle()
        // Adds the prescription; continue then sends the transfer and shows the confirmation.
        dialog.findViewById<View>(R.id.add_btn).performClick()
        idle()
        add.findViewById<View>(R.id.continueBtn).performClick()
        waitUntil("the confirmation") { add.supportFragmentManager.findFragmentByTag(AddPrescriptionConfirmationDialog.TAG) != null }
        // the pharmacy fills it now: the patient's history has it among the recent orders
        val history = open(PrescriptionHistoryActivity.build(add), PrescriptionHistoryActivity::class.java)
        // The transferred prescription must appear in the history list.
        waitUntil("the transferred prescription") { shows(history.findViewById(R.id.prescription_history_recycler), "Levothyroxine 50 mcg Tablet") }
    }
}
