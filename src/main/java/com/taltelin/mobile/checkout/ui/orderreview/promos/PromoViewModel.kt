/*
 * Keeps the promotion rows of the draft order in step with the order service. Applying or removing
 * a code calls UpdateOrderServiceManager with the checkout's newOrderId. A successful answer
 * replaces ClickListCheckout.adjustmentsList, republishes the promotions and asks the place-order
 * screen to refresh payment info. A failure publishes the service's error title as a one-time
 * event. Both calls do nothing when the checkout has no order id.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.UpdateOrderServiceManager
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderObjectLiveData
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderResponse
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustmentType
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The promo codes of a draft order (the legacy promo section of the place-order step): lists the
 * promotion adjustments of the order and applies or removes a code through the order service.
 */
class PromoViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val updateOrderServiceManager: UpdateOrderServiceManager,
    private val placeOrderObjectLiveData: PlaceOrderObjectLiveData,
    private val promoAnalyticsManager: PromoAnalyticsManager
) : ViewModel() {

    /**
     * Holds only PROMO adjustments, each wrapped with whether its removal just failed.
     */
    private val promosLD = MutableLiveData<List<LegacyPromoWrapper>>()
    internal val promosLiveData: LiveData<List<LegacyPromoWrapper>> = promosLD

    /**
     * True while an apply request is in flight; removal never sets it.
     */
    private val applyingLD = MutableLiveData<Boolean>()
    internal val applyingLiveData: LiveData<Boolean> = applyingLD

    /** The title of the error the service answered (null when it gave none). */
    private val promoErrorLD = SingleLiveEvent<String?>()
    internal val promoErrorLiveData: LiveData<String?> = promoErrorLD

    fun initViewModel() = postPromos(clickListCheckout.adjustmentsList)

    fun applyPromo(code: String) {
        // Without an order id, nothing happens: the spinner is not shown and no error is posted.
        val orderId = clickListCheckout.newOrderId ?: return
        applyingLD.value = true
        viewModelScope.launch {
            // The manager answers with a response or an error; a null response is treated as
            // failure.
            val (response, error) = updateOrderServiceManager.addPromoCode(orderId, code)
            applyingLD.postValue(false)
            if (response != null) {
                promoAnalyticsManager.firePromoAddedEvent(code)
                onOrderUpdated(response)
            } else {
                // A null title is posted too, and the screen shows its default message for it.
                promoErrorLD.postValue(error?.title)
            }
        }
    }

    fun removePromo(orderAdjustment: OrderAdjustment) {
        val orderId = clickListCheckout.newOrderId ?: return
        viewModelScope.launch {
            val (response, error) = updateOrderServiceManager.removePromoCode(orderId, orderAdjustment.adjustmentName)
            if (response != null) {
                onOrderUpdated(response)
            } else {
                // The row that was removing shows its error; the others stay as they were.
                postPromos(clickListCheckout.adjustmentsList, failed = orderAdjustment)
                promoErrorLD.postValue(error?.title)
            }
        }
    }

    private fun onOrderUpdated(response: CreateOrderResponse) {
        // The adjustments are stored on the checkout before the refresh is requested, so anything
        // that rereads the checkout sees them.
        clickListCheckout.adjustmentsList = response.adjustmentsList
        postPromos(response.adjustmentsList)
        placeOrderObjectLiveData.postRefreshPaymentInfo(true)
    }

    /**
     * Uses postValue, so it can be called from the coroutine or the main thread; the list arrives
     * on the main thread later. failed marks only the adjustment equal to it.
     */
    private fun postPromos(adjustments: List<OrderAdjustment>?, failed: OrderAdjustment? = null) {
        promosLD.postValue(
            adjustments.orEmpty()
                .filter { it.orderAdjustmentType == OrderAdjustmentType.PROMO }
                .map { LegacyPromoWrapper(it, error = it == failed) }
        )
    }
}
