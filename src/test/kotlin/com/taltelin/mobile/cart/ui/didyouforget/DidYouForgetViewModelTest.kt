/*
 * Checks that starting checkout from the did-you-forget view model records a start-checkout event
 * built from the cart as read with product data. A CartHelper subclass answers its two cart reads
 * with the same item in two forms, and only one of them has a title. A Telemeter collects every
 * recorded event in a list. The view model is wired from real data sources over a test server,
 * with Dispatchers.Unconfined wherever a dispatcher is taken. The main looper is drained after the
 * call so that posted work has run before the assertion.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import android.os.Looper
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.analytics.CartAnalyticManager
import com.taltelin.mobile.cart.analytics.CartEvent
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.productrecommendations.repository.PastOrdersDataSource
import com.taltelin.mobile.productrecommendations.repository.RecommendationsRepository
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi
import com.taltelin.mobile.productrecommendations.util.RecommendationsUtil
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DidYouForgetViewModelTest {

    @Test
    fun startCheckoutSendsTheCartItemsWithTheirProductData() {
        val app = RuntimeEnvironment.getApplication()
        val cart = TestCart(app, emptyList())
        // Saved LAF data with one pickup modality and its handoff store, so lafSelectors has a
        // pickup entry to read.
        cart.taltelinContext.preferencesManager.setString(LAFCommons.LAF_OBJECT_ARRAY,
            """[{"modality":{"type":"PICKUP","handoffLocation":{"storeId":"01400356","facilityId":"1"}},"sources":[]}]""")
        // Same UPC, quantity and time as the next item but with no title, so a title in the event
        // shows which read it came from.
        val row = CartItem("0001", "", 1, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value)
        val withData = CartItem("0001", "", 1, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value).apply { title = "Milk" }
        // getCartItemList returns only the titled item and getCartItemsWithoutData only the bare
        // row, so an event holding "Milk" proves the first read was used.
        val cartHelper = object : CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined) {
            override suspend fun getCartItemList(storeId: StoreId, modalityType: ModalityType?) = listOf(withData)
            override suspend fun getCartItemsWithoutData(modalityType: ModalityType?) = listOf(row)
        }
        val events = mutableListOf<Event>()
        // Appends each recorded event, whatever its scope, so the start-checkout event can be
        // picked out afterwards.
        val telemeter = object : Telemeter { override fun record(event: Event, scope: CoroutineScope?) { events += event } }
        val api = TestServer().retrofit.create(ProductRecommendationsApi::class.java)
        val environment = ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app))
        val viewModel = DidYouForgetViewModel(
            PastOrdersDataSource(api, cart.fetcher, cartHelper, cart.banner, cart.lafSelectors, Dispatchers.Unconfined),
            cartHelper,
            CartAnalyticManager(DefaultAnalyticsManager(telemeter), app, cart.lafSelectors, cart.banner,
                UserScopeIds(cart.taltelinContext.preferencesManager, TestCart.NoUsers), environment, telemeter),
            telemeter, cart.lafSelectors, RecommendationsRepository(api, cart.fetcher, cart.banner), RecommendationsUtil(NoConfiguration)
        )

        viewModel.fireCheckoutNavigation(ModalityType.PICKUP)
        // Runs everything queued on the main looper before the event list is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The start-checkout event names each product, so it carries the items read with their product data.
        assertEquals(listOf("Milk"), events.filterIsInstance<CartEvent.StartCheckoutEvent>().single().cartItems.map { it.title })
    }
}
