/*
 * Add-to-list counterpart of the cart scope, extending AnalyticsScopeWithAddToList. Only the event
 * and the page name are abstract. The coupon, filter, search, post-order, weekly ad and recipe
 * properties default to null or to their "not from" values, so a carousel overrides just the
 * sources it belongs to.
 */
package com.taltelin.mobile.components.carousel.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithAddToList
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon

public interface ProductCarouselScopeWithAddToList : AnalyticsScopeWithAddToList {

    /**
     * Unlike the cart scope, the list scope also requires the event itself and gives it no
     * default.
     */
    public val addToListEvent: AddToListEvent

    public val addToListPageName: AnalyticsPageName

    /**
     * Null by default, so no coupon is reported unless an implementer overrides it.
     */
    public val addToListBaseCoupon: BaseCoupon?
        get() = null

    public val addToListFilter: AddToListFilter
        get() = AddToListFilter.IsNotFromFilter

    public val addToListSearch: AddToListSearch
        get() = AddToListSearch.IsNotFromSearch

    public val addToListPostOrder: AddToListPostOrder
        get() = AddToListPostOrder.IsNotFromPostOrder

    public val addToListWeeklyAd: AddToListWeeklyAd
        get() = AddToListWeeklyAd.IsNotFromWeeklyAd

    public val addToListProductRecipe: ProductRecipe
        get() = ProductRecipe.IsNotRecipe
}
