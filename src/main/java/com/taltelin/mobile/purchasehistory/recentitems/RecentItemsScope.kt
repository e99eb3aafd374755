package com.taltelin.mobile.purchasehistory.recentitems

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * Each scope pairs the page name and component name that analytics report, so one analytics class
 * can serve several screens.
 */
sealed class RecentItemsScope(val pageName: AppPageName, val componentName: ComponentName) {
    /**
     * Used when the scope is inside modify order flow.
     */
    object Modify : RecentItemsScope(AppPageName.ModifyorderAddItems, ComponentName.AddItemsToOrder)

    /**
     * Used when the scope is in MyPurchases.
     */
    object MyPurchases : RecentItemsScope(AppPageName.MypurchasesRecentItems, ComponentName.RecentItems)

    /**
     * Used when the scope is inside the home page, for page view analytics.
     *
     * For any other analytic that might come from home page, a new scope should be created so that
     * all of the information needed is there.
     */
    object HomePageView : RecentItemsScope(AppPageName.Home, ComponentName.RecentItems)
}
