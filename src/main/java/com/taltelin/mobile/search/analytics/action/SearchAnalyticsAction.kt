package com.taltelin.mobile.search.analytics.action

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithStandardCoupons
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic

/**
 * Captures search analytic actions.
 */
interface SearchAnalyticsAction {

    /**
     * Model add qty to items for analytic purposes.
     *
     * @param pageName the current page the user is on
     * @param product the enriched product
     * @param itemPosition the item position in the list
     * @param componentName the component name
     * @param selectedCategory the category the user most recently browsed
     */
    fun sendExpandModalityAnalytics(
        pageName: AnalyticsPageName,
        product: EnrichedProduct,
        itemPosition: Int,
        componentName: ComponentName,
        selectedCategory: String?
    )

    /**
     * Send max qty reached analytics.
     */
    fun sendMaxQtyReachedAnalytics(componentName: ComponentName, pageName: AnalyticsPageName)

    /**
     * Send a coupon analytics event for a product
     *
     * @param analyticsScope current analytics scope name
     * @param action the coupon action
     * @param product the affected product
     * @param productAnalytic product analytic, if any
     * @param position item's position on the screen
     */
    fun sendCouponAnalyticEvent(
        analyticsScope: AnalyticsScopeWithStandardCoupons,
        action: ProductCouponAnalyticAction,
        product: EnrichedProduct,
        productAnalytic: ProductAnalytic? = null,
        position: Int
    )
}
