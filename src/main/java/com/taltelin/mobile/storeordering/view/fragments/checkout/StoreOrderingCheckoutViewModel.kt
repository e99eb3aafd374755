/*
 * Exposes the checkout state and places the current order. The view model holds no state of its
 * own: it reads the status flow from the shared StoreOrderCheckout and writes each order outcome
 * back through updateCheckoutOrderProcessingState. As a result, collectors of getOrderStatus see
 * whatever placeOrder produces.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingCheckoutState
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo
import com.taltelin.mobile.storeordering.network.domain.PlaceOrderResults
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.mobile.util.StringResult
import com.taltelin.telemetry.Telemeter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StoreOrderingCheckoutViewModel @Inject constructor(
    private val orderCheckout: StoreOrderCheckout,
    private val storeOrderingRepo: StoreOrderingRepo,
    private val telemeter: Telemeter
) : ViewModel() {
    fun getOrderStatus(): StateFlow<StoreOrderingCheckoutState> = orderCheckout.orderCheckoutStatus

    // Places the current order at the selected store; without store details the order fails right away
    fun placeOrder() {
        // Runs in viewModelScope, so collecting from the repository stops when the view model is
        // cleared.
        viewModelScope.launch {
            orderCheckout.legacyFreshStoreDetails?.let { store ->
                storeOrderingRepo.placeOrder(store.divisionId, store.storeId, orderCheckout.currentOrder).collect {
                    // Processing leaves the state unchanged; only Success and Failure write a new
                    // checkout state.
                    when (it) {
                        is PlaceOrderResults.Processing -> Unit
                        is PlaceOrderResults.Success -> {
                            // The pickup time from the result and the store's vanity name are
                            // wrapped as literal strings for display.
                            orderCheckout.updateCheckoutOrderProcessingState(StoreOrderingCheckoutState.OrderComplete(
                                orderCompleteString = StringResult.Literal(it.orderPickupTime),
                                vanityName =  StringResult.Literal(store.vanityName)))
                        }
                        is PlaceOrderResults.Failure -> {
                            // A new random UUID is created for each failure, so no two failure
                            // states carry the same id.
                            orderCheckout.updateCheckoutOrderProcessingState(StoreOrderingCheckoutState.OrderFailed(UUID.randomUUID()))
                        }
                    }
                }
            } ?: orderCheckout.updateCheckoutOrderProcessingState(StoreOrderingCheckoutState.OrderFailed(UUID.randomUUID()))
        }
    }

    /**
     * Records the store-mode app-start checkout event with the telemeter.
     */
    fun sendInitAppAnalytics() {
        telemeter.record(StoreOrderingEvent.Checkout.StoreModeInitApp)
    }
}
