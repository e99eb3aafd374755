package com.taltelin.mobile.purchasehistory.view

import android.os.Parcelable
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import kotlinx.parcelize.Parcelize

/** Used to differentiate state beyond the summary data. */
sealed interface PurchaseHistoryState : Parcelable {

    /**
     * Used when navigating between [PurchaseHistoryState.List] and
     * [PurchaseHistoryState.Details].
     *
     * @param shouldRefresh Flag to refresh the list or not.
     * @param recentItemsSelected Recent Items is passed so the fragment returning can return the same page.
     */
    @Parcelize
    data class List(
        val shouldRefresh: Boolean,
        val recentItemsSelected: Boolean
    ) : PurchaseHistoryState

    /**
     * Indicates that it navigates to the Details screen.
     *
     * @param summary Passes the order summary info to display more information for the Details screen.
     * @param analyticsData Optional analytics scope data for details screen.
     */
    @Parcelize
    data class Details(
        val summary: OrderSummary,
        val analyticsData: PurchaseDetailsAnalyticScope?
    ) : PurchaseHistoryState
}
