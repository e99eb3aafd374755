/*
 * Ties the shared scheduling state to the checkout host's continue button. initViewModel registers
 * two observeForever observers. One turns each posted SchedulingState into canContinue and enables
 * or disables the button. The other calls onContinue when the host reports a click for the
 * SCHEDULING step. onContinue moves to CART_REVIEW only while canContinue is true, so a click
 * during Loading, QuotesLoaded or Error does nothing. onCleared removes both observers.
 */
package com.taltelin.mobile.checkout.ui.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.util.ItemCacheNotifier
import javax.inject.Inject

/**
 * The scheduling step: shows the quotes screen of the order's modality, follows its state and,
 * when the checkout button is pressed with an option chosen for every vendor, moves on to the
 * cart review.
 */
class SchedulingViewModel @Inject constructor(
    private val schedulingLiveData: SchedulingLiveData,
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper,
    private val schedulingAnalyticsManager: SchedulingAnalyticsManager,
    private val checkoutHost: CheckoutHost,
    private val itemCacheNotifier: ItemCacheNotifier,
    private val quoteItemHelper: QuoteItemHelper
) : ViewModel() {

    /**
     * The singleton itself, exposed read-only, so the screen reads the same state the quotes
     * screens post.
     */
    internal val schedulingStateLiveData: LiveData<SchedulingLiveData.SchedulingState> = schedulingLiveData

    /**
     * True only after an OptionSelected with allVendorsSelected; every later state, including the
     * Loading posted when a new time is picked, sets it back to false.
     */
    private var canContinue = false

    internal val stateObserver = Observer<SchedulingLiveData.SchedulingState> {
        // For example, OptionSelected(allVendorsSelected = false) gives false, and so do Loading,
        // QuotesLoaded and Error.
        canContinue = it is SchedulingLiveData.SchedulingState.OptionSelected && it.allVendorsSelected
        checkoutHost.enableCheckoutButton(canContinue)
    }

    /**
     * The host's click stream carries the step being shown; clicks for any other step are ignored
     * here.
     */
    internal val checkoutButtonObserver = Observer<CheckoutStep> {
        if (it == CheckoutStep.SCHEDULING) onContinue()
    }

    fun initViewModel() {
        // observeForever has no lifecycle to end it, and the LiveData is a singleton that outlives
        // this ViewModel, so onCleared must remove the observer. A value already held from an
        // earlier post is delivered to it at once.
        schedulingLiveData.observeForever(stateObserver)
        checkoutHost.checkoutButtonClickedLD.observeForever(checkoutButtonObserver)
        // The button starts disabled, whatever state the observer was just given.
        checkoutHost.enableCheckoutButton(false)
        schedulingAnalyticsManager.fireSchedulingLoadedEvent()
    }

    /**
     * At most one of these three checks is true; a modality type other than SHIP, PICKUP or
     * DELIVERY makes all three false.
     */
    fun isShipOrder(): Boolean = clickListCheckout.modalityType == ModalityType.SHIP

    fun isPickupOrder(): Boolean = clickListCheckout.modalityType == ModalityType.PICKUP

    fun isDeliveryOrder(): Boolean = clickListCheckout.modalityType == ModalityType.DELIVERY

    fun onContinue() {
        // Guards against a click that reaches here without passing through the button's enabled
        // state.
        if (canContinue) checkoutHost.moveToStep(CheckoutStep.CART_REVIEW)
    }

    public override fun onCleared() {
        super.onCleared()
        // Both removals are needed, because each observer was added with observeForever.
        schedulingLiveData.removeObserver(stateObserver)
        checkoutHost.checkoutButtonClickedLD.removeObserver(checkoutButtonObserver)
    }
}
