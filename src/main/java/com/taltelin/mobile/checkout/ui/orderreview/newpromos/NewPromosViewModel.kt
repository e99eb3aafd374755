/*
 * Keeps the promo list for order review and applies or removes promo codes. applyPromo and
 * removePromo each send one ADD or REMOVE update through createOrderServiceManagerV2 in
 * viewModelScope. After the call they re-read clickListCheckout.promos and post a fresh list of
 * PromoWrapper rows. Apply progress is reported on stateLiveData, and apply failures go to
 * promoErrorLiveData. A failed remove posts the list again with that promo flagged as an error.
 * initViewModel must run first, or promosLiveData has nothing to show.
 */
package com.taltelin.mobile.checkout.ui.orderreview.newpromos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.domain.PromoCode
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManager
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManagerV2
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderObjectLiveData
import com.taltelin.mobile.checkout.ui.orderreview.promos.PromoAnalyticsManager
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewPromosViewModel @Inject constructor(
    private val createOrderServiceManagerV2: CreateOrderServiceManagerV2,
    private val clickListCheckout: ClickListCheckout,
    private val promoAnalyticsManager: PromoAnalyticsManager,
    private val placeOrderObjectLiveData: PlaceOrderObjectLiveData
) : ViewModel() {

    /**
     * All three streams are written with postValue, so the coroutine results can be published from
     * any thread.
     */
    private val stateLD = MutableLiveData<STATE>()
    private val promosLD = SingleLiveEvent<List<PromoWrapper>>()
    private val promoErrorLD = MutableLiveData<String>()

    internal val stateLiveData: LiveData<STATE>
        get() = stateLD

    internal val promosLiveData: LiveData<List<PromoWrapper>>
        get() = promosLD

    internal val promoErrorLiveData: LiveData<String>
        get() = promoErrorLD

    enum class STATE {
        LOADING,
        APPLIED,
        REMOVED,
    }

    /**
     * Call this when a [NewPromosViewModel] instance is created to populate
     * the promos observable.
     */
    fun initViewModel() {
        postUpdatedPromos(clickListCheckout.promos)
    }

    /**
     * LOADING is posted before the request starts. Only SUCCESS with a non-null promo list leads
     * to APPLIED. Every other outcome posts to the error stream and never sets a new state.
     */
    fun applyPromo(code: String) {
        stateLD.postValue(STATE.LOADING)
        viewModelScope.launch {
            val applyError = createOrderServiceManagerV2
                .updatePromotion(buildPromoCheckoutRequest(code, CheckoutRequest.UpdatePromotionAction.ADD))
            when (applyError) {
                CreateOrderServiceManager.CreateOrderState.SUCCESS -> {
                    val promos = clickListCheckout.promos
                    if (promos != null) {
                        promoAnalyticsManager.firePromoAddedEvent(code)
                        stateLD.postValue(STATE.APPLIED)
                        // Payment info is refreshed only after the server accepted the change, so
                        // the totals shown follow the updated promos.
                        placeOrderObjectLiveData.postRefreshPaymentInfo(true)
                        postUpdatedPromos(promos)
                    } else {
                        promoErrorLD.postValue(null)
                    }
                }
                CreateOrderServiceManager.CreateOrderState.ERROR -> {
                    promoErrorLD.postValue(null)
                }
                else -> {
                    promoErrorLD.postValue(null)
                }
            }
        }
    }

    /**
     * No LOADING state is posted here; the row itself shows progress, because the view holder sets
     * loading on its wrapper before it calls back. On any non-SUCCESS result the list is posted
     * with this promo marked as an error.
     */
    fun removePromo(promo: PromoCode) {
        viewModelScope.launch {
            val removeError = createOrderServiceManagerV2
                .updatePromotion(buildPromoCheckoutRequest(promo.name, CheckoutRequest.UpdatePromotionAction.REMOVE))
            when (removeError) {
                CreateOrderServiceManager.CreateOrderState.SUCCESS -> {
                    val promos = clickListCheckout.promos
                    if (promos != null) {
                        stateLD.postValue(STATE.REMOVED)
                        placeOrderObjectLiveData.postRefreshPaymentInfo(true)
                        postUpdatedPromos(promos)
                    } else {
                        postUpdatedPromos(clickListCheckout.promos, promo)
                    }
                }
                CreateOrderServiceManager.CreateOrderState.ERROR -> {
                    postUpdatedPromos(clickListCheckout.promos, promo)
                }
                else -> {
                    postUpdatedPromos(clickListCheckout.promos, promo)
                }
            }
        }
    }

    /**
     * The request always holds a single promotion update, tagged with the current
     * checkoutVersionKey. For example, ("SAVE10", ADD) becomes PromoCheckoutRequest(key,
     * UpdatePriceAdjustmentRequest([UpdatePromotionRequest("SAVE10", ADD)])).
     */
    private fun buildPromoCheckoutRequest(code: String, action: CheckoutRequest.UpdatePromotionAction): CheckoutRequest.PromoCheckoutRequest {
        val updatePromotionRequest = CheckoutRequest.UpdatePromotionRequest(code, action)
        return CheckoutRequest.PromoCheckoutRequest(clickListCheckout.checkoutVersionKey, CheckoutRequest.UpdatePriceAdjustmentRequest(listOf(updatePromotionRequest)))
    }

    /**
     * @param promoCodes promos to display in the promos observable.
     * @param toBeRemovedOrderAdjustment optional [PromoCode], should
     * be provided when a call to remove a promo failed and needs to be restored.
     */
    private fun postUpdatedPromos(promoCodes: List<PromoCode>, toBeRemovedOrderAdjustment: PromoCode? = null) {
        // New wrappers are built on every post, so flags that the view holder set on earlier
        // wrappers do not carry over.
        val promoList = promoCodes.promosToPromoWrapperList()
        promoList.forEach { promo ->
            if (toBeRemovedOrderAdjustment != null && promo.promo == toBeRemovedOrderAdjustment) {
                promo.error = true
            }
        }
        promosLD.postValue(promoList)
    }

    /**
     * Each PromoCode gets one wrapper, in the same order, returned as a read-only copy.
     */
    private fun List<PromoCode>.promosToPromoWrapperList(): List<PromoWrapper> {
        val wrappedPromosList = mutableListOf<PromoWrapper>()
        forEach {
            wrappedPromosList.add(PromoWrapper(it))
        }
        return wrappedPromosList.toList()
    }
}
