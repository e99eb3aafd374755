/*
 * Loads the ship quotes for the cart and tracks the chosen option per vendor. loadQuotes resolves
 * the store and the ship address, stores the address on the shared ClickListCheckout, and sends
 * the cart's UPCs to the quote service in a coroutine. onQuotes wraps each option with its vendor,
 * gathers excluded items into one ErrorQuote and pre-selects one option per vendor. Each outcome
 * is posted twice: as this screen's state and as the scheduling step's state.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.addressbook.service.AddressValidationService
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.domain.ShipQuoteWrapper
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager.QuotesServiceResult
import com.taltelin.mobile.checkout.ui.schedule.SchedulingLiveData
import com.taltelin.mobile.checkout.ui.schedule.SchedulingLiveData.SchedulingState
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkoutprovider.domain.ErrorQuote
import com.taltelin.mobile.checkoutprovider.domain.LocaleWrapper
import com.taltelin.mobile.checkoutprovider.domain.QuoteAddressContract
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequest
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequestItem
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The shipping options of a ship order: asks for the quotes of the cart's items at the checkout
 * address, one quote per vendor, and records the option chosen for each vendor.
 */
class ShippingQuotesViewModel @Inject constructor(
    private val quoteAndPromisingServiceManager: QuoteAndPromisingServiceManager,
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper,
    private val schedulingLiveData: SchedulingLiveData,
    private val schedulingAnalyticsManager: SchedulingAnalyticsManager,
    private val taltelinBanner: TaltelinBanner,
    private val addressValidationService: AddressValidationService,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Loading while the request runs, Quotes when at least one vendor quoted, NoOptions when the
     * answer held no quote, and Error when the store or address is missing or the call did not
     * succeed.
     */
    sealed class ShippingQuotesState {
        object Loading : ShippingQuotesState()
        data class Quotes(val shipQuotes: List<ShipQuoteWrapper>, val errorQuotes: List<ErrorQuote>) : ShippingQuotesState()
        object NoOptions : ShippingQuotesState()
        object Error : ShippingQuotesState()
    }

    private val stateLD = MutableLiveData<ShippingQuotesState>()
    internal val stateLiveData: LiveData<ShippingQuotesState> = stateLD

    /**
     * The last quotes loaded, kept so onOptionSelected can check every vendor against them; empty
     * until the first successful load.
     */
    private var shipQuotes: List<ShipQuoteWrapper> = emptyList()

    /** The customer's ship address, on one line. */
    internal val shipAddressLine: String? get() = lafSelectors.address(ModalityType.SHIP)?.getFullAddressLine()

    fun loadQuotes() {
        val storeId = clickListCheckout.storeId ?: lafSelectors.storeId(ModalityType.SHIP)
        // The order ships to the customer's ship address.
        clickListCheckout.checkoutAddress = lafSelectors.address(ModalityType.SHIP)?.toAddressContract()
        val address = clickListCheckout.checkoutAddress
        // No request can be built without both, so the screen and the scheduling step go to Error
        // at once.
        if (storeId == null || address == null) {
            // Set with value because this runs on the calling thread; results from the coroutine
            // below use postValue instead.
            stateLD.value = ShippingQuotesState.Error
            schedulingLiveData.postState(SchedulingState.Error(null))
            return
        }
        stateLD.value = ShippingQuotesState.Loading
        schedulingLiveData.postState(SchedulingState.Loading)
        viewModelScope.launch {
            val cartItems = cartHelper.getCartItemList(storeId, ModalityType.SHIP)
            val request = QuoteRequest(
                locale = LocaleWrapper(address = QuoteAddressContract(address)),
                orderItems = cartItems.map { QuoteRequestItem(upc = it.upc) },
                cart = emptyList()
            )
            // Every result other than Success ends in the same Error state, with no message.
            when (val result = quoteAndPromisingServiceManager.getQuotes(request, ModalityType.SHIP)) {
                is QuotesServiceResult.Success -> onQuotes(result)
                else -> {
                    stateLD.postValue(ShippingQuotesState.Error)
                    schedulingLiveData.postState(SchedulingState.Error(null))
                }
            }
        }
    }

    private fun onQuotes(result: QuotesServiceResult.Success) {
        val quotes = result.response.data.quotes
        shipQuotes = quotes.quotes.map { quote ->
            ShipQuoteWrapper(
                quote = quote,
                options = quote.options.map {
                    // Each option carries its quote's vendor id, name and items, so it can be
                    // stored and shown on its own.
                    ShipQuoteOptionWrapper(option = it, vendorId = quote.vendor.id, vendorName = quote.vendor.name, items = quote.items)
                }.toMutableList()
            )
        }
        // All excluded items go into a single ErrorQuote under the banner's display text; with
        // none excluded the list is empty.
        val errorQuotes = quotes.excludedItems.takeIf { it.isNotEmpty() }
            ?.let { listOf(ErrorQuote(taltelinBanner.displayText, it)) }
            .orEmpty()
        // Excluded items alone do not count as options: with no quote, the step still reports
        // Error.
        if (shipQuotes.isEmpty()) {
            stateLD.postValue(ShippingQuotesState.NoOptions)
            schedulingLiveData.postState(SchedulingState.Error(null))
        } else {
            stateLD.postValue(ShippingQuotesState.Quotes(shipQuotes, errorQuotes))
            schedulingLiveData.postState(SchedulingState.QuotesLoaded)
            // The option shown as chosen (the earlier pick, else the flagged one, else the first) counts until another is tapped.
            shipQuotes.forEach { quote ->
                val vendorId = quote.quote.vendor.id
                // Keeps an earlier pick across reloads. For example, if vendor V's stored option
                // id is "b" and the new quote offers "a" and "b", "b" is chosen. If "b" is gone,
                // the option flagged selected wins, and failing that, "a". Each pick goes through
                // onOptionSelected, so OptionSelected is posted once per vendor.
                val previous = clickListCheckout.shippingOptions.firstOrNull { it.vendorId == vendorId }
                (quote.options.firstOrNull { it.option.id == previous?.option?.id }
                    ?: quote.options.firstOrNull { it.selected }
                    ?: quote.options.firstOrNull())
                    ?.let { quote.selectedId = it.option.id; onOptionSelected(vendorId, it) }
            }
        }
    }

    /** The customer chose [option] for the vendor [vendorId]. */
    fun onOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper) {
        // Drops any earlier entry for this vendor and appends the new one, flagged selected, so
        // the list holds at most one option per vendor.
        val selected = clickListCheckout.shippingOptions.filterNot { it.vendorId == vendorId } + option.apply { selected = true }
        clickListCheckout.shippingOptions = selected
        // True only when every loaded vendor has an entry. With vendors V1 and V2, a pick for V1
        // alone gives false; a later pick for V2 gives true.
        val allSelected = shipQuotes.all { quote -> selected.any { it.vendorId == quote.quote.vendor.id } }
        schedulingLiveData.postState(SchedulingState.OptionSelected(allSelected))
    }
}
