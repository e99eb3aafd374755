/*
 * Defines the analytics scopes for the start-my-cart and start-my-list entry points. Each object
 * pairs a component name with a home page name and also supplies espot analytics values. Because
 * the class is sealed, a when over it can cover both objects without an else branch.
 */
package com.taltelin.mobile.favorites.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots

sealed class ShopAllItemsPage(override val componentName: ComponentName, override val pageName: AnalyticsPageName) :
    AnalyticsPageScope {
    /**
     * StartMyList below repeats these three espot values exactly; only its component name and page
     * name differ.
     */
    object StartMyCart : ShopAllItemsPage(ComponentName.StartMyCart, AnalyticsPageName.HomePages.StartMyCart),
        AnalyticsScopeWithEspots {
        override val espotComponent = EspotComponent.Espot
        override val espotUsageContext = EspotUsageContext.ESpotClick
        override val makeAGoodImpressionComponent = MakeAGoodImpressionComponent.Espot
    }

    object StartMyList : ShopAllItemsPage(ComponentName.StartMyList, AnalyticsPageName.HomePages.StartMyList),
        AnalyticsScopeWithEspots {
        override val espotComponent = EspotComponent.Espot
        override val espotUsageContext = EspotUsageContext.ESpotClick
        override val makeAGoodImpressionComponent = MakeAGoodImpressionComponent.Espot
    }
}
