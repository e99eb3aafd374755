package com.taltelin.mobile.storeordering.view.fragments.checkout

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingCheckoutState
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject

/**
 * Backs the order confirmation: what the completed order says (pickup time and store) and the
 * end of the order, which empties the checkout for the next one.
 */
class StoreOrderingConfirmationViewModel @Inject constructor(
    private val orderCheckout: StoreOrderCheckout
) : ViewModel() {

    /** The completed order's pickup line and store name, or null while no order has completed. */
    val confirmation: Pair<StringResult, StringResult>?
        get() = (orderCheckout.orderCheckoutStatus.value as? StoreOrderingCheckoutState.OrderComplete)
            ?.let { it.orderCompleteString to it.vanityName }

    /** Ends the completed order: its items, time and contact are cleared. */
    fun finishOrder() {
        orderCheckout.clear()
    }
}
