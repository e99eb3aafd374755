/*
 * Boots RegistrationActivity in Robolectric under a local Application whose injector sets one
 * shared ViewModelProvider.Factory on the activity and on both step fragments. startRegistration
 * wires a real RegistrationViewModel and StoreSelectionViewModel from service objects backed by a
 * TestServer Retrofit, in-memory customer profiles and an in-memory Room store database, with
 * telemetry and analytics replaced by objects that record nothing. It stores the factory and the
 * view model in the companion before building the activity, because injection reads them from
 * there. Each test then moves between steps through the view model or the UI and idles the main
 * looper after each change, so fragment transactions and LiveData updates have landed before the
 * assertions.
 */
package com.taltelin.mobile.registration.ui

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.room.Room
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.accounts.service.AccountsApi
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.addressbook.service.AddressApi
import com.taltelin.mobile.addressbook.service.AddressService
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.bootstrap.BootstrapNotifier
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.bootstrap.data.BootstrapCacheHelper
import com.taltelin.mobile.bootstrap.data.BootstrapFeatureCache
import com.taltelin.mobile.bootstrap.network.BootstrapApi
import com.taltelin.mobile.bootstrap.network.BootstrapService
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.http.ErrorConverter
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.loyalty.service.LoyaltyApi
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.modality.service.TestLaf
import com.taltelin.mobile.oauth.service.OAuthApi
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.preferredstore.service.PreferredStoreApi
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.pilots.storekioskdeals.StoreKioskDealsManager
import com.taltelin.mobile.store.room.StoreDetailsDatabase
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.storerepo.PreferredStoreRepo
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.user.service.UserApi
import com.taltelin.mobile.user.service.UserService
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.registration.domain.RegistrationStep
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The sign-up screen as the app opens it (RegistrationActivity.IntentBuilder), with its injected
 * view model factory: it starts on the location step and moves on to the account form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistrationActivityTest.App::class)
class RegistrationActivityTest {

    /** The app's injection path: the injector hands the test's view model factory to the screen and its steps. */
    class App : Application(), HasAndroidInjector {
        /**
         * The factory is read from the companion when each instance is injected, so
         * startRegistration must set it before the activity is built; any other instance is left
         * as it is.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            when (instance) {
                is RegistrationActivity -> instance.viewModelFactory = factory
                is RegistrationLocationFragment -> instance.viewModelFactory = factory
                is RegistrationAccountInformationFragment -> instance.viewModelFactory = factory
            }
        }
    }

    @Test
    fun `sign-up starts on the location step and then shows the account form`() {
        val activity = startRegistration()

        // Step fragments are found by tags equal to their RegistrationStep names.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(RegistrationStep.LOCATION.name) is RegistrationLocationFragment)

        viewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
        // Idling the main looper lets the step change reach the activity and commit the fragment
        // transaction before the lookup.
        ShadowLooper.idleMainLooper()

        assertTrue(
            activity.supportFragmentManager.findFragmentByTag(RegistrationStep.ACCOUNT_INFORMATION.name)
                is RegistrationAccountInformationFragment
        )
    }

    @Test
    fun `the account form is not sent without the card question answered`() {
        val activity = startRegistration()
        viewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
        ShadowLooper.idleMainLooper()

        // The button takes no click in the first second after boot (a double-tap guard).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The click comes only after the looper has advanced two seconds, past the guard.
        activity.findViewById<View>(R.id.account_create_button).performClick()
        ShadowLooper.idleMainLooper()

        // The error under the card question becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rb_group_error).visibility)
        // The email in the registration information is still empty, so nothing from the form was
        // taken in.
        assertEquals("", viewModel.registrationInformationLiveData.value?.accountInformation?.email)
        // The step does not move on.
        assertEquals(RegistrationStep.ACCOUNT_INFORMATION, viewModel.registrationStepLiveData.value)
    }

    @Test
    fun `back from the account form returns to the location step`() {
        val activity = startRegistration()
        viewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
        ShadowLooper.idleMainLooper()

        // onBackPressed is deprecated, so the warning is suppressed to call it directly.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()

        // Back from the account form moves the view model back to LOCATION, and the activity is
        // not finishing.
        assertEquals(RegistrationStep.LOCATION, viewModel.registrationStepLiveData.value)
        assertEquals(false, activity.isFinishing)
    }

    private fun startRegistration(): RegistrationActivity {
        val app = RuntimeEnvironment.getApplication()
        // One SharedPreferencesManager is shared by the user, pid, profile, biometric and
        // bootstrap parts, so they all see the same stored values.
        val prefs = SharedPreferencesManager(app)
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        // Every API interface below is created from this one TestServer Retrofit.
        val retrofit = TestServer().retrofit
        val users = DefaultUserManagerComponent(prefs)
        val pid = UserPidComponent(prefs)
        val profiles = inMemoryCustomerProfiles()
        val laf = TestLaf(app, prefs, banner, retrofit)
        // The profile service is built here because both the registration view model and the
        // preferred store repo use it.
        val profileService = CustomerProfileService(
            app, banner, prefs, retrofit.create(CustomerProfileApi::class.java), UserStoreManagerComponent(prefs),
            profiles, users, pid, NoTelemetry
        )
        val biometrics = TaltelinBiometricManager(app, EncryptedPreferencesManager(app, banner))
        // The store manager reads from an in-memory Room database; main-thread queries are allowed
        // because the test runs on the main looper.
        val stores = StoreServiceManager(
            retrofit.create(StoresApi::class.java), NoTelemetry,
            Room.inMemoryDatabaseBuilder(app, StoreDetailsDatabase::class.java).allowMainThreadQueries().build().storeDetailsDao(),
            Dispatchers.IO
        )
        val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(app)
        // The view model is kept in the companion so the factory can return it and the tests can
        // drive steps through it.
        viewModel = RegistrationViewModel(
            banner, prefs, users,
            LoyaltyServiceManager(app, banner, retrofit.create(LoyaltyApi::class.java), NoConfiguration, profiles, NoTelemetry),
            profileService, profiles,
            UserService(
                app, banner, users, retrofit.create(UserApi::class.java),
                OAuthServiceManager(app, banner, pid, users, prefs, biometrics, retrofit.create(OAuthApi::class.java)),
                pid, StoreKioskDealsManager(NoConfiguration, prefs, FirebaseAnalyticsInterceptor(ConfigurationClient())),
                NoTelemetry, laf.firebaseLogger
            ),
            AccountsServiceManager(app, banner, retrofit.create(AccountsApi::class.java), profiles),
            laf.manager, NoAnalytics, TestLaf.NoToggles,
            AddressService(banner, retrofit.create(AddressApi::class.java)),
            stores, laf.selectors,
            BootstrapRepository(
                BootstrapService(banner, retrofit.create(BootstrapApi::class.java), ErrorConverter(retrofit)),
                BootstrapCacheHelper(prefs, taltelinContext, BootstrapFeatureCache.getInstance()),
                BootstrapNotifier(), TaltelinVersion("1.0")
            ),
            NoTelemetry, prefs
        )
        // The store selection view model shares the store manager and the laf manager with the
        // registration view model.
        val storeSelection = StoreSelectionViewModel(
            stores,
            PreferredStoreRepo(app, retrofit.create(PreferredStoreApi::class.java), UserStoreManagerComponent(prefs),
                ConfigurableBanner(banner), profileService),
            laf.manager, users, NoTelemetry
        )
        // Returns the registration view model for RegistrationViewModel and the store selection
        // view model for every other class asked for.
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == RegistrationViewModel::class.java) viewModel else storeSelection) as T
        }
        val intent = RegistrationActivity.IntentBuilder(app).create()
        // setup() runs the activity through create, start and resume, and the injector sets the
        // factory during that.
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // No result has been set on startup, so the result code still reads as cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        return activity
    }

    /**
     * The companion holds the injection state, which every test replaces in startRegistration;
     * reading it before the first call throws because the properties are lateinit.
     */
    companion object {
        lateinit var factory: ViewModelProvider.Factory
        lateinit var viewModel: RegistrationViewModel
    }

    /**
     * Drops every event, so no telemetry setup is needed.
     */
    private object NoTelemetry : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    /**
     * Every record method returns without doing anything, so no scenario is sent anywhere.
     */
    private object NoAnalytics : BehavioralAnalytics {
        override suspend fun record(scenario: ScenarioData) = Unit
        override fun record(block: suspend () -> ScenarioData) = Unit
        @Deprecated("") override fun recordBlocking(scenario: ScenarioData) = Unit
        override fun recordScenario(block: suspend () -> Scenario) = Unit
        override suspend fun record(scenario: Scenario) = Unit
        @Deprecated("") override fun recordBlocking(scenario: Scenario) = Unit
    }
}
