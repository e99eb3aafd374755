/*
 * Pairs each espot scope with a fixed AppPageName in pageName, so code holding a scope can read
 * its analytics page.
 */
package com.taltelin.mobile.espot.model

import com.taltelin.analytics.values.AppPageName

enum class ESpotAnalyticsScope(val pageName: AppPageName) {
    ShoppingList(AppPageName.ShoppingList),
    ProductDetails(AppPageName.ProductsDetail),
    /**
     * MyPurchases maps to BestCustomerHistory, not to a page with its own name.
     */
    MyPurchases(AppPageName.BestCustomerHistory),
    PurchaseDetailsCompleted(AppPageName.MypurchasesPastOrderdetails),
    PurchaseDetailsCancelled(AppPageName.MypurchasesCancelledOrderdetails),
    RecentItems(AppPageName.MypurchasesRecentItems),
    FuelPayBeginFueling(AppPageName.KrogerpayFuelBeginFueling),
    MoreMenu(AppPageName.More);
}
