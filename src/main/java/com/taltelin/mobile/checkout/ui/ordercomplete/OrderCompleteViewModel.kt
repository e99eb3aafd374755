/*
 * Drives the last checkout step. start() submits the order once, empties the cart on success and
 * publishes a Loading, Success or Failure state. Orders flagged isV2CheckoutOrder go through the
 * checkout service's submit-purchase call, and the rest are released through ReleaseOrderManager,
 * which writes the placed order id and total back onto the shared ClickListCheckout that Success
 * is built from. The host's checkout button is observed from init until onCleared, and the
 * navigation methods only ask the host to move to another step.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.ReleaseOrderManager
import com.taltelin.mobile.checkout.interactors.UpdateCheckoutServiceManager
import com.taltelin.mobile.checkout.ui.ordercomplete.analytics.OrderCompleteAnalyticManager
import com.taltelin.mobile.checkout.utils.EBTUtil
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.checkout_service.domain.CheckoutPaymentCard
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.PaymentDetails
import com.taltelin.mobile.checkout_service.domain.PaymentMethods
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager.CheckoutServiceResult
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider
import com.taltelin.mobile.home.common.view.ReviewManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LAFSetter
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The order complete step: submits the order placed on the place-order step (releases the draft
 * order with the chosen card and tip, or submits the purchase of a checkout-service order), then
 * empties the cart and shows the order number and total, or the error.
 */
class OrderCompleteViewModel @Inject constructor(
    private val releaseOrderManager: ReleaseOrderManager,
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper,
    private val configurationComponent: ConfigurationComponent,
    private val orderCompleteAnalyticManager: OrderCompleteAnalyticManager,
    private val checkoutHost: CheckoutHost,
    private val banner: TaltelinBanner,
    private val reviewManager: ReviewManager,
    private val ebtUtil: EBTUtil,
    private val quoteItemHelper: QuoteItemHelper,
    private val updateCheckoutServiceManager: UpdateCheckoutServiceManager,
    private val preferenceManager: TaltelinPreferencesManager,
    private val lafSelectors: LAFSelectors,
    private val lafSetter: LAFSetter,
    private val customerProfileRepository: CustomerProfileRepository,
    private val googleOnMyWayProvider: GoogleOnMyWayProvider,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Failure carries the release call's exception. It carries null when the submit-purchase path
     * fails or lacks an order id or wallet card.
     */
    sealed class OrderCompleteState {
        object Loading : OrderCompleteState()
        data class Success(
            val orderId: String,
            val orderTotal: Double?,
            val modalityType: ModalityType?,
            val onMyWayLink: String?
        ) : OrderCompleteState()
        data class Failure(val exception: ApplicationException?) : OrderCompleteState()
    }

    /** Where the customer goes from the order screen (sent by ordinal in fragment results). */
    enum class OrderCompleteNavigation { SCHEDULING, CART_ERROR }

    data class InstructionDetails(@androidx.annotation.DrawableRes val iconId: Int, val text: com.taltelin.mobile.util.StringResult, val linkText: String? = null, val linkTo: OrderCompleteNavigation? = null)

    private val stateLD = MutableLiveData<OrderCompleteState>()
    internal val stateLiveData: LiveData<OrderCompleteState> = stateLD

    /** The bar's BACK TO HOME goes home as the page's button does. */
    internal val checkoutButtonObserver = Observer<CheckoutStep> { if (it == CheckoutStep.ORDER_COMPLETE) backToHome() }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        checkoutHost.checkoutButtonClickedLD.observeForever(checkoutButtonObserver)
    }

    /** Submits the order once; a screen shown again after success keeps its result. */
    fun start() {
        // A call while Loading or after Success does nothing. With no state yet or after a
        // Failure, the order is submitted again.
        if (stateLD.value is OrderCompleteState.Success || stateLD.value is OrderCompleteState.Loading) return
        stateLD.value = OrderCompleteState.Loading
        viewModelScope.launch {
            val orderId = clickListCheckout.newOrderId
            // orderId is read before submission because releaseOrder replaces newOrderId with the
            // placed sub-order id.
            val failure = if (clickListCheckout.isV2CheckoutOrder) submitPurchase(orderId) else releaseOrder(orderId)
            // Re-enabled on both outcomes, because the place-order step disabled the button before
            // moving here.
            checkoutHost.enableCheckoutButton(true)
            if (failure != null) {
                stateLD.postValue(failure)
                return@launch
            }
            // Read again after submission. On the release path this is now the placed sub-order
            // id, and on the submit path it is unchanged.
            val placedOrderId = clickListCheckout.newOrderId
            // The cart is emptied only after a successful submission, so a failure leaves the
            // items in place for the back-to-cart route.
            cartHelper.forceRemoveAllCartItems()
            reviewManager.setShowReviewPrompt(true)
            orderCompleteAnalyticManager.fireOrderCompletePageView(clickListCheckout.modalityType)
            // Only pickup orders with an id get an on-my-way link. Other modalities and a null id
            // give null.
            val onMyWayLink = if (clickListCheckout.modalityType == ModalityType.PICKUP && placedOrderId != null) {
                googleOnMyWayProvider.getOnMyWayLink(placedOrderId)
            } else {
                null
            }
            // A null order id becomes an empty string here rather than a failure.
            stateLD.postValue(
                OrderCompleteState.Success(placedOrderId.orEmpty(), clickListCheckout.orderTotal, clickListCheckout.modalityType, onMyWayLink)
            )
        }
    }

    /** Releases the draft order; returns the failure, or null once the order is placed. */
    private suspend fun releaseOrder(orderId: String?): OrderCompleteState.Failure? {
        // Tip and card are taken from the checkout. The card id is null when no method is chosen
        // or the method is not a wallet card, which placeOrder allows for a modified order.
        val result = releaseOrderManager.releaseOrderV6(clickListCheckout.newTipAmount, selectedCardId(), orderId)
        // A missing orderResult counts as failure, and its exception, which may be null, goes on
        // to the error dialog.
        val orderResult = result.orderResult ?: return OrderCompleteState.Failure(result.exception)
        // Written back to the shared checkout so that start() and the success screen read the
        // placed order rather than the draft.
        clickListCheckout.newOrderId = orderResult.subOrderId
        clickListCheckout.orderTotal = orderResult.orderTotal
        return null
    }

    /** Pays a checkout-service order with the chosen card; returns the failure, or null. */
    private suspend fun submitPurchase(orderId: String?): OrderCompleteState.Failure? {
        val card = clickListCheckout.paymentMethod as? PaymentMethod.WalletCard
        // Without an order id or a wallet card, the purchase is not attempted and the failure
        // carries no exception.
        if (orderId == null || card == null) return OrderCompleteState.Failure(null)
        // The amount is the total's Double text, e.g. 42.5 gives "42.5". A null total gives an
        // empty string.
        val amount = clickListCheckout.orderTotal?.toString().orEmpty()
        val request = CheckoutRequest.SubmitPurchaseRequest(
            versionKey = clickListCheckout.checkoutVersionKey.orEmpty(),
            paymentMethods = PaymentMethods(bankCards = listOf(CheckoutPaymentCard(amount, card.paymentV2Data))),
            paymentDetails = PaymentDetails(gratuityAmount = clickListCheckout.newTipAmount?.toString())
        )
        // Any result other than Success becomes a failure without an exception, so the dialog gets
        // a null message.
        return when (updateCheckoutServiceManager.submitPurchase(orderId, request)) {
            is CheckoutServiceResult.Success -> null
            else -> OrderCompleteState.Failure(null)
        }
    }

    /**
     * The wallet card's payment id. Any other method, or none, gives null.
     */
    private fun selectedCardId(): String? = when (val method = clickListCheckout.paymentMethod) {
        is PaymentMethod.WalletCard -> method.paymentV2Data.id
        else -> null
    }

    fun navigateTo(destination: OrderCompleteNavigation) = when (destination) {
        OrderCompleteNavigation.SCHEDULING -> checkoutHost.moveToStep(CheckoutStep.SCHEDULING)
        OrderCompleteNavigation.CART_ERROR -> checkoutHost.moveToStep(CheckoutStep.CART)
    }

    fun backToHome() = checkoutHost.moveToStep(CheckoutStep.HOME)

    fun backToCart() = checkoutHost.moveToStep(CheckoutStep.CART)

    public override fun onCleared() {
        super.onCleared()
        // Detaches the observer added in init. Without this, the host would keep this view model
        // alive and call backToHome after it is cleared.
        checkoutHost.checkoutButtonClickedLD.removeObserver(checkoutButtonObserver)
    }
}
