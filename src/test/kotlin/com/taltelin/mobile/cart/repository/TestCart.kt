/*
 * Builds a CartManager for tests over the app's content provider, with a server cart of the given
 * line items already cached. The init block registers CartSyncHelperTest.CartProvider, writes
 * lineItems as cart "c1", version "v1", through CartSyncHelper.updateALayerCartCache, and then
 * builds the LAF selectors and the manager. The provider must be registered first, because the
 * cache write and CartDBManager both go through the content resolver. The nested objects answer
 * every call with nothing: no telemetry, every toggle off, no products, no signed-in user and no
 * list syncs. NoTelemetry, NoToggles and NoUsers are public so other tests can reuse them.
 */
package com.taltelin.mobile.cart.repository

import android.content.Context
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.CartSyncHelperTest
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.core.application.BuildInfoComponent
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
import org.robolectric.Robolectric

/** A CartManager over the test cart provider, holding [lineItems] from the server; the cart's other services answer nothing. */
class TestCart(context: Context, lineItems: List<LineItem>) {
    /**
     * A fresh test context; its preferences manager backs both the cache write and LAFCommons.
     */
    val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(context)
    val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    val lafSelectors: LAFSelectors
    /**
     * Product lookups go to NoProducts, so enrichment always gets an empty list; "cart" and false
     * are passed as they are.
     */
    val fetcher = EnrichedProductFetcher(NoProducts, context, "cart", false, NoLog, NoBuildInfo)
    val manager: CartManager

    init {
        // Registered under the app's authority, so the content resolver calls made by the helper
        // and the DB manager reach the test tables.
        Robolectric.setupContentProvider(CartSyncHelperTest.CartProvider::class.java, ApplicationContentProvider.getAuthority())
        // The helper is given NoServer, whose calls all throw, so here it only writes the cache.
        CartSyncHelper(taltelinContext.preferencesManager, context.contentResolver, NoTelemetry, CartSyncHelperTest.NoServer)
            .updateALayerCartCache(Cart(id = "c1", profileId = "p1", type = CartType.ACTIVE, versionKey = "v1", lineItems = lineItems))
        val lafCommons = LAFCommons(taltelinContext.preferencesManager)
        val prefsParser = ModalityPrefsParser(lafCommons)
        // Both parsers share one LAFCommons over the test preferences, and toggles are read from
        // NoToggles.
        lafSelectors = LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, NoToggles)
        // The sync timer gets a user manager that is never authenticated, a CartSyncAction for
        // this context, and list syncs that do nothing.
        manager = CartManager(CartDBManager(context, NoTelemetry), fetcher, NoConfiguration, banner,
            SyncTimerManager(NoUsers, CartSyncAction(context, NoLog), NoLists), lafSelectors)
    }

    object NoTelemetry : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    /**
     * Every toggle reads as disabled, with null data.
     */
    object NoToggles : Toggles {
        override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
    }

    private object NoLog : CrashlyticsLoggerDelegate {
        override fun log(exception: Exception) = Unit
    }

    /**
     * Answers an empty list whatever upcs or options it is asked for.
     */
    private object NoProducts : ProductRetriever {
        override fun getProducts(banner: String, upcs: List<String>, inclusions: List<String>?,
            includeUnverifiedItems: Boolean, variantGroupIds: List<String>?): List<EnrichedProduct> = emptyList()
    }

    /**
     * Fixed build values for the product fetcher; not an internal release and not a debug build.
     */
    private object NoBuildInfo : BuildInfoComponent {
        override val version = "1.0"
        override val buildNumber = "1"
        override val versionCode = 1
        override val versionName = "1.0"
        override fun isInternalRelease() = false
        override val isDebug = false
    }

    /**
     * No credentials and no user, so isAuthenticated is always false; all writes and lifecycle
     * calls do nothing.
     */
    object NoUsers : TaltelinUserManagerComponent {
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

    /**
     * Both list sync calls return at once.
     */
    private object NoLists : ShoppingListSyncAction {
        override fun syncActiveList() = Unit
        override fun syncAllLists(scheduledActiveListSync: Boolean, forceActiveListSync: Boolean, shouldClearList: Boolean) = Unit
    }
}
