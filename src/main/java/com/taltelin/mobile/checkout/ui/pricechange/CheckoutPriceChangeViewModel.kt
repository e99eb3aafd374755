/*
 * Runs the price change step. On init it refreshes the cart cache, loads the items whose price
 * changed and publishes them as Loading, then Content or Error. The shared checkout button drives
 * the step: an observer on CheckoutHost.checkoutButtonClickedLD calls onProceed when the clicked
 * step is PRICE_CHANGE. onProceed logs the acceptance and moves to PLACE_ORDER. The observer is
 * registered forever in initViewModel and removed in onCleared.
 */
package com.taltelin.mobile.checkout.ui.pricechange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.service.DetachableResultsReceiver
import com.taltelin.mobile.util.app.ApplicationException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The price change step: refreshes the cart's prices, lists the cart items whose price changed
 * since the order was created and, once the customer accepts, moves on to placing the order.
 */
class CheckoutPriceChangeViewModel @Inject constructor(
    private val resultsReceiver: DetachableResultsReceiver,
    private val priceChangeManager: CheckoutPriceChangeManager,
    private val priceChangeAnalyticManager: PriceChangeAnalyticManager,
    private val checkoutHost: CheckoutHost,
    private val clickListCheckout: ClickListCheckout
) : ViewModel() {

    /** A cart item whose price changed by [priceDelta] (negative: it went down). */
    data class CheckoutPriceChangeItem(
        val cartItem: CartItem,
        private val priceChange: Double,
        val upc: String?
    ) {
        /**
         * Read-only view of the private priceChange.
         */
        val priceDelta: Double get() = priceChange
    }

    private val priceChangeItemList = MutableLiveData<Lce<ArrayList<CheckoutPriceChangeItem>>>()
    internal val priceChangeItemListLD: LiveData<Lce<ArrayList<CheckoutPriceChangeItem>>> = priceChangeItemList

    /**
     * The last loaded items, kept for the acceptance analytic; empty until a load succeeds.
     */
    private var items: List<CheckoutPriceChangeItem> = emptyList()

    /**
     * Clicks meant for any other step are ignored.
     */
    internal val checkoutButtonObserver = Observer<CheckoutStep> {
        if (it == CheckoutStep.PRICE_CHANGE) onProceed()
    }

    fun initViewModel() {
        // observeForever has no lifecycle, so onCleared must remove the observer, or the host
        // keeps calling it and keeps this ViewModel reachable.
        checkoutHost.checkoutButtonClickedLD.observeForever(checkoutButtonObserver)
        checkoutHost.enableCheckoutButton(true)
        priceChangeItemList.value = Loading
        priceChangeAnalyticManager.firePriceChangeScreenLoads()
        viewModelScope.launch {
            try {
                // The cache refresh finishes before the list is read. An ApplicationException from
                // either call posts Error and leaves items as they were.
                priceChangeManager.refreshCartCache(resultsReceiver)
                items = priceChangeManager.getPriceChangeItemsList()
                priceChangeItemList.postValue(Content(ArrayList(items)))
            } catch (e: ApplicationException) {
                priceChangeItemList.postValue(Error(e))
            }
        }
    }

    fun isModifyOrderFlow(): Boolean = clickListCheckout.basketType == BasketType.MODIFIABLE

    /** The customer accepts the new prices: the order goes on to the place-order step. */
    fun onProceed() {
        // If the load has not finished, the analytic receives an empty list.
        priceChangeAnalyticManager.fireAcceptAndContinue(items)
        checkoutHost.moveToStep(CheckoutStep.PLACE_ORDER)
    }

    public override fun onCleared() {
        super.onCleared()
        checkoutHost.checkoutButtonClickedLD.removeObserver(checkoutButtonObserver)
    }
}
