/*
 * Checks the pickup store search. A zip search loads nearby pickup store options from one
 * TestServer and the cart's quotes from another, then offers the stores that the quotes cover.
 * Keeping two servers separates the location lookup from the quotes service, so each test can fail
 * one and count the requests made to each. search() runs the suspend searchZipCode under
 * runBlocking and idles the main looper so posted values land. It then returns whatever
 * pickupQuotesDataLD holds, which is null when nothing was posted.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import android.os.Looper
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel.PickupQuotesData
import com.taltelin.mobile.checkoutprovider.service.api.QuotesAndPromisingService
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.service.TestLaf
import com.taltelin.mobile.store.model.StoreId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pickup store search: the stores around a zip that have quotes for the cart are offered.
 */
@RunWith(RobolectricTestRunner::class)
class PickupQuotesViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    // The test cart's database has no product cache tables, so the cart is read as empty here.
    private val cartHelper = object : CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.IO) {
        override suspend fun getCartItemList(storeId: StoreId, modalityType: ModalityType?): List<CartItem> = emptyList()
    }
    private val checkout = ClickListCheckout().apply {
        modalityType = ModalityType.PICKUP
        storeId = StoreId("014", "00943")
    }
    /**
     * The store lookup server always answers with the two store options in STORES.
     */
    private val stores = TestServer().apply { answer = 200 to STORES }
    private val quotes = TestServer()
    private val service = quotes.retrofit.create(QuotesAndPromisingService::class.java)
    private val viewModel = PickupQuotesViewModel(
        checkout, CheckoutHost(),
        SchedulingAnalyticsManager(app, checkout, DefaultAnalyticsManager(TestCart.NoTelemetry), cartHelper),
        cartHelper, QuoteAndPromisingServiceManager(service), service,
        TestLaf(app, cart.taltelinContext.preferencesManager, cart.banner, stores.retrofit).manager, cart.banner
    )

    private fun search(zip: String): PickupQuotesData? {
        runBlocking { viewModel.searchZipCode(zip) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.pickupQuotesDataLD.value
    }

    @Test
    fun aZipSearchOffersTheStoresThatHaveQuotes() {
        // Only store 01400943 has a quote, so 01400944 from the lookup is left out of the result.
        quotes.answer = 200 to """{"data":{"quotes":{"quotes":[{"id":"q1","storeId":"01400943","options":[]}],"excludedItems":[]}}}"""

        val data = search("45202") as PickupQuotesData.Stores

        assertEquals(listOf("01400943"), data.stores.map { it.modality.getLocationId() })
        // The result records that it came from a zip search.
        assertEquals(PickupQuotesViewModel.SearchType.ZIP, data.searchType)
    }

    @Test
    fun aFailedQuoteRequestIsAnError() {
        // A 500 from the quotes service posts the Error value rather than an empty store list.
        quotes.answer = 500 to "{}"

        assertEquals(PickupQuotesData.Error, search("45202"))
    }

    @Test
    fun anIncompleteZipSearchesNothing() {
        // A four-digit zip is rejected before any request: nothing is posted and neither server is
        // called.
        assertNull(search("4520"))
        assertEquals(0, stores.requests.size + quotes.requests.size)
    }

    private companion object {
        /**
         * Builds one pickup modality option whose id, destination and fallback fields all carry
         * the given location id.
         */
        fun option(locationId: String) = """{"id":"$locationId","createdDate":1,"modalityType":"PICKUP",
            "destination":{"locationId":"$locationId"},"fallbackFulfillment":"$locationId","fallbackDestination":"$locationId",
            "distance":1.5,"isCrossBanner":false}"""
        /**
         * The lookup response lists both options under the PICKUP key.
         */
        val STORES = """{"data":{"modalityOptions":{"PICKUP":[${option("01400943")},${option("01400944")}]}}}"""
    }
}
