/*
 * Lists the places a purchase details screen can be opened from. Each place carries its analytics
 * page name and the matching component in both a legacy and a newer scenario type. Because the
 * class is sealed and each case is a Parcelable singleton, a scope can travel in a Bundle and be
 * matched exhaustively with when.
 */
package com.taltelin.mobile.purchasehistory.analytics

import android.os.Parcelable
import com.taltelin.analytics.scenarios.ViewOrderDetails
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsComponent
import kotlinx.parcelize.Parcelize

/**
 * All three values are fixed per subclass, so the scope alone determines every analytics label
 * reported for the screen.
 */
sealed class PurchaseDetailsAnalyticScope(
    val pageName: AnalyticsPageName,
    val legacyViewOrderDetailsComponent: ViewOrderDetailsComponent,
    val viewOrderDetailsComponent: ViewOrderDetails.ComponentName
) : Parcelable {
    @Parcelize
    object OrderHistory : PurchaseDetailsAnalyticScope(
        pageName = AnalyticsPageName.OrderHistory.SingleViewPurchaseHistory,
        legacyViewOrderDetailsComponent = ViewOrderDetailsComponent.MyPurchases,
        viewOrderDetailsComponent = ViewOrderDetails.ComponentName.MyPurchases
    )

    @Parcelize
    object HomeWidget : PurchaseDetailsAnalyticScope(
        pageName = AnalyticsPageName.HomePages.Home,
        legacyViewOrderDetailsComponent = ViewOrderDetailsComponent.PendingOrderWidget,
        viewOrderDetailsComponent = ViewOrderDetails.ComponentName.PendingOrderWidget
    )

    @Parcelize
    object Substitutions : PurchaseDetailsAnalyticScope(
        pageName = AnalyticsPageName.Substitutions.Confirmation,
        legacyViewOrderDetailsComponent = ViewOrderDetailsComponent.Substitutions,
        viewOrderDetailsComponent = ViewOrderDetails.ComponentName.Substitutions
    )
}
