package com.taltelin.mobile.cart.ui.substitutions

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.repository.CartDBManager
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.CartManager
import com.taltelin.mobile.cart.repository.CartSyncAction
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.CartSyncHelperTest
import com.taltelin.mobile.cart.utils.PreferredSubstitutionsUtil
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.viewmodel.ProvidingViewModelFactory
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.syncmanager.ShoppingListSyncAction
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * A cart item's substitution preference and instructions, set on the item preferences screen and
 * written to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ItemPreferencesTest.App::class)
class ItemPreferencesTest {

    /** Injects the screen through its generated member injectors, as its Dagger subcomponents do. */
    class App : Application(), HasAndroidInjector {
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            when (instance) {
                is ItemPreferencesActivity -> ItemPreferencesActivity_MembersInjector.injectViewModelFactory(instance, factory)
                is ItemPreferencesFragment -> {
                    ItemPreferencesFragment_MembersInjector.injectViewModelFactory(instance, factory)
                    ItemPreferencesFragment_MembersInjector.injectLafSelectors(instance, lafSelectors)
                }
            }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(CartSyncHelperTest.CartProvider::class.java, ApplicationContentProvider.getAuthority())
        val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(context)
        CartSyncHelper(taltelinContext.preferencesManager, context.contentResolver, NoTelemetry, CartSyncHelperTest.NoServer)
            .updateALayerCartCache(Cart(id = "c1", profileId = "p1", type = CartType.ACTIVE, versionKey = "v1", lineItems = emptyList()))
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val lafCommons = LAFCommons(taltelinContext.preferencesManager)
        val prefsParser = ModalityPrefsParser(lafCommons)
        lafSelectors = LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, NoToggles)
        val fetcher = EnrichedProductFetcher(NoProducts, context, "cart", false, NoLog, NoBuildInfo)
        manager = CartManager(CartDBManager(context, NoTelemetry), fetcher, NoConfiguration, banner,
            SyncTimerManager(NoUsers, CartSyncAction(context, NoLog), NoLists), lafSelectors)
        val cartHelper = CartHelper(taltelinContext.preferencesManager, manager, Dispatchers.IO)
        val util = PreferredSubstitutionsUtil(NoToggles, Gson())
        factory = ProvidingViewModelFactory(mapOf(ItemPreferencesViewModel::class.java to Provider<ViewModel> {
            ItemPreferencesViewModel_Factory.newInstance(cartHelper, banner, fetcher, util, NoTelemetry)
        }))
        manager.addOrUpdateCartItem(CartItem("0009", "", 2, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value),
            BasketType.FULFILLABLE, ModalityType.PICKUP)
    }

    @Test
    fun `the chosen preference and instructions are saved to the cart item`() {
        val activity = Robolectric.buildActivity(ItemPreferencesActivity::class.java,
            ItemPreferencesActivity.buildIntent(context, "0009")).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ItemPreferencesFragment
        awaitMain { fragment.view?.findViewById<android.widget.RadioButton>(R.id.best_match_option)?.isChecked == true }

        fragment.requireView().findViewById<android.widget.RadioButton>(R.id.do_not_substitute_option).performClick()
        fragment.requireView().findViewById<android.widget.EditText>(R.id.special_instructions_input).setText(" Ring the bell ")
        fragment.requireView().findViewById<android.view.View>(R.id.item_preferences_save_button).performClick()
        awaitMain { activity.isFinishing }

        val saved = manager.getNonDeletedItemByUpc("0009", BasketType.FULFILLABLE, null).single()
        assertEquals(SubstitutionPolicy.NONE, saved.substitutionPolicy)
        assertFalse(saved.isAllowSubstitutes)
        assertEquals("Ring the bell", saved.specialInstructions)
    }

    @Test
    fun `choosing a specific item can't be saved before an item is chosen`() {
        val viewModel = factory.create(ItemPreferencesViewModel::class.java)
        viewModel.load("0009", null, null)
        awaitMain { viewModel.cartItem.value != null }

        assertFalse(viewModel.canSave(SubstitutionPolicy.CUSTOMER_CHOICE))
        assertTrue(viewModel.canSave(SubstitutionPolicy.SHOPPER_CHOICE))
        viewModel.save(SubstitutionPolicy.CUSTOMER_CHOICE, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, viewModel.saved.value)
        assertEquals(SubstitutionPolicy.SHOPPER_CHOICE,
            manager.getNonDeletedItemByUpc("0009", BasketType.FULFILLABLE, null).single().substitutionPolicy)
    }

    /** Runs the main looper until [done], while the cart work finishes on its IO thread. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        lateinit var factory: ProvidingViewModelFactory
        lateinit var lafSelectors: LAFSelectors
        lateinit var manager: CartManager
    }

    private object NoTelemetry : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    private object NoLog : CrashlyticsLoggerDelegate {
        override fun log(exception: Exception) = Unit
    }

    private object NoProducts : ProductRetriever {
        override fun getProducts(banner: String, upcs: List<String>, inclusions: List<String>?,
            includeUnverifiedItems: Boolean, variantGroupIds: List<String>?): List<EnrichedProduct> = emptyList()
    }

    private object NoBuildInfo : BuildInfoComponent {
        override val version = "1.0"
        override val buildNumber = "1"
        override val versionCode = 1
        override val versionName = "1.0"
        override fun isInternalRelease() = false
        override val isDebug = false
    }

    private object NoConfiguration : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = false
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    private object NoUsers : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override val isAuthenticated: Boolean = false
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }

    private object NoLists : ShoppingListSyncAction {
        override fun syncActiveList() = Unit
        override fun syncAllLists(scheduledActiveListSync: Boolean, forceActiveListSync: Boolean, shouldClearList: Boolean) = Unit
    }

    private object NoToggles : Toggles {
        override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
    }
}
