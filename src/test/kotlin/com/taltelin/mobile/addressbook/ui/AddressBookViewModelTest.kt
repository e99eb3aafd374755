/*
 * Builds AddressBookViewModel directly on its real services, with every HTTP API created from one
 * TestServer's Retrofit and the customer profiles held in memory, then drives it through listing,
 * selecting and a refused save. signIn seeds an active profile with two addresses that both tests
 * read back. The view model's results arrive through LiveData delivered on the main looper, so
 * each test observes the LiveData it checks and then polls with waitUntil. Preferences live in
 * memory, telemetry events are dropped by a no-op Telemeter, and every toggle reads as off.
 */
package com.taltelin.mobile.addressbook.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.addressbook.config.AddressBookModule
import com.taltelin.mobile.addressbook.config.AddressValidationServiceModule
import com.taltelin.mobile.addressbook.service.AddressService
import com.taltelin.mobile.addressbook.service.AddressValidationService
import com.taltelin.mobile.addressbook.ui.AddressBookActivity.AddressAction
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel.AddressBookView
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel.SaveResult
import com.taltelin.mobile.addressbook.util.AddressBookPreferences
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.LAFChangedActionInteractor
import com.taltelin.mobile.modality.api.ModalityApi
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LAFSetter
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.modality.utils.ModalityConverter
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The address book lists the customer's saved addresses and hands the chosen one back to the
 * caller; a refused save is reported with its endpoint and status.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookViewModelTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, its own queued
     * answer and its own profile store.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val server = TestServer()
    private val profiles = inMemoryCustomerProfiles()

    @Test
    fun savedAddressesAreListedAndTheChosenOneIsReturned() {
        signIn(email = "shopper@example.com")
        // The view model is built after signIn, so the seeded profile and its addresses already
        // exist when it first reads them.
        val viewModel = viewModel()
        // An empty observeForever observer makes the LiveData active; LiveData derived from other
        // sources needs that before it computes a value, and navigationEvents is then read through
        // value.
        viewModel.addressState.observeForever { }
        viewModel.navigationEvents.observeForever { }

        // Opens in select mode with no address passed in; the loaded list is then read from
        // addressListState rather than from an event.
        viewModel.start(AddressAction.SELECT, null, false)
        waitUntil { viewModel.addressListState.addresses.isNotEmpty() }
        val addresses = viewModel.addressListState.addresses
        // The order is the insertion order used in signIn.
        assertEquals(listOf("1 Main St", "22 Elm Rd"), addresses.map { it.streetAddress })
        assertEquals(AddressBookView.List, viewModel.navigationEvents.value)

        // The second address is passed back as a legacy address, so the round trip through
        // toLegacyAddress has to keep its street and its id a2.
        viewModel.addressSelected(addresses[1].toLegacyAddress(), "Please wait")
        waitUntil { viewModel.navigationEvents.value is AddressBookView.Selected }

        // The Selected event carries the chosen address, and its id a2 shows the second address
        // came back, not the first.
        val selected = viewModel.navigationEvents.value as AddressBookView.Selected
        assertEquals("22 Elm Rd", selected.address.streetAddress)
        assertEquals("a2", selected.address.addressId)
    }

    @Test
    fun aRefusedSaveReportsItsEndpointAndStatus() {
        signIn(email = "shopper@example.com")
        // Every request gets status 500 with an empty JSON object, which is expected to surface as
        // a Failure carrying that code.
        server.answer = 500 to "{}"
        val viewModel = viewModel()
        viewModel.saveResultEvents.observeForever { }

        // The first stored address already carries the id a1, and the single request asserted
        // below went to the update path; the two strings are the progress text and the text
        // reported on failure.
        viewModel.addOrEditAddress(
            profiles.getAllProfiles().first().addresses.first().toLegacyAddress(), "Saving", "Could not save"
        )
        // Waits for any result; the cast below throws, failing the test, if a success arrived
        // instead.
        waitUntil { viewModel.saveResultEvents.value != null }

        val failure = viewModel.saveResultEvents.value as SaveResult.Failure
        assertEquals("Could not save", failure.errorMessage)
        assertEquals(500, failure.responseCode)
        // single() also checks that exactly one request was made, so a retry would fail the test.
        assertTrue(server.requests.single().url().encodedPath().contains("/address/update/"))
    }

    /** Room and the HTTP callbacks answer on other threads; the main looper delivers their values. */
    private fun waitUntil(done: () -> Boolean) = repeat(100) {
        // Up to 100 rounds of idling the main looper and sleeping 20 ms, about two seconds in all;
        // once done() holds, the remaining rounds do nothing. A timeout raises no failure, so the
        // assertions after each wait report it.
        if (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun signIn(email: String) {
        // The profile goes in first because the addresses are linked to its database id, which the
        // next line reads back.
        profiles.insert(CustomerProfileEntity(isActive = true, userId = "user", emailAddress = email))
        val id = profiles.getActiveProfileDatabaseId()
        profiles.addressRepository.insertAll(
            listOf(
                AddressEntity(customerProfileDatabaseId = id, streetAddress = "1 Main St", city = "Springfield",
                    state = "OH", postalCode = "45202", addressType = "HOME", addressId = "a1"),
                AddressEntity(customerProfileDatabaseId = id, streetAddress = "22 Elm Rd", city = "Springfield",
                    state = "OH", postalCode = "45203", addressType = "DELIVERY", addressId = "a2")
            )
        )
    }

    /**
     * The telemeter, the toggles and the user component are local objects; every API, the modality
     * one included, is created from the same TestServer, so server.requests sees all their calls.
     */
    private fun viewModel(): AddressBookViewModel {
        val preferences = MemoryPreferencesManager()
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        val commons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(commons)
        val noToggles = object : Toggles {
            // Every toggle reads as disabled with no data.
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        // Built with Dispatchers.IO, so its coroutine work runs off the test thread.
        val laf = LAFServiceManager(
            server.retrofit.create(ModalityApi::class.java),
            LAFSelectors(prefsParser, LafObjectParser(prefsParser, commons), commons, banner, noToggles),
            LAFSetter(preferences, commons, LAFChangedActionInteractor(mutableSetOf())), commons, ModalityConverter(),
            preferences, FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(context), ConfigurationClient()),
            NetworkMonitor(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
            Dispatchers.IO
        )
        // The in-memory profiles go both to CustomerProfileService and straight to the view model,
        // so both read the addresses signIn seeded.
        return AddressBookViewModel(
            CustomerProfileService(
                context, banner, preferences, CustomerProfileModule().provideCustomerProfileApi(server.retrofit),
                UserStoreManagerComponent(preferences), profiles, SignedIn, UserPidComponent(preferences), telemeter
            ),
            AddressService(banner, AddressBookModule.provideAddressService(server.retrofit)),
            AddressBookPreferences(preferences),
            laf,
            AddressValidationService(AddressValidationServiceModule.provideAddressValidationService(server.retrofit)),
            profiles,
            BehavioralAnalytics,
            banner,
            telemeter
        )
    }

    /**
     * Reports an authenticated user while holding no credentials and no user object, with every
     * other member a no-op.
     */
    private object SignedIn : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override val isAuthenticated: Boolean = true
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }
}
