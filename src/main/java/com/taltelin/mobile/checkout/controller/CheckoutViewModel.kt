/*
 * Turns checkout steps into screen state for the checkout UI. initViewModel attaches two permanent
 * observers to CheckoutHost, sets up or restores the checkout data and posts the first step;
 * onCleared must undo those observers and stop the sync timer. Each step that arrives, whether
 * forward from the host or backward from previousStep, goes through handleStep, which stores it on
 * clickListCheckout and posts a CheckoutStepData. That data carries a title, button text and
 * progress-bar entries built from the modality and basket type. The other LiveData fields simply
 * mirror the host's, and checkout button clicks are debounced before they reach the host.
 */
package com.taltelin.mobile.checkout.controller

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.progressbar.CheckoutProgressStep
import com.taltelin.mobile.checkout.ui.progressbar.STATUS
import com.taltelin.mobile.checkout.ui.progressbar.TYPE
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A view model to hold the checkout UI state data.
 */
internal class CheckoutViewModel @Inject constructor(
    val clickListCheckout: ClickListCheckout,
    private val checkoutHost: CheckoutHost,
    private val context: Context,
    private val lafSelectors: LAFSelectors,
    private val syncTimerManager: SyncTimerManager,
    private val configurationComponent: ConfigurationComponent,
    private val checkout: Checkout
) : ViewModel() {

    /**
     * Written only by handleStep and exposed read-only through checkoutStepDataLD, so views cannot
     * push step data themselves.
     */
    private val checkoutStepDataLiveData = SingleLiveEvent<CheckoutStepData>()
    internal val checkoutStepDataLD: LiveData<CheckoutStepData> = checkoutStepDataLiveData
    /**
     * Each `map { it }` turns a host LiveData into a read-only LiveData. The mapped source is only
     * observed while this LiveData has an active observer.
     */
    internal val enableCheckoutButton: LiveData<Boolean> = checkoutHost.enableCheckoutButtonLD.map { it }
    internal val showOrHideBottomBar: LiveData<Boolean> = checkoutHost.showOrHideBottomBarLD.map { it }
    internal val changeTitleText: LiveData<StringResult?> = checkoutHost.titleTextLD.map { it }
    internal val checkoutButtonText: LiveData<StringResult> = checkoutHost.checkoutButtonTextLD.map { it }
    internal val totalsState: LiveData<CheckoutTotal?> = checkoutHost.checkoutTotalLD.map { it }

    /**
     * Holds the pending delayed click. Each new click cancels it, so only the last click within
     * the wait window reaches the host.
     */
    private var preformButtonClicked: Job? = null

    /**
     * Registered with observeForever, which has no lifecycle owner, so it stays attached until
     * onCleared removes it. A null step is ignored by handleStep.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val stepObserver = Observer<CheckoutStep?> { handleStep(it) }

    /**
     * The emitted Boolean is ignored; any emission from goToPreviousStep moves back one step, true
     * or false alike.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val previousStepObserver = Observer<Boolean> { previousStep() }

    fun getCheckout() = checkout.checkout

    /**
     * Should be called once, after the view model is created. The observers are attached before
     * the first step is handled, so host emissions during setup are already routed. For a modify
     * order, updateClickListCheckoutForModifyOrder must run first so the MODIFIABLE check below
     * skips the LAF setup.
     */
    fun initViewModel(savedClicklistCheckout: ClickListCheckout?, savedCheckout: Checkout.CheckoutData?, modalityType: ModalityType? = null) {
        checkoutHost.proceedToStepLD.observeForever(stepObserver)
        checkoutHost.goToPreviousStep.observeForever(previousStepObserver)

        // A fresh checkout copies modality, store and location from the LAF selectors, for the given
        // modality or else the active one, except for a MODIFIABLE basket, which is set up by
        // updateClickListCheckoutForModifyOrder instead.
        if (savedCheckout == null) {
            if (clickListCheckout.basketType != BasketType.MODIFIABLE) {
                // A modality the LAF selectors do not enable for cart makes checkout fail fast
                // instead of starting with no store or location.
                if (lafSelectors.isCartEnabled(modalityType)) {
                    // The !! throws if cart is enabled but no modality type is given or active.
                    checkout.setCheckoutType(modalityType ?: lafSelectors.activeModalityType()!!)
                    clickListCheckout.setCheckoutLAFData(
                        modalityType ?: lafSelectors.activeModalityType(),
                        lafSelectors.storeId(modalityType),
                        lafSelectors.getLocation(modalityType)
                    )
                } else {
                    // When both the given and the active modality are null, the message reads
                    // "Null ModalityType is not supported by Checkout".
                    throw IllegalStateException("${modalityType ?: lafSelectors.activeModalityType() ?: "Null ModalityType"} is not supported by Checkout")
                }
            }
        } else {
            // The restore path copies both saved objects back and leaves the LAF selectors
            // untouched, so any modality or store chosen since then is not applied.
            checkout.checkout = savedCheckout
            clickListCheckout.reassignClickListCheckout(savedClicklistCheckout)
        }

        // Resumes at the restored step, or starts at SCHEDULING when none is stored. handleStep
        // writes the step back, so currentCheckoutStep is never null after this.
        clickListCheckout.currentCheckoutStep?.let { handleStep(it) }
            ?: handleStep(CheckoutStep.SCHEDULING)

        // Started only here and stopped in onCleared, so the timer runs for as long as this view
        // model is alive.
        syncTimerManager.startCheckoutFlow()
    }

    /**
     * Debounce example with the default 150 ms: clicks at 0 ms and 100 ms cancel the first job,
     * and the host is called once, at about 250 ms. currentCheckoutStep is read when the delay
     * ends, not at click time, so a step change during the wait changes what the host receives.
     */
    fun checkoutButtonClicked(waitingTime: Long = WAIT_TIME) {
        viewModelScope.launch {
            // The child job is launched inside this coroutine, but it is cancelled through its own
            // reference, so the outer coroutine finishing does not cancel the pending click.
            preformButtonClicked?.cancel()

            preformButtonClicked = launch {
                delay(waitingTime)
                checkoutHost.checkoutButtonClicked(clickListCheckout.currentCheckoutStep)
            }
        }
    }

    /**
     * Initialize Checkout detail with correct informations for OrderReview and dispatch it
     */
    fun updateClickListCheckoutForModifyOrder(orderToBeModified: NewCheckoutActivity.OrderToBeModified) {
        // Copies the order's modality, store and destination straight from the order being
        // modified instead of the LAF selectors. The store address is converted only when one is
        // present; otherwise it stays null.
        with(clickListCheckout) {
            newOrderId = orderToBeModified.orderId
            modalityType = orderToBeModified.modalityType
            storeType = orderToBeModified.storeDetails.storeType
            storeAddress = orderToBeModified.storeDetails.address?.let { Address.fromAddressContract(it) }
            storeVanityName = orderToBeModified.storeDetails.vanityName
            storeId = orderToBeModified.storeDetails.storeId()
            destinationLocation = orderToBeModified.destinationLocation
            // MODIFIABLE is set here and on checkout below. It later selects the modify-order
            // title on cart review and the submit button text on place order.
            basketType = BasketType.MODIFIABLE
            originalOrderItems = orderToBeModified.originalCart
        }

        checkout.setCheckoutType(orderToBeModified.modalityType)
        checkout.basketType = BasketType.MODIFIABLE

        // Goes through the host instead of calling handleStep directly, so the move follows the
        // same route as every other host-driven step.
        checkoutHost.moveToStep(CheckoutStep.CART_REVIEW)
    }

    /**
     * updates checkout's [ClickListCheckout] with the date of birth of the user used for
     * alcohol age verification
     */
    fun updateAlcoholDateOfBirth(date: Date) {
        clickListCheckout.alcoholDateOfBirth = date
    }

    /**
     * Every step shown to the user passes through here, both from the host observer and from
     * previousStep. The when has no else branch, so a new CheckoutStep value will not compile
     * until it gets a builder here.
     */
    private fun handleStep(step: CheckoutStep?) {
        if (step != null) {
            clickListCheckout.currentCheckoutStep = step

            val checkoutValues: CheckoutStepData = when (step) {
                CheckoutStep.SCHEDULING -> buildSchedulingStep()
                CheckoutStep.CART_REVIEW -> buildCartReviewStep()
                CheckoutStep.ITEM_FALLOUT -> buildItemFalloutStep()
                CheckoutStep.PRICE_CHANGE -> buildPriceChangeStep()
                CheckoutStep.PLACE_ORDER -> buildPlaceOrderStep()
                CheckoutStep.ORDER_COMPLETE -> buildOrderCompleteStep()
                CheckoutStep.HOME -> buildHomeStep()
                CheckoutStep.CART -> buildCartStep()
            }

            // postValue hands the value to the main thread later. If several values are posted
            // before it runs, only the last one is delivered.
            checkoutStepDataLiveData.postValue(checkoutValues)
        }
    }

    /**
     * Moves back to the previous checkout step.
     */
    fun previousStep() {
        // Tells the host about the move back with a null step before changing steps here.
        checkoutHost.checkoutButtonClicked(null)

        // Back navigation: SHIP goes from SCHEDULING to CART, and other modalities stay on
        // SCHEDULING with no new post. ITEM_FALLOUT, PRICE_CHANGE and PLACE_ORDER skip CART_REVIEW
        // when subs are hidden. ORDER_COMPLETE goes HOME, and HOME, CART or a null step fall to
        // CART.
        val isShip = clickListCheckout.modalityType == ModalityType.SHIP
        when (clickListCheckout.currentCheckoutStep) {
            CheckoutStep.SCHEDULING -> if (isShip) handleStep(CheckoutStep.CART)
            CheckoutStep.CART_REVIEW -> handleStep(CheckoutStep.SCHEDULING)
            CheckoutStep.ITEM_FALLOUT,
            CheckoutStep.PRICE_CHANGE,
            CheckoutStep.PLACE_ORDER -> {
                if (shouldHideSubs()) {
                    handleStep(CheckoutStep.SCHEDULING)
                } else {
                    handleStep(CheckoutStep.CART_REVIEW)
                }
            }
            CheckoutStep.ORDER_COMPLETE -> handleStep(CheckoutStep.HOME)
            else -> handleStep(CheckoutStep.CART)
        }
    }

    /**
     * && binds tighter than ||, so SHIP always returns true, while PICKUP and DELIVERY return true
     * only when the SKIP_SUBS_IN_CHECKOUT feature is enabled. Any other modality returns false.
     */
    private fun shouldHideSubs(): Boolean {
        return configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.SKIP_SUBS_IN_CHECKOUT) &&
            (clickListCheckout.modalityType == ModalityType.PICKUP || clickListCheckout.modalityType == ModalityType.DELIVERY) ||
            clickListCheckout.modalityType == ModalityType.SHIP // SHIP never shows SUBS
    }

    /**
     * Scheduling is the first step. It has no legal text, and in its progress bar only DETAILS is
     * in progress.
     */
    private fun buildSchedulingStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.SCHEDULING,
            titleText = context.getString(R.string.checkout_scheduling_header),
            showBottomBar = true,
            legalText = null,
            checkoutButtonText = context.getString(R.string.checkout_button_continue),
            progressStep = buildProgressSteps(CheckoutStep.SCHEDULING),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * The only step that sets showTotalText and legal text. SHIP hides the bottom bar here, and
     * every other modality keeps it.
     */
    private fun buildCartReviewStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.CART_REVIEW,
            titleText = if (clickListCheckout.basketType == BasketType.MODIFIABLE) {
                context.getString(R.string.cart_review_creating_modify_order)
            } else {
                context.getString(R.string.checkout_cart_review_header)
            },
            showBottomBar = clickListCheckout.modalityType != ModalityType.SHIP,
            showTotalText = true, // Need this for cart review.
            legalText = context.getString(R.string.checkout_price_legal_disclaimer),
            checkoutButtonText = context.getString(R.string.checkout_button_continue),
            progressStep = buildProgressSteps(CheckoutStep.CART_REVIEW),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * Built when the host moves to ITEM_FALLOUT; its button text says that removing the
     * unavailable items continues the checkout.
     */
    private fun buildItemFalloutStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.ITEM_FALLOUT,
            titleText = context.getString(R.string.checkout_unavailable_items_title),
            showBottomBar = true,
            legalText = null,
            checkoutButtonText = context.getString(R.string.checkout_button_remove_and_continue),
            progressStep = buildProgressSteps(CheckoutStep.ITEM_FALLOUT),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * Its progress bar matches cart review, since the same progress branch covers CART_REVIEW,
     * ITEM_FALLOUT and PRICE_CHANGE.
     */
    private fun buildPriceChangeStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.PRICE_CHANGE,
            titleText = context.getString(R.string.price_change_title),
            showBottomBar = true,
            legalText = null,
            checkoutButtonText = context.getString(R.string.price_change_button_text),
            progressStep = buildProgressSteps(CheckoutStep.PRICE_CHANGE),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * Only FULFILLABLE gets the place-order text with the modality's displayName filled in;
     * MODIFIABLE and any other basket type get the submit-modified-order text.
     */
    private fun buildPlaceOrderStep(): CheckoutStepData {

        return CheckoutStepData(
            checkoutStep = CheckoutStep.PLACE_ORDER,
            titleText = context.getString(R.string.payment_order_summary_header),
            showBottomBar = true,
            legalText = null,
            checkoutButtonText = if (clickListCheckout.basketType == BasketType.FULFILLABLE) {
                context.getString(
                    R.string.place_order_place_order_button,
                    clickListCheckout.modalityType.displayName
                )
            } else {
                context.getString(R.string.submit_modified_order)
            },
            progressStep = buildProgressSteps(CheckoutStep.PLACE_ORDER),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * Its progress bar shows every entry COMPLETED, and the button text leads back to home,
     * matching previousStep sending ORDER_COMPLETE to HOME.
     */
    private fun buildOrderCompleteStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.ORDER_COMPLETE,
            titleText = context.getString(R.string.order_confirmation_title),
            showBottomBar = true,
            legalText = null,
            checkoutButtonText = context.getString(R.string.back_to_home),
            progressStep = buildProgressSteps(CheckoutStep.ORDER_COMPLETE),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * HOME and CART both hide the title, the button, the bottom bar and the progress bar, and pass
     * an empty progress list, so their progress branch is never built here.
     */
    private fun buildHomeStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.HOME,
            showBottomBar = false,
            titleText = null,
            legalText = null,
            checkoutButtonText = null,
            showProgressBar = false,
            progressStep = emptyList(),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    private fun buildCartStep(): CheckoutStepData {
        return CheckoutStepData(
            checkoutStep = CheckoutStep.CART,
            showBottomBar = false,
            titleText = null,
            legalText = null,
            checkoutButtonText = null,
            showProgressBar = false,
            progressStep = emptyList(),
            checkoutModalityType = clickListCheckout.modalityType
        )
    }

    /**
     * Builds DETAILS, then SUBS unless shouldHideSubs is true, then PAYMENT, with statuses moving
     * forward as checkout goes on. Example: SHIP at PLACE_ORDER gives [DETAILS COMPLETED, PAYMENT
     * IN_PROGRESS], while PICKUP with the feature off gives three entries with SUBS COMPLETED.
     */
    private fun buildProgressSteps(step: CheckoutStep): List<CheckoutProgressStep> {
        val progressSteps = mutableListOf<CheckoutProgressStep>()

        when (step) {
            CheckoutStep.SCHEDULING -> {
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.DETAILS,
                        status = STATUS.IN_PROGRESS
                    )
                )
                // The same SUBS check repeats in every branch, so the bar always has either two or
                // three entries.
                if (!shouldHideSubs()) {
                    progressSteps.add(
                        CheckoutProgressStep(
                            modalityType = clickListCheckout.modalityType,
                            step = TYPE.SUBS,
                            status = STATUS.FUTURE
                        )
                    )
                }
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.PAYMENT,
                        status = STATUS.FUTURE
                    )
                )
            }

            // In these three steps subs review is the current stage. When subs are hidden, nothing
            // is in progress and PAYMENT stays FUTURE.
            CheckoutStep.CART_REVIEW,
            CheckoutStep.ITEM_FALLOUT,
            CheckoutStep.PRICE_CHANGE -> {
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.DETAILS,
                        status = STATUS.COMPLETED
                    )
                )

                if (!shouldHideSubs()) {
                    progressSteps.add(
                        CheckoutProgressStep(
                            modalityType = clickListCheckout.modalityType,
                            step = TYPE.SUBS,
                            status = STATUS.IN_PROGRESS
                        )
                    )
                }
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.PAYMENT,
                        status = STATUS.FUTURE
                    )
                )
            }

            // Payment is the current stage once the order is ready to place.
            CheckoutStep.PLACE_ORDER -> {
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.DETAILS,
                        status = STATUS.COMPLETED
                    )
                )

                if (!shouldHideSubs()) {
                    progressSteps.add(
                        CheckoutProgressStep(
                            modalityType = clickListCheckout.modalityType,
                            step = TYPE.SUBS,
                            status = STATUS.COMPLETED
                        )
                    )
                }
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.PAYMENT,
                        status = STATUS.IN_PROGRESS
                    )
                )
            }

            // After the order, every stage is complete.
            CheckoutStep.ORDER_COMPLETE,
            CheckoutStep.HOME,
            CheckoutStep.CART -> {
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.DETAILS,
                        status = STATUS.COMPLETED
                    )
                )

                if (!shouldHideSubs()) {
                    progressSteps.add(
                        CheckoutProgressStep(
                            modalityType = clickListCheckout.modalityType,
                            step = TYPE.SUBS,
                            status = STATUS.COMPLETED
                        )
                    )
                }
                progressSteps.add(
                    CheckoutProgressStep(
                        modalityType = clickListCheckout.modalityType,
                        step = TYPE.PAYMENT,
                        status = STATUS.COMPLETED
                    )
                )
            }

            else -> return emptyList()
        }

        // Returns a read-only copy, so later changes to the local list cannot reach the posted
        // step data.
        return progressSteps.toList()
    }

    /**
     * Undoes initViewModel: observers attached with observeForever would otherwise keep this view
     * model reachable from the host after it is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        checkoutHost.proceedToStepLD.removeObserver(stepObserver)
        checkoutHost.goToPreviousStep.removeObserver(previousStepObserver)
        syncTimerManager.stopCheckoutFlow()
    }

    /**
     * This will hold all the checkout step related data.
     */
    internal data class CheckoutStepData(
        val checkoutStep: CheckoutStep,
        val titleText: String?,
        val showBottomBar: Boolean,
        val showTotalText: Boolean = false,
        val legalText: String?,
        val checkoutButtonText: String?,
        val showProgressBar: Boolean = true,
        val progressStep: List<CheckoutProgressStep>,
        val checkoutModalityType: ModalityType
    )

    companion object {
        /**
         * Debounce window in milliseconds, used as the default for checkoutButtonClicked.
         */
        private const val WAIT_TIME = 150L
    }
}
