/*
 * Gathers the inputs for pickup quotes and turns them into screen state. Cart items, modality
 * options by zip or by latitude and longitude, and quotes for an address or a location each come
 * from a separate suspend call. handleEnrichedQuotesAndOptions joins one quotes result with one
 * list of options and posts a single PickupQuotesData to pickupQuotesDataLD, which the fragment
 * observes. The promise and the continue analytics are separate suspend calls that read the shared
 * ClickListCheckout.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager.QuotesServiceResult
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus
import com.taltelin.mobile.checkout.ui.schedule.quotes.SchedulingStep
import com.taltelin.mobile.checkout.ui.schedule.quotes.promiseSelectedOption
import com.taltelin.mobile.checkoutprovider.domain.LocaleWrapper
import com.taltelin.mobile.checkoutprovider.domain.Quote
import com.taltelin.mobile.checkoutprovider.domain.QuoteAddressContract
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequest
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequestItem
import com.taltelin.mobile.checkoutprovider.service.api.QuotesAndPromisingService
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Modality
import com.taltelin.mobile.modality.domain.ModalityOptionsResult
import com.taltelin.mobile.modality.service.LAFServiceManager
import javax.inject.Inject

/**
 * The pickup time slots' store search: the pickup stores around a zip code or a location that
 * have quotes for the cart's items, and the promise of the chosen pickup option.
 */
class PickupQuotesViewModel @Inject constructor(
    internal val clickListCheckout: ClickListCheckout,
    internal val checkoutHost: CheckoutHost,
    internal val schedulingAnalyticsManager: SchedulingAnalyticsManager,
    private val cartHelper: CartHelper,
    private val quoteAndPromisingServiceManager: QuoteAndPromisingServiceManager,
    private val quotesAndPromisingService: QuotesAndPromisingService,
    private val lafServiceManager: LAFServiceManager,
    private val taltelinBanner: TaltelinBanner
) : ViewModel() {

    /**
     * Carried into Stores and NoStores, so the screen can tell which search produced them.
     */
    enum class SearchType { ZIP, LOCATION }

    /** A pickup store row: its modality, the banner logo it shows and whether it is chosen. */
    data class StoreDetailsWrapper(
        val modality: Modality,
        @DrawableRes val bannerLogoResource: Int,
        var selected: Boolean = false
    )

    /**
     * handleEnrichedQuotesAndOptions never builds Stores with an empty list; an empty match
     * becomes NoStores.
     */
    sealed class PickupQuotesData {
        object Loading : PickupQuotesData()
        data class Stores(val stores: List<StoreDetailsWrapper>, val quotes: List<Quote>, val searchType: SearchType) :
            PickupQuotesData()
        data class NoStores(val searchType: SearchType) : PickupQuotesData()
        object Error : PickupQuotesData()
    }

    /**
     * Set with postValue, so it can be set from any thread. Because the ViewModel holds it, the
     * value outlives a recreated view.
     */
    internal val _pickupQuotesDataLD = MutableLiveData<PickupQuotesData>()
    val pickupQuotesDataLD: LiveData<PickupQuotesData> = _pickupQuotesDataLD

    /**
     * Every instance starts at StepOne.
     */
    internal var schedulingStep: SchedulingStep = SchedulingStep.StepOne()

    /**
     * Uses the checkout's storeId with the pickup modality, which may be null.
     */
    internal suspend fun getCartItemsFromCartHelper(): List<CartItem> =
        cartHelper.getCartItemList(clickListCheckout.storeId, ModalityType.PICKUP)

    /**
     * Any result that is not an OptionsResponseContract becomes an empty list, so a failed lookup
     * looks the same as finding no stores.
     */
    internal suspend fun getModalityOptionsByZip(zip: String): List<Modality> =
        lafServiceManager.getModalityOptionsByPostalCode(zip, listOf(ModalityType.PICKUP)).modalitiesOrEmpty()

    internal suspend fun getModalityOptionsByLatLng(location: Location): List<Modality> =
        lafServiceManager.getModalityOptionsByLatLong(location.lat, location.lng, listOf(ModalityType.PICKUP))
            .modalitiesOrEmpty()

    private fun ModalityOptionsResult.modalitiesOrEmpty(): List<Modality> =
        (this as? ModalityOptionsResult.OptionsResponseContract)?.modalities.orEmpty()

    /**
     * One overload sends an address with no location; the other sends a location with a null
     * address.
     */
    internal suspend fun getPickupQuotes(quoteAddressContract: QuoteAddressContract, cartItems: List<CartItem>) =
        requestQuotes(LocaleWrapper(address = quoteAddressContract), cartItems)

    internal suspend fun getPickupQuotes(cartItems: List<CartItem>, destinationLocation: Location) =
        requestQuotes(LocaleWrapper(address = null, location = destinationLocation), cartItems)

    /**
     * Each cart item is sent as its UPC only, and the cart field is always empty.
     */
    private suspend fun requestQuotes(locale: LocaleWrapper, cartItems: List<CartItem>): QuotesServiceResult =
        quoteAndPromisingServiceManager.getQuotes(
            QuoteRequest(locale = locale, orderItems = cartItems.map { QuoteRequestItem(upc = it.upc) }, cart = emptyList()),
            ModalityType.PICKUP
        )

    /**
     * Shows the stores among [modalityOptions] that the quotes cover, in the order of the options;
     * a failed quote request is an error.
     */
    internal fun handleEnrichedQuotesAndOptions(
        quotesResult: QuotesServiceResult,
        modalityOptions: List<Modality>,
        searchType: SearchType
    ) {
        // Any result other than Success posts Error, and the options are not looked at.
        if (quotesResult !is QuotesServiceResult.Success) {
            _pickupQuotesDataLD.postValue(PickupQuotesData.Error)
            return
        }
        val quotes = quotesResult.response.data.quotes.quotes
        // Keeps the options' own order. For example, options A, B and C at locations "1", "2" and
        // "3", with quotes for "3" and "1", give rows A then C. Several quotes for one store still
        // give one row.
        val stores = modalityOptions
            .filter { option -> quotes.any { it.storeId == option.getLocationId() } }
            .map { StoreDetailsWrapper(it, taltelinBanner.logoResourceId) }
        _pickupQuotesDataLD.postValue(
            if (stores.isEmpty()) PickupQuotesData.NoStores(searchType) else PickupQuotesData.Stores(stores, quotes, searchType)
        )
    }

    /**
     * Sends no vendor flag, so the promise request gets null for it.
     */
    internal suspend fun createPromise(): PromiseStatus =
        quotesAndPromisingService.promiseSelectedOption(clickListCheckout, ModalityType.PICKUP)

    internal suspend fun fireContinueAnalytics() = schedulingAnalyticsManager.fireContinueCheckoutEvent()
}
