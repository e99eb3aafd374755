package com.taltelin.mobile.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.CartState
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * View model of the cart screen: keeps the bottom bar (estimated subtotal and the checkout button)
 * in step with the tab shown and the items of that tab's cart.
 */
class CartActivityViewModel @Inject constructor(
    private val cartState: CartState,
    private val lafSelectors: LAFSelectors,
    private val preferencesManager: TaltelinPreferencesManager,
    private val exceptionLogger: CrashlyticsLoggerDelegate,
    private val toggles: Toggles,
    private val telemeter: Telemeter
) : ViewModel() {

    private val cartActivityData = MutableLiveData<CartActivityState>()

    val cartActivityLD: LiveData<CartActivityState>
        get() = cartActivityData

    /** The customer switched to [cartTabType]: its totals are unknown until its items load. */
    fun onTabSelected(cartTabType: CartTabType) {
        if (cartState.selectedTab.value != cartTabType) {
            cartState.selectTab(cartTabType)
            cartState.updateTotals(0, 0.0)
        }
        publish()
    }

    /** The items of the shown tab's cart changed. */
    fun onCartUpdated(itemCount: Int, subtotal: Double) {
        cartState.updateTotals(itemCount, subtotal)
        publish()
    }

    private fun publish() {
        val tab = cartState.selectedTab.value ?: return
        val modalityType = tab.toModalityType()
        // The leftovers tab has no cart of its own to check out, and a modality whose cart is
        // switched off for the store has no checkout either.
        val checkoutAvailable = modalityType != null && lafSelectors.isCartEnabled(modalityType)
        cartActivityData.value = CartActivityState(
            cartTabType = tab,
            showBottomBar = checkoutAvailable,
            bottomBarState = checkoutAvailable && cartState.itemCount > 0,
            subtotal = cartState.subtotal
        )
    }

    /**
     * What the cart screen's bottom bar shows: [bottomBarState] says whether checkout can start.
     */
    data class CartActivityState(
        val cartTabType: CartTabType,
        val showBottomBar: Boolean,
        val bottomBarState: Boolean,
        val subtotal: Double
    )
}
