/*
 * Turns one product coupon interaction into a single report, chosen by the action. See-more sends
 * a navigation scenario. View-detail and load send coupon scenarios built from the product's
 * coupons, its search context and the active modality, but only when the scope is the matching
 * subtype; otherwise nothing is sent. Error records a telemetry event instead of analytics.
 * Positions arrive zero-based and are reported one-based.
 */
package com.taltelin.mobile.digitalcoupons.utils

import com.taltelin.mobile.analytics.transform.getBaseCoupons
import com.taltelin.mobile.analytics.transform.getLoadCouponProductAnalyticData
import com.taltelin.mobile.analytics.transform.getViewCouponProductAnalyticData
import com.taltelin.mobile.analytics.transform.toAnalyticsLoadCoupon
import com.taltelin.mobile.analytics.transform.toAnalyticsViewCoupon
import com.taltelin.mobile.analytics.transform.toLoadCouponSearchType
import com.taltelin.mobile.analytics.transform.toViewCouponSearchType
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearch
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.events.CouponAnalyticsEvent
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithLoadCoupon
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithViewCoupon
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Product coupon manager that sends analytic events and telemetry events
 */
class ProductCouponAnalyticActionManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) {

    companion object {
        /**
         * Sent as both the usage context and the action for see-more.
         */
        private const val COUPON_VIEW_MORE_UC = "view more"
    }

    /**
     * position is the item's zero-based index; productAnalytic, when present, supplies search and
     * category context.
     */
    fun sendAnalyticEvent(
        analyticsScope: AnalyticsScopeWithCoupons,
        action: ProductCouponAnalyticAction,
        product: EnrichedProduct,
        productAnalytic: ProductAnalytic? = null,
        position: Int
    ) {
        when (action) {
            ProductCouponAnalyticAction.SEE_MORE -> {
                // itemIndex is one-based, so position 0 is reported as 1.
                analyticsManager.sendScenarioAnalytics(
                    StartNavigateScenario(
                        pageName = analyticsScope.pageName,
                        componentName = analyticsScope.componentName,
                        usageContext = UsageContext.Custom(COUPON_VIEW_MORE_UC),
                        exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                        itemIndex = position + 1,
                        myAction = UsageContext.Custom(COUPON_VIEW_MORE_UC)
                    )
                )
            }
            ProductCouponAnalyticAction.COUPON_VIEW_DETAIL -> {
                // A scope without a view-coupon component name drops this event silently.
                if (analyticsScope is AnalyticsScopeWithViewCoupon) {
                    // Each coupon on the product is mapped with two null arguments and false; a
                    // product with no coupons yields an empty list, and the event is still sent.
                    val coupons = product.getBaseCoupons()
                        ?.map { it.toAnalyticsViewCoupon(null, null, false) }
                        .orEmpty()
                    // Search data is attached only when productAnalytic exists, isFromSearch is
                    // true, a search type is present and it converts; a missing search term
                    // becomes an empty string. Any null along the chain falls back to
                    // IsNotFromSearch.
                    val detailSearchType =
                        productAnalytic?.takeIf { it.isFromSearch }?.searchType?.toViewCouponSearchType(
                            productAnalytic.searchTerm ?: ""
                        )?.let {
                            // productAnalytic is known non-null here, since the chain only reaches
                            // let through it.
                            ViewCouponSearch.IsFromSearch(
                                searchType = it,
                                productSearchId = productAnalytic.productSearchId
                            )
                        }
                            ?: ViewCouponSearch.IsNotFromSearch

                    // The modality is read from lafSelectors at send time, so the product data
                    // reflects the current modality.
                    val productData =
                        product.getViewCouponProductAnalyticData(lafSelectors.getActiveModalityType())
                    // Recipe data is always IsNotFromRecipe, and the single product is wrapped in
                    // a one-item list.
                    analyticsManager.sendScenarioAnalytics(
                        ViewCouponScenario(
                            componentName = analyticsScope.viewCouponComponentName,
                            pageName = analyticsScope.pageName,
                            coupons = coupons,
                            search = detailSearchType,
                            recipeData = ViewCouponRecipe.IsNotFromRecipe,
                            products = listOf(productData),
                            selectedCategory = productAnalytic?.selectedCategory,
                            itemIndex = position + 1
                        )
                    )
                }
            }
            ProductCouponAnalyticAction.LOAD -> {
                // Load mirrors view-detail but sends no itemIndex, so position is not used on this
                // path.
                if (analyticsScope is AnalyticsScopeWithLoadCoupon) {
                    val coupons = product.getBaseCoupons()
                        ?.map { it.toAnalyticsLoadCoupon(null, null, false) }
                        .orEmpty()
                    // Same search fallback as view-detail, using the load-coupon conversions.
                    val detailSearchType =
                        productAnalytic?.takeIf { it.isFromSearch }?.searchType?.toLoadCouponSearchType(
                            productAnalytic.searchTerm ?: ""
                        )?.let {
                            LoadCouponSearch.IsFromSearch(
                                searchType = it,
                                productSearchId = productAnalytic.productSearchId
                            )
                        }
                            ?: LoadCouponSearch.IsNotFromSearch

                    val productData =
                        product.getLoadCouponProductAnalyticData(lafSelectors.getActiveModalityType())
                    // selectedCategory stays null when no productAnalytic was given.
                    analyticsManager.sendScenarioAnalytics(
                        LoadCouponScenario(
                            componentName = analyticsScope.loadCouponComponentName,
                            pageName = analyticsScope.pageName,
                            coupons = coupons,
                            search = detailSearchType,
                            recipeData = LoadCouponRecipe.IsNotFromRecipe,
                            products = listOf(productData),
                            selectedCategory = productAnalytic?.selectedCategory
                        )
                    )
                }
            }
            ProductCouponAnalyticAction.ERROR -> {
                // The action's own message becomes the error description, tagged with the scope's
                // coupon page.
                telemeter.record(
                    CouponAnalyticsEvent.CustomerFacingServiceErrorEvent(
                        couponPage = analyticsScope.couponPage,
                        errorDescription = action.message
                    )
                )
            }
        }
    }
}
