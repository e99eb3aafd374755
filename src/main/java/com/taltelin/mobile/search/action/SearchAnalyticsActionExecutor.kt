/*
 * Implements the search screen's analytics interface by passing every call to one of three
 * injected analytics helpers: alerts, the modality drawer or product coupons. Arguments go through
 * unchanged and by name. The class holds no state beyond those references and computes nothing, so
 * calls may come in any order and each one maps to exactly one downstream send.
 */
package com.taltelin.mobile.search.action

import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper
import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithStandardCoupons
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.action.SearchAnalyticsAction
import javax.inject.Inject

/**
 * Built by the injection framework, and each constructor dependency backs exactly one of the three
 * overrides below, so replacing a dependency affects only that event.
 */
class SearchAnalyticsActionExecutor @Inject constructor(
    private val displayAlertAnalyticsWrapper: DisplayAlertAnalyticsWrapper,
    private val engageModalityDrawerAnalyticsWrapper: EngageModalityDrawerAnalyticsWrapper,
    private val productCouponAnalyticActionManager: ProductCouponAnalyticActionManager
) : SearchAnalyticsAction {

    override fun sendMaxQtyReachedAnalytics(
        componentName: ComponentName,
        pageName: AnalyticsPageName
    ) {
        displayAlertAnalyticsWrapper.sendMaxQuantityReachedAnalytics(componentName, pageName)
    }

    @Suppress("LongParameterList")
    override fun sendExpandModalityAnalytics(
        pageName: AnalyticsPageName,
        product: EnrichedProduct,
        itemPosition: Int,
        componentName: ComponentName,
        selectedCategory: String?
    ) {
        // Named arguments keep the five values matched to the wrapper's parameters even if its
        // order changes, and a null selectedCategory is passed through as is.
        engageModalityDrawerAnalyticsWrapper.sendExpandModalityAnalytics(
            pageName = pageName,
            product = product,
            itemPosition = itemPosition,
            componentName = componentName,
            selectedCategory = selectedCategory
        )
    }

    @Suppress("LongParameterList")
    override fun sendCouponAnalyticEvent(
        analyticsScope: AnalyticsScopeWithStandardCoupons,
        action: ProductCouponAnalyticAction,
        product: EnrichedProduct,
        productAnalytic: ProductAnalytic?,
        position: Int
    ) {
        // productAnalytic is nullable and is forwarded untouched, so any handling of null is left
        // to the manager.
        productCouponAnalyticActionManager.sendAnalyticEvent(
            analyticsScope = analyticsScope,
            action = action,
            product = product,
            productAnalytic = productAnalytic,
            position = position
        )
    }
}
