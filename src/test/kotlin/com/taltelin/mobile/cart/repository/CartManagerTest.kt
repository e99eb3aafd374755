package com.taltelin.mobile.cart.repository

import android.content.Context
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.CartSyncHelperTest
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
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.syncmanager.ShoppingListSyncAction
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding, changing and removing products of the cart, as CartHelper asks the manager to.
 */
@RunWith(RobolectricTestRunner::class)
class CartManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(context)
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    private val noLog = object : CrashlyticsLoggerDelegate {
        override fun log(exception: Exception) = Unit
    }
    private val noTelemetry = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }
    private lateinit var manager: CartManager

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(CartSyncHelperTest.CartProvider::class.java, ApplicationContentProvider.getAuthority())
        CartSyncHelper(taltelinContext.preferencesManager, context.contentResolver, noTelemetry, CartSyncHelperTest.NoServer)
            .updateALayerCartCache(Cart(id = "c1", profileId = "p1", type = CartType.ACTIVE, versionKey = "v1",
                lineItems = listOf(LineItem(id = "line1", gtin13 = "0001", quantity = 2, modality = ModalityType.PICKUP))))
        val lafCommons = LAFCommons(taltelinContext.preferencesManager)
        val prefsParser = ModalityPrefsParser(lafCommons)
        manager = CartManager(
            CartDBManager(context, noTelemetry),
            EnrichedProductFetcher(NoProducts, context, "cart", false, noLog, NoBuildInfo),
            NoConfiguration,
            banner,
            SyncTimerManager(NoUsers, CartSyncAction(context, noLog), NoLists),
            LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, NoToggles)
        )
    }

    @Test
    fun `a product is added to the cart in its modality and marked for the next sync`() {
        val result = manager.addOrUpdateCartItem(product("0009", 3), BasketType.FULFILLABLE, ModalityType.PICKUP)

        assertTrue(result.initialAdd)
        assertEquals(3, result.quantityDelta)
        assertEquals(5, manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.PICKUP))
        assertEquals(0, manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.DELIVERY))
        assertEquals(2, manager.getNonDeletedItemByUpc("0009", BasketType.FULFILLABLE, ModalityType.PICKUP).single().syncAction)
    }

    @Test
    fun `a quantity of 0 removes the product, and adding it again brings its server line back`() {
        val changed = manager.addOrUpdateCartItem(product("0001", 5), BasketType.FULFILLABLE, ModalityType.PICKUP)
        manager.addOrUpdateCartItem(product("0001", 0), BasketType.FULFILLABLE, ModalityType.PICKUP)

        assertFalse(changed.initialAdd)
        assertEquals(3, changed.quantityDelta)
        assertEquals(0, manager.getCartItemsCount(BasketType.FULFILLABLE, null))

        val readded = manager.addOrUpdateCartItem(product("0001", 1), BasketType.FULFILLABLE, ModalityType.PICKUP)

        assertTrue(readded.initialAdd)
        val row = manager.getNonDeletedItemByUpc("0001", BasketType.FULFILLABLE, null).single()
        assertEquals("line1" to 1, row.itemId to row.cartQuantity)
    }

    private fun product(upc: String, quantity: Int) =
        CartItem(upc, "", quantity, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value)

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
        override fun get(toggle: Toggle): ToggleData = throw UnsupportedOperationException()
    }
}
