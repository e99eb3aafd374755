/*
 * Loads the cart items matching a set of UPCs for the current store and modality, and publishes
 * them through LiveData. Each call to start posts Loading first. A coroutine in viewModelScope
 * then fetches the items and posts an Items state.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.modality.ModalityType

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * View model listing the cart items of a shipping quote
 */
class QuoteItemsViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper
) : ViewModel() {

    private val stateData = MutableLiveData<QuoteItemState>()
    internal val stateLiveData: LiveData<QuoteItemState>
        get() = stateData

    /**
     * Fetch item details
     */
    fun start(upcs: List<String>, modalityType: ModalityType) {
        // Loading is posted before the fetch starts, so observers can show progress while the
        // coroutine runs.
        stateData.postValue(QuoteItemState.Loading)
        viewModelScope.launch {
            val items = cartHelper.getCartItemsByUpc(upcs, clickListCheckout.getStoreId(), modalityType)
            // Sorting by displayTitle gives an alphabetical list whatever order the helper
            // returns. Items with equal titles keep their relative order.
            stateData.postValue(QuoteItemState.Items(items.sortedBy { item -> item.displayTitle }))
        }
    }

    data class QuoteAdapterItem(
        val quantityToBeExcluded: Int?,
        val cartItem: CartItem
    )

    sealed class QuoteItemState {
        object Loading : QuoteItemState()
        data class Items(val items: List<CartItem>) : QuoteItemState()
    }
}
