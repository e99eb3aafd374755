/*
 * Runs the cart review step of checkout. It loads the cart items for the current modality, shows
 * them with a running total, and turns them into checkout items to create a draft order or to
 * calculate a modified order. The view watches cartReviewLiveData, which moves through the
 * CartReviewDataWrapper states. Pressing the host's checkout button while on CART_REVIEW posts
 * CollectCartItems. sendCartItemsToCreateOrder then saves the given items and builds the order.
 * When substitutions are hidden, getViewConfig skips the list and starts order creation at once.
 * After a success with the loading animation, the step advances only once setAnimationCompleted is
 * called.
 */
package com.taltelin.mobile.checkout.ui.cartreview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.utils.CartUtils
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.controller.CheckoutTotal
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManager
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManager.CreateOrderState
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManagerV2
import com.taltelin.mobile.checkout.ui.cartreview.analytics.SubstitutionsAnalyticsManager
import com.taltelin.mobile.checkout.ui.orderreview.promos.PromoAnalyticsManager
import com.taltelin.mobile.checkout.utils.EBTUtil
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutItem
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutPriceInfo
import com.taltelin.mobile.checkoutprovider.createorder.MarketPlace
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustmentType
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Cart Review screen viewmodel class
 */
class CartReviewViewModel @Inject constructor(
    private val cartHelper: CartHelper,
    private val clickListCheckout: ClickListCheckout,
    private val createOrderServiceManager: CreateOrderServiceManager,
    private val substitutionsAnalyticsManager: SubstitutionsAnalyticsManager,
    private val inAuthFraudService: InAuthFraudService,
    private val promoAnalyticsManager: PromoAnalyticsManager,
    private val checkoutHost: CheckoutHost,
    private val ebtUtil: EBTUtil,
    private val quoteItemHelper: QuoteItemHelper,
    private val createOrderServiceManagerV2: CreateOrderServiceManagerV2,
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    private val productDetailsDataLD = SingleLiveEvent<ProductDetailsData>()
    internal val productDetailsLiveData: LiveData<ProductDetailsData> get() = productDetailsDataLD

    /**
     * Main screen state. Every update uses postValue, so a later read of value returns the last
     * state applied on the main thread, which may not yet include a post made just before.
     */
    private val _cartReviewLiveData = MutableLiveData<CartReviewDataWrapper>()
    internal val cartReviewLiveData: LiveData<CartReviewDataWrapper> get() = _cartReviewLiveData

    /**
     * Registered with observeForever in initViewModel and removed in onCleared. It ignores every
     * step except CART_REVIEW, so the host's button triggers item collection only while this step
     * is current.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val checkoutButtonObserver: Observer<CheckoutStep?> =
        Observer { checkoutStep: CheckoutStep? ->
            if (checkoutStep == CheckoutStep.CART_REVIEW) {
                onProceed()
            }
        }

    /**
     * Set only when an order succeeds while the loading animation was requested.
     * setAnimationCompleted reads it, so the step advances only after both the order and the
     * animation have finished.
     */
    private var orderCompleted: Boolean = false
    /**
     * Items last passed to buildAndSaveOrderItems. They are kept so moveToNextStep can report them
     * in the continue-checkout analytics event, and they stay null until an order build has
     * started.
     */
    private var analyticCartItems: List<CartItem>? = null

    /**
     * Must run before the host's checkout button has any effect on this screen, since it attaches
     * the observer. It also fires the substitutions screen-loaded event.
     */
    fun initViewModel() {
        checkoutHost.getCheckoutButtonClickedLD()
            .observeForever(checkoutButtonObserver)
        substitutionsAnalyticsManager.fireSubScreenLoadedEvent()
    }

    fun getModalityType(): ModalityType = clickListCheckout.getModalityType()
    fun isModifyOrderFlow() = clickListCheckout.getBasketType() == BasketType.MODIFIABLE
    fun hideStoreBasedFeatures() = lafSelectors.hideStoreBasedFeatures()
    /**
     * A content market name of "FL" selects the alternate error resource. Every other market name
     * gets the plain generic error.
     */
    fun getGenericErrorBody(): StringResult =
        if (lafSelectors.contentMarketName() == "FL") {
            StringResult.Resource(com.taltelin.mobile.R.string.common_error_without_details_w_eComm_phone_number)
        } else StringResult.Resource(com.taltelin.mobile.R.string.common_error_without_details)

    fun getBasketType(): BasketType = clickListCheckout.getBasketType()!!

    /**
     * The checkout button stays disabled while items load and is re-enabled only on the branch
     * that shows the list. An animationSpeed above 0 requests the Lottie file. For example, 0f
     * still builds the order but posts a loading state with a null file name.
     */
    fun getViewConfig(animationSpeed: Float) {
        viewModelScope.launch {
            checkoutHost.enableCheckoutButton(false)
            val cartItems: List<CartItem> = getCartItems()
            if (cartItems.isNotEmpty()) {
                // With substitutions hidden, the review list is never posted and order creation
                // starts right away with the freshly loaded items.
                if (shouldHideSubs()) {
                    buildAndSaveOrderItems(
                        cartItems = cartItems,
                        showLottieAnimation = animationSpeed > 0
                    )
                } else {
                    // The host total is the CartUtils estimate for exactly the items being shown,
                    // so the total and the list come from the same load.
                    val runningTotal = calculateRunningTotalAndCount(cartItems)
                    checkoutHost.setTotal(CheckoutTotal.Total(runningTotal))
                    checkoutHost.showOrHideBottomBar(true)
                    _cartReviewLiveData.postValue(
                        CartReviewDataWrapper.CartItems(cartItems)
                    )
                    checkoutHost.enableCheckoutButton(true)
                }
            } else {
                // An empty cart leaves the checkout button disabled, so the user cannot proceed
                // with nothing to order.
                _cartReviewLiveData.postValue(CartReviewDataWrapper.Empty)
                checkoutHost.enableCheckoutButton(false)
            }
        }
    }

    /**
     * True when the skip-subs bootstrap feature is on and the modality is PICKUP or DELIVERY, or
     * for any modifiable basket, or for any SHIP order. Example: a DELIVERY order with the feature
     * off and a non-modifiable basket gives false, so the substitution list is shown.
     */
    private fun shouldHideSubs() =
        (
            configurationComponent.isBootstrapFeatureEnabled(
                BootstrapFeatureWrapper.BootstrapFeature.SKIP_SUBS_IN_CHECKOUT
            ) && (
                clickListCheckout.getModalityType() == ModalityType.PICKUP ||
                    clickListCheckout.getModalityType() == ModalityType.DELIVERY
                )
            ) ||
            clickListCheckout.getBasketType() == BasketType.MODIFIABLE ||
            clickListCheckout.getModalityType() == ModalityType.SHIP

    /**
     * Refreshes the shown list and total only when substitutions are visible. Nothing is posted if
     * the reloaded items match the given ones.
     */
    fun compareAndPostCartItems(cartItems: List<CartItem>?) {
        if (!shouldHideSubs()) {
            viewModelScope.launch {
                if (clickListCheckout.getModalityType() == ModalityType.SHIP) {
                    return@launch
                }
                val currentCartItems: List<CartItem> = getCartItems()
                // Uses List equality: the same elements, equal by equals, in the same order. A
                // null argument never equals the reloaded list, so the fresh list is always posted
                // in that case.
                if (currentCartItems != cartItems) {
                    val runningTotal = calculateRunningTotalAndCount(currentCartItems)
                    checkoutHost.setTotal(CheckoutTotal.Total(runningTotal))
                    _cartReviewLiveData.postValue(
                        CartReviewDataWrapper.CartItems(currentCartItems)
                    )
                }
            }
        }
    }

    /**
     * If the order has not yet succeeded with the animation on, this call does nothing.
     */
    fun setAnimationCompleted() {
        if (orderCompleted) {
            moveToNextStep()
        }
    }

    /**
     * The item source depends on modality. SHIP combines the item lists of every shipping option
     * through multi-quote resolution. PICKUP or DELIVERY with a selected enriched quote uses that
     * quote's items. Every other case, including PICKUP or DELIVERY without a quote, reads the
     * stored cart for the store and modality.
     */
    private suspend fun getCartItems(): List<CartItem> {
        return if (clickListCheckout.getModalityType() == ModalityType.SHIP) {
            val allItems = clickListCheckout.getShippingOptions().map { it.items }
            quoteItemHelper.getIncludedResolvedMultiQuoteCartItems(
                clickListCheckout.getStoreId(),
                allItems,
                clickListCheckout.getModalityType()
            )
        } else if (
            (
                clickListCheckout.getModalityType() == ModalityType.PICKUP ||
                    clickListCheckout.getModalityType() == ModalityType.DELIVERY
                ) &&
            clickListCheckout.getSelectedEnrichedQuoteOption() != null
        ) {
            quoteItemHelper.getIncludedResolvedQuoteCartItems(
                clickListCheckout.getStoreId(),
                clickListCheckout.getSelectedEnrichedQuoteOption()!!.items,
                clickListCheckout.getModalityType()
            )
        } else {
            cartHelper.getCartItemList(clickListCheckout.getStoreId(), clickListCheckout.getModalityType())
        }
    }

    /**
     * Takes the same path as a checkout button press. It posts CollectCartItems, so a fresh item
     * list is gathered instead of reusing the failed one.
     */
    fun retry() {
        onProceed()
    }

    fun backStep() {
        checkoutHost.moveToPreviousStep()
    }

    fun showBottomBar() {
        checkoutHost.showOrHideBottomBar(true)
    }

    /**
     * Sends analytics event when user allows subs for all items
     */
    fun fireAllowSubsAnalytics(allow: Boolean) {
        substitutionsAnalyticsManager.fireAllowSubsAllEvent(allow)
    }

    /**
     * Sends analytics event when special instructions are added to an item
     */
    fun fireSpecialInstructionsAnalytics(cartItem: CartItem) {
        substitutionsAnalyticsManager.fireSpecialInstructionsAdded(cartItem)
    }

    /**
     * Sends analytics event when the user navigates back after an error.
     */
    fun fireNavigateBackAfterError() {
        substitutionsAnalyticsManager.fireNavigateBackOnError()
    }

    /**
     * A null list is treated as empty. Only the estimated total is returned.
     */
    private fun calculateRunningTotalAndCount(cartItems: List<CartItem>?): Double {
        return CartUtils.getCartEstimatedTotal(cartItems ?: emptyList())
    }

    /**
     * A null list is ignored. Otherwise the items are persisted in the background without building
     * an order.
     */
    fun saveCartChanges(cartItems: List<CartItem>?) {
        if (cartItems == null) {
            return
        }
        viewModelScope.launch {
            updateCartItemsInCartDB(cartItems = cartItems)
        }
    }

    /**
     * Setting the unavailable entities to null clears any earlier item fallout.
     */
    fun clearItemFallout() {
        clickListCheckout.setUnavailableEntities(null)
    }

    private fun onProceed() {
        _cartReviewLiveData.postValue(CartReviewDataWrapper.CollectCartItems)
    }

    /**
     * The save and the order build run one after the other in the same coroutine, so the stored
     * cart is updated before the order items are built. Null items skip the save and end in the
     * empty-order branch.
     */
    fun sendCartItemsToCreateOrder(cartItems: List<CartItem>?, animationSpeed: Float) {
        viewModelScope.launch {
            cartItems?.let {
                updateCartItemsInCartDB(cartItems = it)
            }
            buildAndSaveOrderItems(
                cartItems = cartItems,
                showLottieAnimation = animationSpeed > 0
            )
        }
    }

    /**
     * Turns cart items into CheckoutItems and starts order creation. The screen first switches to
     * a loading state: the bottom bar is hidden, the title is changed and the animation state is
     * posted. The items are then stored on clickListCheckout. After that, a modifiable basket goes
     * to calculateModifyOrder and anything else goes to createDraftOrder.
     */
    @Suppress("ComplexMethod")
    private suspend fun buildAndSaveOrderItems(cartItems: List<CartItem>?, showLottieAnimation: Boolean) {
        checkoutHost.showOrHideBottomBar(false)
        if (clickListCheckout.getBasketType() == BasketType.MODIFIABLE) {
                checkoutHost.setTitleText(
                    StringResult.Resource(com.taltelin.mobile.R.string.cart_review_creating_modify_order)
                )
            } else {
                checkoutHost.setTitleText(
                    StringResult.Resource(com.taltelin.mobile.R.string.cart_review_creating_order)
                )
            }

        // Posted before any network work, so the loading state is visible for the whole creation
        // call.
        _cartReviewLiveData.postValue(buildAnimationData(showLottieAnimation))
        // Eligibility is computed once for the order. When the order is not eligible, every item's
        // ebtItem is null rather than false.
        val isEbtEligible: Boolean = ebtUtil.isEBTEligible(
            clickListCheckout.getStoreId(),
            clickListCheckout.getModalityType(),
            clickListCheckout.getStoreType()
        )

        analyticCartItems = cartItems
        val orderItems = mutableListOf<CheckoutItem>()
        cartItems?.forEach { cartItem ->
            val specialInstructions = stripIllegalChar(cartItem.specialInstructions)

            // Marketplace data is built only for items that have a SHIP fulfillment detail and
            // seller info. The shipping method is the option code of the shipping option whose
            // vendorId equals the seller id. If that code or the offerId is missing, the item gets
            // no marketplace.
            val marketPlace = cartItem.fulfillmentDetails
                .firstOrNull { it.isOfModality(ModalityType.SHIP) }
                ?.let { cartItem.sellerInfo }
                ?.let { sellerInfo ->
                    val sellerInfoShippingMethod = clickListCheckout.shippingOptions
                        .firstOrNull { it.vendorId == sellerInfo.id }?.option?.code

                    val offerId = sellerInfo.offerId
                    if (sellerInfoShippingMethod != null && offerId != null) {
                        MarketPlace(
                            sellerId = sellerInfo.id,
                            sellerName = sellerInfo.name,
                            offerId = offerId,
                            shippingMethod = sellerInfoShippingMethod
                        )
                    } else {
                        null
                    }
                }

            orderItems.add(
                CheckoutItem(
                    upc = cartItem.upc,
                    quantity = cartItem.cartQuantity,
                    allowSubstitutes = cartItem.isAllowSubstitutes,
                    priceInfo = getPriceInfo(cartItem),
                    description = cartItem.title,
                    specialInstructions = specialInstructions,
                    ebtItem = if (isEbtEligible) cartItem.isEbtItem else null,
                    marketplace = marketPlace
                )
            )
        }

        // Reached for null or empty input. Empty is posted only if the screen is not showing a
        // list, so an existing list is not replaced.
        if (orderItems.isEmpty()) {
            if (_cartReviewLiveData.value !is CartReviewDataWrapper.CartItems) {
                _cartReviewLiveData.postValue(CartReviewDataWrapper.Empty)
            }
            return
        }
        // Both managers below are called without arguments, so the order items are stored here
        // before calculation or creation.
        clickListCheckout.setOrderItemList(orderItems)
        // True only for SHIP orders with at least one item lacking a marketplace. For example, two
        // SHIP items where one has a MarketPlace and one does not gives true. Any non-SHIP order
        // gives false.
        clickListCheckout.setHasShippedByTaltelinItems(clickListCheckout.getModalityType() == ModalityType.SHIP && orderItems.any {
            it.marketplace == null
        })

        if (clickListCheckout.getBasketType() == BasketType.MODIFIABLE) {
            calculateModifyOrder()
        } else {
            createDraftOrder(showLottieAnimation)
        }
    }

    /**
     * The promotion price is sent only when the item flags it as available; otherwise it is null
     * and only the regular price is used.
     */
    private fun getPriceInfo(cartItem: CartItem): CheckoutPriceInfo {
        val priceInfo = CheckoutPriceInfo(
            promotionPrice = if (cartItem.isPromoPriceAvailable) {
                cartItem.promoPriceValue
            } else {
                null
            },
            regularPrice = cartItem.regularPriceValue
        )
        return priceInfo
    }

    /**
     * PICKUP always uses V2. DELIVERY uses V2 unless the first promise selection's vendor id is
     * "IC001", in which case the feature toggle decides. SHIP and every other modality use the
     * original manager.
     */
    private fun shouldUseCheckoutV2(): Boolean {
        return when (clickListCheckout.getModalityType()) {
            ModalityType.PICKUP -> true
            ModalityType.DELIVERY -> {
                if (clickListCheckout.promise.selections.first().vendor.id == "IC001") {
                    configurationComponent.isFeatureToggleEnabled(
                        FeatureSet.FeatureToggle.FEATURE_TOGGLE_CHECKOUT_V2_INSTACART
                    )
                } else {
                    true
                }
            }
            else -> false
        }
    }

    /**
     * Modify orders always go through V2. SUCCESS advances at once without waiting for any
     * animation. ERROR shows the server's error text, and every other state is shown as a network
     * error. Both error paths pass isModifyError.
     */
    private suspend fun calculateModifyOrder() {
        if (!isModifyOrderFlow()) return
        when (createOrderServiceManagerV2.calculateModifyOrder()) {
            CreateOrderState.SUCCESS -> {
                moveToNextStep()
                return
            }
            CreateOrderState.PRICE_CHANGE -> {
                checkoutHost.moveToStep(CheckoutStep.PRICE_CHANGE)
                return
            }
            CreateOrderState.ERROR -> {
                handleErrorState(isModifyError = true)
                return
            }
            else -> {
                handleErrorState(networkError = true, isModifyError = true)
                return
            }
        }
    }

    /**
     * The checkout button stays disabled during the call. handleErrorState is where it is
     * re-enabled after a failure.
     */
    private suspend fun createDraftOrder(showLottieAnimation: Boolean) {
        checkoutHost.enableCheckoutButton(false)
        if (shouldUseCheckoutV2()) {
            // On the V2 path, PROMISE_EXPIRED raises the promise error flag. States not listed
            // here, such as ITEM_FALLOUT or ADDRESS_ERROR, are reported as network errors.
            when (val createOrderState = createOrderServiceManagerV2.createOrder()) {
                CreateOrderState.SUCCESS, CreateOrderState.PRICE_CHANGE -> {
                    handleSuccessOrPriceChange(
                        createOrderState,
                        showLottieAnimation
                    )
                    return
                }
                CreateOrderState.ERROR -> {
                    handleErrorState()
                    return
                }
                CreateOrderState.PROMISE_EXPIRED -> {
                    handleErrorState(isPromiseError = true)
                    return
                }
                else -> {
                    handleErrorState(networkError = true)
                    return
                }
            }
        } else {
            // The original path also routes item fallout and address errors to their own handling.
            // Any state not listed takes no action.
            when (createOrderServiceManager.createDraftOrder()) {
                CreateOrderState.SUCCESS -> {
                    // Promo analytics and fraud logs are sent only on SUCCESS here. The V2 path
                    // sends them for PRICE_CHANGE too, through handleSuccessOrPriceChange.
                    firePromoAddedEventForAutoappliedPromos()
                    sendInAuth(clickListCheckout.getNewOrderId())
                    if (showLottieAnimation) {
                        orderCompleted = true
                    } else {
                        moveToNextStep()
                    }
                    return
                }
                CreateOrderState.PRICE_CHANGE -> {
                    checkoutHost.moveToStep(CheckoutStep.PRICE_CHANGE)
                    return
                }
                CreateOrderState.ERROR -> {
                    handleErrorState()
                    return
                }
                CreateOrderState.ITEM_FALLOUT -> {
                    checkoutHost.moveToStep(CheckoutStep.ITEM_FALLOUT)
                    return
                }
                CreateOrderState.ADDRESS_ERROR -> {
                    handleAddressErrorState()
                    return
                }
                CreateOrderState.NETWORK_ERROR -> {
                    handleErrorState(networkError = true)
                    return
                }
                else -> {}
            }
        }
    }

    /**
     * Promo events and fraud logs are sent before the branch, so both SUCCESS and PRICE_CHANGE
     * report them. Any status other than SUCCESS goes to the price change step.
     */
    private suspend fun handleSuccessOrPriceChange(
        status: CreateOrderState,
        showLottieAnimation: Boolean
    ) {
        firePromoAddedEventForAutoappliedPromos()
        sendInAuth(clickListCheckout.getNewOrderId())
        when (status) {
            CreateOrderState.SUCCESS -> {
                if (showLottieAnimation) {
                    orderCompleted = true
                } else {
                    moveToNextStep()
                }
            }
            else -> {
                checkoutHost.moveToStep(CheckoutStep.PRICE_CHANGE)
            }
        }
    }

    /**
     * The continue-checkout event is fired only when items were captured by
     * buildAndSaveOrderItems. Either way, the flow moves to PLACE_ORDER.
     */
    private fun moveToNextStep() {
        analyticCartItems?.let {
            substitutionsAnalyticsManager.fireContinueCheckoutEvent(
                cartItems = it,
                basketId = cartHelper.getBasketId()
            )
        }
        checkoutHost.moveToStep(CheckoutStep.PLACE_ORDER)
    }

    /**
     * Unlike handleErrorState, this always restores the bottom bar and the header title, whatever
     * the modality or basket type.
     */
    private fun handleAddressErrorState() {
        checkoutHost.showOrHideBottomBar(true)
        checkoutHost.setTitleText(
            StringResult.Resource(com.taltelin.mobile.R.string.checkout_cart_review_header)
        )

        _cartReviewLiveData.postValue(
            CartReviewDataWrapper.Error(
                CreateOrderErrorData(
                    addressError = true,
                    isShipOrder = clickListCheckout.getModalityType() == ModalityType.SHIP
                )
            )
        )
    }

    /**
     * Re-enables the checkout button. The bottom bar and header are restored only for orders that
     * are neither SHIP nor modify. Network errors carry no title or body, while other errors copy
     * the create-order title and body from clickListCheckout. Example: a SHIP network error posts
     * Error with networkError and isShipOrder set, and the bottom bar stays hidden.
     */
    private fun handleErrorState(
        networkError: Boolean = false,
        isModifyError: Boolean = false,
        isPromiseError: Boolean = false
    ) {
        checkoutHost.enableCheckoutButton(true)
        val isShip = clickListCheckout.getModalityType() == ModalityType.SHIP
        if (!isShip && !isModifyOrderFlow()) {
            checkoutHost.showOrHideBottomBar(true)
            checkoutHost.setTitleText(
                StringResult.Resource(com.taltelin.mobile.R.string.checkout_cart_review_header)
            )
        }

        if (networkError) {
            _cartReviewLiveData.postValue(
                CartReviewDataWrapper.Error(
                    CreateOrderErrorData(
                        networkError = true,
                        isShipOrder = isShip,
                        isModifyError = isModifyError
                    )
                )
            )
        } else {
            _cartReviewLiveData.postValue(
                CartReviewDataWrapper.Error(
                    CreateOrderErrorData(
                        isShipOrder = isShip,
                        errorTitle = clickListCheckout.getCreateOrderErrorTitle(),
                        errorBody = clickListCheckout.getCreateOrderErrorBody(),
                        isModifyError = isModifyError,
                        isPromiseError = isPromiseError
                    )
                )
            )
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer has to be removed here. Otherwise
     * the host's LiveData would keep calling into this cleared ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        checkoutHost.getCheckoutButtonClickedLD().removeObserver(checkoutButtonObserver)
    }

    /**
     * Only PROMO adjustments count, and one event fires per matching adjustment name. A null list
     * fires nothing.
     */
    private fun firePromoAddedEventForAutoappliedPromos() {
        clickListCheckout.getAdjustmentsList()?.let {
            val autoAppliedAdjustments = it.filter { orderAdjustment ->
                orderAdjustment.orderAdjustmentType == OrderAdjustmentType.PROMO
            }
            autoAppliedAdjustments.forEach { orderAdjustment ->
                promoAnalyticsManager.firePromoAddedEvent(orderAdjustment.adjustmentName)
            }
        }
    }

    /**
     * Sends fraud-check logs for the new order id. It runs before the step advances, on the paths
     * that call it.
     */
    private suspend fun sendInAuth(orderId: String) {
        inAuthFraudService.sendLogs(orderId)
    }

    /**
     * resultReceiver is null, so this path gets no callback. The caller continues once the suspend
     * call returns.
     */
    private suspend fun updateCartItemsInCartDB(cartItems: List<CartItem>) {
        cartHelper.updateCartItemList(
            cartItemList = cartItems,
            resultReceiver = null,
            modalityType = clickListCheckout.getModalityType()
        )
    }

    /**
     * Modifiable baskets get fixed texts. Other baskets get texts formatted with the modality's
     * display name. The file name is built only when the animation is requested: PICKUP, DELIVERY
     * and SHIP each have their own resource, and any other modality throws IllegalStateException
     * out of buildAndSaveOrderItems. Without the animation, the file name is null for every
     * modality.
     */
    private fun buildAnimationData(
        showLottieAnimation: Boolean
    ): CartReviewDataWrapper.ShowAnimationLoading {
        val animationText = if (clickListCheckout.getBasketType() == BasketType.MODIFIABLE) {
            StringResult.Resource(com.taltelin.mobile.R.string.creating_modify_order)
        } else {
            StringResult.Formatted(
                com.taltelin.mobile.R.string.placing_order_loading_text,
                listOf(clickListCheckout.getModalityType().displayName)
            )
        }

        val adaText = if (clickListCheckout.getBasketType() == BasketType.MODIFIABLE) {
            StringResult.Resource(com.taltelin.mobile.R.string.creating_modify_order_ada_loading_text)
        } else {
            StringResult.Formatted(
                com.taltelin.mobile.R.string.placing_order_ada_loading_text,
                listOf(clickListCheckout.getModalityType().displayName)
            )
        }

        val fileName = if (showLottieAnimation) {
            when (clickListCheckout.getModalityType()) {
                ModalityType.PICKUP -> StringResult.Resource(com.taltelin.mobile.R.string.pickup_lottie_loading_file_name)
                ModalityType.DELIVERY -> StringResult.Resource(com.taltelin.mobile.R.string.delivery_lottie_loading_file_name)
                ModalityType.SHIP -> StringResult.Resource(com.taltelin.mobile.R.string.ship_lottie_loading_file_name)
                else -> throw IllegalStateException(
                    "Not Supported Modality Type ${clickListCheckout.getModalityType()}"
                )
            }
        } else {
            null
        }

        return CartReviewDataWrapper.ShowAnimationLoading(
            fileName = fileName,
            title = animationText,
            adaTitle = adaText
        )
    }

    /**
     * Removes characters outside the allowed set; blank or null input gives null.
     */
    private fun stripIllegalChar(input: String?): String? {
        // Matches any single character that is not a letter, digit, whitespace, parenthesis,
        // period, comma, slash, square bracket or hyphen.
        val regex = "[^a-zA-Z0-9\\s\\(\\)\\.,\\/\\[\\]\\-]"
        return if (!input.isNullOrBlank()) {
            StringUtil.removeSpecialCharactersAndEmojies(regex, input)
        } else {
            null
        }
    }

    /**
     * States the screen renders. CollectCartItems asks for the current edited items,
     * ShowAnimationLoading covers order creation, and Error carries the details for the failure
     * screens.
     */
    sealed class CartReviewDataWrapper {
        object Loading : CartReviewDataWrapper()
        data class ShowAnimationLoading(
            val fileName: StringResult?,
            val title: StringResult,
            val adaTitle: StringResult
        ) : CartReviewDataWrapper()
        object Empty : CartReviewDataWrapper()
        data class CartItems(val cartItems: List<CartItem>) : CartReviewDataWrapper()
        data class Error(val error: CreateOrderErrorData) : CartReviewDataWrapper()
        object CollectCartItems : CartReviewDataWrapper()
    }

    data class ProductDetailsData(
        val item: CartItem,
        val productAnalytic: ProductAnalytic
    )

    /**
     * Every flag defaults to false, so each handler sets only what applies. errorTitle and
     * errorBody are filled only for non-network errors raised through handleErrorState.
     */
    data class CreateOrderErrorData(
        val addressError: Boolean = false,
        val networkError: Boolean = false,
        val isShipOrder: Boolean = false,
        val errorTitle: String? = null,
        val errorBody: String? = null,
        val isModifyError: Boolean = false,
        val isPromiseError: Boolean = false
    )
}
