package com.taltelin.mobile.checkout.ui.orderreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.utils.EBTUtil
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The place-order step: shows the order review, payment and promo sections and, when the checkout
 * button is pressed on this step with a payment method chosen, submits the order by moving the
 * checkout on to ORDER_COMPLETE, where the order is released.
 */
class PlaceOrderViewModel @Inject constructor(
    private val alertUtil: CheckoutAlertUtil,
    private val clickListCheckout: ClickListCheckout,
    /** The sections' requests to read the payment information again; the payment summary observes it. */
    internal val placeOrderLiveData: PlaceOrderObjectLiveData,
    private val orderReviewAnalyticsManager: OrderReviewAnalyticsManager,
    private val checkoutHost: CheckoutHost,
    private val configurationComponent: ConfigurationComponent,
    private val preferenceManager: TaltelinPreferencesManager,
    private val ebtUtil: EBTUtil
) : ViewModel() {

    enum class PlaceOrderError { NO_PAYMENT_METHOD }

    private val showEbtLD = MutableLiveData<Boolean>()
    internal val showEbtLiveData: LiveData<Boolean> = showEbtLD

    private val placeOrderErrorLD = SingleLiveEvent<PlaceOrderError>()
    internal val placeOrderErrorLiveData: LiveData<PlaceOrderError> = placeOrderErrorLD

    internal val checkoutButtonObserver = Observer<CheckoutStep> {
        // The host reports clicks of every step; only the place-order step is handled here.
        if (it == CheckoutStep.PLACE_ORDER) placeOrder()
    }

    fun initViewModel() {
        checkoutHost.checkoutButtonClickedLD.observeForever(checkoutButtonObserver)
        checkoutHost.enableCheckoutButton(true)
        orderReviewAnalyticsManager.firePageViewEvent()
        viewModelScope.launch {
            val storeId = clickListCheckout.storeId
            showEbtLD.postValue(
                storeId != null && clickListCheckout.modalityType != null &&
                    ebtUtil.isEBTEligible(storeId, clickListCheckout.modalityType, clickListCheckout.storeType)
            )
        }
    }

    /** Whether the checkout alert (the banner's notice about orders) is shown above the payment. */
    fun showCheckoutAlert(): Boolean = alertUtil.isCheckoutAlertToggleEnabled()

    /** A modified order keeps the payment of the order it changes, so no card list is shown. */
    fun isModifyOrder(): Boolean = clickListCheckout.basketType == BasketType.MODIFIABLE

    fun placeOrder() {
        if (!isModifyOrder() && clickListCheckout.paymentMethod == null) {
            placeOrderErrorLD.postValue(PlaceOrderError.NO_PAYMENT_METHOD)
            return
        }
        checkoutHost.enableCheckoutButton(false)
        checkoutHost.moveToStep(CheckoutStep.ORDER_COMPLETE)
    }

    public override fun onCleared() {
        super.onCleared()
        checkoutHost.checkoutButtonClickedLD.removeObserver(checkoutButtonObserver)
    }
}
