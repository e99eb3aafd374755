/*
 * Tests MyAccountInitialFragment on its own in a plain FragmentActivity, with its
 * MyAccountViewModel and services built by hand over one TestServer instead of through the app's
 * wiring. show() assembles the profile service, the view model and the fragment, sets the
 * fragment's fields, adds it with commitNow and runs the main looper once; the signed-in flag
 * given to Users decides which rows appear. Because the profile arrives on other threads, the
 * signed-in test polls with waitFor before reading the name, while the signed-out test checks at
 * once. A tapped row is observed as a MyAccountView value on the view model's LiveData, with
 * NoNavigation doing nothing for every screen change.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.communications.config.CommunicationsProviderModule
import com.taltelin.mobile.communications.service.MobileCommunicationsService
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.databinding.MyAccountInitialFragmentBinding
import com.taltelin.mobile.myaccount.domain.MyAccountView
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account summary: a signed-in shopper sees the profile and the account links, a signed-out
 * one the sign-in link alone; a tapped link switches the account screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountInitialFragmentTest {

    /**
     * The Robolectric application, used as the context for every service and for the view model.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun signedInShowsTheProfileAndTheAccountItems() {
        // The returned view model is the same instance that the fragment's factory hands out, so
        // its LiveData shows what the fragment did.
        val (fragment, viewModel) = show(signedIn = true)
        val binding = MyAccountInitialFragmentBinding.bind(fragment.requireView())
        // The name is built from the server's first and last name once the profile has loaded.
        waitFor { binding.profileName.text.toString() == "Ann Lee" }

        assertEquals(View.VISIBLE, binding.nameField.visibility)
        assertEquals(View.VISIBLE, binding.subscriptionsField.visibility)
        assertEquals(View.GONE, binding.login.visibility)
        assertEquals("ann@example.com", binding.profileEmail.text.toString())

        // The tap is observed as the view model's current account view.
        binding.nameField.performClick()
        assertEquals(MyAccountView.Name, viewModel.myAccountViewLiveData.value)
    }

    @Test
    fun signedOutShowsTheSignInLinkAlone() {
        // Checked right after show(), without waiting for the profile.
        val (fragment, _) = show(signedIn = false)
        val binding = MyAccountInitialFragmentBinding.bind(fragment.requireView())

        assertEquals(View.VISIBLE, binding.login.visibility)
        assertEquals(View.GONE, binding.nameField.visibility)
        assertEquals(View.GONE, binding.emailField.visibility)
        assertEquals(View.GONE, binding.paymentInfoField.visibility)
    }

    private fun show(signedIn: Boolean): Pair<MyAccountInitialFragment, MyAccountViewModel> {
        val server = TestServer()
        // A single answer, a 200 with this profile JSON; both the profile API and the
        // communications API below are built on this server's retrofit.
        server.answer = 200 to """{"firstName":"Ann","lastName":"Lee","emailAddress":"ann@example.com","userId":"u1","bannerSpecificDetails":[]}"""
        val preferences = MemoryPreferencesManager()
        val banner = ConfigurableBanner(TestTaltelinBannerFactory.createTestTaltelinBanner())
        // Users supplies only the signed-in flag; its user and credentials are null.
        val users = Users(signedIn)
        val profiles = inMemoryCustomerProfiles()
        // Discards every telemetry event.
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        val lafCommons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(lafCommons)
        // Every toggle is answered with the same ToggleData(false, null).
        val noToggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        val profileService = CustomerProfileService(
            context, banner, preferences, CustomerProfileModule().provideCustomerProfileApi(server.retrofit),
            UserStoreManagerComponent(preferences), profiles, users, UserPidComponent(preferences), telemeter
        )
        // The view model gets the same profiles repository, Users and telemeter as the profile
        // service.
        val viewModel = MyAccountViewModel(
            context, profileService, LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, noToggles), profiles,
            MobileCommunicationsService(context, banner, CommunicationsProviderModule().provideCommunicationsApi(server.retrofit)),
            telemeter, users, NoNavigation
        )
        val fragment = MyAccountInitialFragment().apply {
            // The factory returns the prebuilt view model whatever class is asked for; the
            // unchecked cast holds as long as the fragment asks for MyAccountViewModel.
            viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            }
            // These fields are set before the fragment is added, since commitNow below runs its
            // creation and view setup right away.
            configurationComponent = NoConfiguration
            taltelinUserManagerComponent = users
            this.banner = banner
            navAction = NoNavigation
        }
        // A bare FragmentActivity, set up to resumed, hosts the fragment in android.R.id.content.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the tasks already posted to the main looper, such as those posted while the
        // fragment starts.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment to viewModel
    }

    /** The profile arrives from the (test) server and the database on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 checks about 20 ms apart; on timeout it returns quietly and leaves the failure
        // to the test's assertions.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * isAuthenticated is the only member whose value comes from outside; the others are null or do
     * nothing.
     */
    private class Users(override val isAuthenticated: Boolean) : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }

    /** Leaves the summary for no other screen. */
    private object NoNavigation : MyAccountNavigationAction {
        override fun loadVerifyPhoneActivity(activity: MyAccountActivity) = Unit
        override fun loadChooseYourDestinyActivity(activity: FragmentActivity) = Unit
        override fun loadLoyaltyCardActivity(activity: FragmentActivity, loyaltyCardNumber: String) = Unit
        override fun navigateToLoginActivity(activity: MyAccountActivity, instructionsResId: Int, actionBarDescription: Int) = Unit
        override fun navigateToLoginActivity(
            context: Context, resultLauncher: ActivityResultLauncher<Intent>, instructionsResId: Int, actionBarDescription: Int
        ) = Unit
        override fun loadWalletActivity(activity: FragmentActivity) = Unit
        override fun loadCardManagementActivity(activity: FragmentActivity) = Unit
        /**
         * Returns null, the only member here that answers with a value.
         */
        override fun getFirebaseProviderWebClientId(): String? = null
        override fun signOutSynchronously() = Unit
        override fun openFuelPointsDetailPage(context: Context?) = Unit
        override fun openSavingCenterActivity(context: Context?) = Unit
        override fun loadPurchaseHistory(context: Context?) = Unit
        override fun loadHomePage(context: Context?) = Unit
        override fun signOutUser(eventName: String, activity: MyNewAccountActivity) = Unit
        override fun performPostSignOutActions(eventName: String, activity: MyAccountActivity) = Unit
    }
}
