package com.taltelin.mobile.purchasehistory.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import javax.inject.Inject

/**
 * Holds the navigation state of the purchase history screens.
 */
class PurchaseHistoryViewModel @Inject constructor() : ViewModel() {

    /**
     * Used only when this is sub screen and no list is shown
     */
    var isForDetailsOnly: Boolean = false

    /**
     * Observers receive the latest state on subscription, so the screen restores its current
     * navigation target.
     */
    private val _navState = MutableLiveData<PurchaseHistoryState>()
    val navState: LiveData<PurchaseHistoryState> = _navState

    /**
     * Defaults to OrderHistory and is kept across calls so later detail views reuse the last scope
     * given.
     */
    private var analyticsData: PurchaseDetailsAnalyticScope = PurchaseDetailsAnalyticScope.OrderHistory

    /**
     * Set navigation state
     */
    fun setNavState(state: PurchaseHistoryState) {
        // Setting value must happen on the main thread.
        _navState.value = state
    }

    /**
     * Go to the Details screen, keeping the last analytics scope unless a new one is given.
     */
    fun goToDetails(summary: OrderSummary, analyticsData: PurchaseDetailsAnalyticScope? = null) {
        // A null argument keeps the previous scope instead of resetting it.
        if (analyticsData != null) {
            this.analyticsData = analyticsData
        }
        _navState.value = PurchaseHistoryState.Details(summary, this.analyticsData)
    }

    /**
     * Return to the List Fragment In MyPurchases Module.
     */
    fun goToList(reloadList: Boolean = true, recentItemsSelected: Boolean) {
        _navState.value = PurchaseHistoryState.List(reloadList, recentItemsSelected)
    }
}
