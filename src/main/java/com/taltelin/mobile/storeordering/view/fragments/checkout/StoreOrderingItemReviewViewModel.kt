/*
 * Shows the items of the shared checkout order on a review screen through a StateFlow that starts
 * as Loading. Both public methods read the current order's items from StoreOrderCheckout and
 * publish them as ShowItems. A deletion changes the shared checkout first, so the list published
 * afterwards already leaves that item out.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The View Model used for StoreOrdering Checkout.
 *
 */
class StoreOrderingItemReviewViewModel @Inject constructor(
    private val orderCheckout: StoreOrderCheckout
) : ViewModel() {

    sealed class StoreOrderingItemReviewState {
        object Loading : StoreOrderingItemReviewState()
        data class ShowItems(val items: List<StoreOrderingProduct>) : StoreOrderingItemReviewState()
    }

    private val _displayState = MutableStateFlow<StoreOrderingItemReviewState>(
            StoreOrderingItemReviewState.Loading)
    val displayState = _displayState as StateFlow<StoreOrderingItemReviewState>

    /**
     * Gets the information about the Items from the current order
     */
    fun fetchOrderItemsToReview(){
        updateState(StoreOrderingItemReviewState.ShowItems(orderCheckout.currentOrder.items.toList()))
    }

    /**
     * On Delete Item we will remove from the Order.
     */
    fun onItemDeleted(item: StoreOrderingProduct){
        orderCheckout.removeItemFromOrder(item)
        // ShowItems is a data class, so if the list after removal equals the one already shown,
        // the StateFlow treats the new state as unchanged and collectors see no update.
        updateState(StoreOrderingItemReviewState.ShowItems(orderCheckout.currentOrder.items.toList()))
    }

    private fun updateState(newState: StoreOrderingItemReviewState) {
        _displayState.value = newState
    }

}
