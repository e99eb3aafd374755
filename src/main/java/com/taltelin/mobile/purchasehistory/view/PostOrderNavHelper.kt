package com.taltelin.mobile.purchasehistory.view

import android.app.Activity

import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

/**
 * Helps navigate to different portions of,
 * and with relation to the current purchase.
 */
interface PostOrderNavHelper {
    /**
     * Launches modification of the order
     */
    fun launchModify(
        activityContext: Activity,
        selectedPurchase: PurchaseDetails
    )

    /**
     * Launches the cart.
     */
    fun launchCart(activityContext: Activity)

    /**
     * Launches purchase details in context.
     */
    fun launchPurchaseDetails(
        activityContext: Activity,
        orderToShow: OrderSummary,
        analyticsScope: PurchaseDetailsAnalyticScope? = null
    )

    /**
     * Launches on my way
     */
    fun launchOnMyWay(purchase: PurchaseDetails, activity: Activity)

    /**
     * Launches check in
     */
    fun launchCheckIn(purchase: PurchaseDetails, activity: Activity)
}
