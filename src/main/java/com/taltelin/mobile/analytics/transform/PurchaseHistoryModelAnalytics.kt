/*
 * Maps an order status to the analytics page name of its order details page. The legacy name is
 * derived from that AppPageName mapping, so the two stay in step.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.purchasehistory.model.OrderStatus

/**
 * Legacy analytics page name for the order details page of this order status.
 */
fun OrderStatus.getAnalyticsLegacyPageName(): AnalyticsPageName {
    // The first call is this file's status mapping. The second converts the resulting AppPageName
    // through the imported extension.
    return getAnalyticsPageName().getAnalyticsPageName()
}

fun OrderStatus.getAnalyticsPageName(): AppPageName {
    return when (this) {
        OrderStatus.COMPLETE -> AppPageName.MypurchasesPastOrderdetails
        OrderStatus.CANCELED -> AppPageName.MypurchasesCancelledOrderdetails
        OrderStatus.IN_PROGRESS -> AppPageName.MypurchasesPendingOrderdetails
    }
}
