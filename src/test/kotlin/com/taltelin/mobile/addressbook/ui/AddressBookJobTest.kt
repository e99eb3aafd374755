/*
 * Drives the real address book activity under Robolectric through sign-in, its welcome screen, the
 * list and the new-address form, then checks what the screen shows and what AppBackend's account
 * server stored. Each test starts AppBackend before calling openTheAddressForm, which signs in
 * against it, and stop() shuts it down after every test. Each wait goes through
 * AccountServer.waitUntil with a label per screen and a condition on the views, not a fixed sleep.
 * Saved data is read back from the server profile as JSON, so a stored address shows the save
 * request reached the server.
 */
package com.taltelin.mobile.addressbook.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.mobile.addressbook.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.util.app.StateSpinnerUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The address book, opened as the account screens open it, against the stand-in: past its
 * welcome screen, a new delivery address is typed, checked and saved, and comes back in the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressBookJobTest {

    /**
     * Runs after every test, passing or failing, so the backend a test started does not carry into
     * the next test.
     */
    @After
    fun stop() = AppBackend.stop()

    /** Signed in, the address book's list (one address), then its form for a new address. */
    private fun openTheAddressForm(): AddressBookActivity {
        AppBackend.signIn()
        val book = Robolectric.buildActivity(AddressBookActivity::class.java, AddressBookActivity.buildViewIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        // The welcome screen is recognised by its continue button; clicking before the button is
        // found would call performClick on null and throw.
        AccountServer.waitUntil("the welcome screen") { book.findViewById<View>(R.id.continue_button) != null }
        book.findViewById<View>(R.id.continue_button).performClick()
        // The signed-in profile starts with one saved address, so a count of one means the list
        // has loaded; the ?. chain keeps the check false, instead of throwing, while the recycler
        // or its adapter is absent.
        AccountServer.waitUntil("the list") { book.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 1 }
        book.findViewById<View>(R.id.add_new_address_button).performClick()
        // The first street field marks the form as shown, and every field lookup in the tests
        // depends on this wait.
        AccountServer.waitUntil("the form") { book.findViewById<View>(R.id.address_entry_address_one) != null }
        return book
    }

    @Test
    fun aNewAddressIsSavedAndListed() {
        val server = AppBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val book = openTheAddressForm()
        book.findViewById<KdsGenericInput>(R.id.address_entry_address_one).text = "9 Oak Avenue"
        book.findViewById<KdsGenericInput>(R.id.address_entry_city).text = "Cincinnati"
        // The spinner is set by position, so the abbreviation OH is turned into its index in the
        // app's state list before selecting.
        book.findViewById<KdsSpinner>(R.id.address_entry_state_or_province)
            .setSelection(StateSpinnerUtil.getStateIndexByAbbreviation(app, "OH"))
        book.findViewById<KdsGenericInput>(R.id.address_entry_zipcode).text = "45209"
        book.findViewById<View>(R.id.address_entry_save_button).performClick()

        // Two rows means the original address plus the new one, and waiting on the count keeps the
        // check on what the shopper sees.
        AccountServer.waitUntil("the list with the new address") {
            book.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 2
        }
        // Addresses come back in the order asserted next: the existing 200 Elm Street first and
        // the new one second, which is why saved[1] is the new address.
        val saved = AccountServer.profile(server)["addresses"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("200 Elm Street", "9 Oak Avenue"), saved.map { it["streetAddress"].asString })
        assertEquals("45209", saved[1]["postalCode"].asString)
    }

    @Test
    fun anAddressWithoutACitySaysWhatIsMissing() {
        val server = AppBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val book = openTheAddressForm()
        book.findViewById<KdsGenericInput>(R.id.address_entry_address_one).text = "1401 Vine Street"
        book.findViewById<KdsSpinner>(R.id.address_entry_state_or_province)
            .setSelection(StateSpinnerUtil.getStateIndexByAbbreviation(app, "OH"))
        book.findViewById<KdsGenericInput>(R.id.address_entry_zipcode).text = "45202"
        book.findViewById<View>(R.id.address_entry_save_button).performClick()
        // A refused save gives no screen change to wait for, so pending work is settled before the
        // message is read.
        AppBackend.settle()

        val city = book.findViewById<KdsGenericInput>(R.id.address_entry_city)
        // shownOnly leaves hidden labels out, so exactly one visible message under the city field
        // is expected.
        assertEquals(listOf("Enter a city"), AppBackend.texts(city.findViewById(R.id.message_label_input), shownOnly = true))
        // Still one address on the server: the missing city kept the new address from being
        // stored.
        assertEquals(1, AccountServer.profile(server)["addresses"].asJsonArray.size())
    }

    @Test
    fun keyboardTextOverATypedAddressDropsOnlyTheCharactersNotAllowed() {
        // No server state is checked here, so the handle start() returns is not kept.
        AppBackend.start()
        val one = openTheAddressForm().findViewById<KdsGenericInput>(R.id.address_entry_address_one)
        one.text = "1401 Vine Street"
        // The keyboard's composing text (underlined) replaces the whole address.
        val typed = SpannableString("9 Rue Café").apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // The replacement goes through the inner EditText's Editable, the same text the keyboard
        // edits, over the whole current text; of the ten characters in 9 Rue Café only é is
        // dropped, leaving the nine characters 9 Rue Caf.
        one.findViewById<EditText>(R.id.generic_input).text.replace(0, one.text.length, typed)
        assertEquals("9 Rue Caf", one.text)
    }
}
