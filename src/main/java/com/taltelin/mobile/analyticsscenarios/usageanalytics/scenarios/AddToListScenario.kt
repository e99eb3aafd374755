/*
 * Builds the analytics payload for adding products to a list. All analytics fields are computed
 * once, at construction, from the constructor properties and exposed as @JvmField values. Search,
 * filter, post-order and weekly ad are sealed inputs, and each adds data only when its "is from"
 * variant is present. getKPM and getSearchMap run inside property initializers, so they may read
 * only constructor properties.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

/**
 * Add to list scenario.
 */
data class AddToListScenario(
    val event: AddToListEvent,
    val componentName: AddToListComponentName,
    @JvmField val pageName: AnalyticsPageName,
    /**
     * Details of the products to be added to the list
     */
    val products: List<ProductValueBuilder.AddToListProduct>,
    val search: AddToListSearch,
    val filter: AddToListFilter,
    val postOrder: AddToListPostOrder,
    val weeklyAd: AddToListWeeklyAd,

    val coupons: List<CouponValueBuilder.AddToListCoupon>? = null,
    val itemIndex: Int? = null,
    val cashBackDeal: List<ListCashBackInfo>? = null,
    val searchEngineRank: Int? = null,
    val numberOfLists: Int? = null

) : Scenario {
    // region AnalyticKeyValues
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.2.6")

    @JvmField val eventName: EventName = event.value

    @JvmField val component: ComponentName = componentName.value

    @JvmField val usageContext: UsageContext.AddToList = UsageContext.AddToList

    /**
     * Reads usageContext, so it has to stay declared after that field.
     */
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usageContext.value)
    // endregion

    // region AnalyticKeyObjects
    @JvmField val productsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    /**
     * True when at least one product's input is a monetized Product; an empty products list gives
     * false.
     */
    @JvmField val kpmValue = AnalyticsKey.KPM(getKPM())
    /**
     * Passes itemIndex through unchanged, including null when the caller gave none.
     */
    @JvmField val itemIndexValue = AnalyticsKey.Index(itemIndex)
    @JvmField val numberOfListsValue = AnalyticsKey.NumberOfLists(numberOfLists)
    /**
     * Absent coupons give a key holding null, not an empty list.
     */
    @JvmField val couponsArray = AnalyticsKey.CouponsArray(coupons?.map { it.build().parameters })
    /**
     * Null for IsNotFromSearch; only IsFromSearch produces a search object.
     */
    @JvmField val searchObject = (search as? AddToListSearch.IsFromSearch)?.let {
        AnalyticsKey.Search(getSearchMap(it))
    }
    /**
     * Both filter fields are null unless the filter is IsFromFilter.
     */
    @JvmField val filterChoices = (filter as? AddToListFilter.IsFromFilter)?.let { AnalyticsKey.FilterChoices(it.filterChoices) }
    @JvmField val filterOptions = (filter as? AddToListFilter.IsFromFilter)?.let { AnalyticsKey.FilterOptions(it.filterOptions) }
    /**
     * The OrderId key is always created; it holds the encoded order id only for IsFromProstOrder,
     * otherwise null.
     */
    @JvmField val orderID = AnalyticsKey.OrderId((postOrder as? AddToListPostOrder.IsFromProstOrder)?.let { StringUtil.encodeIdString(it.orderId) })
    /**
     * run makes flyerId, flyerItemID and weeklyAdView resolve against the IsFromWeeklyAd instance;
     * weeklyAdView may be null, so its value is read with a safe call.
     */
    @JvmField val weeklyAdValue = (weeklyAd as? AddToListWeeklyAd.IsFromWeeklyAd)?.run {
        AnalyticsKey.WeeklyAd(
            mapOf(
                AnalyticsKey.FlyerId(flyerId).asPair(),
                AnalyticsKey.FlyerItemId(flyerItemID).asPair(),
                AnalyticsKey.WeeklyAdView(weeklyAdView?.value).asPair()
            )
        )
    }
    /**
     * A null cashBackDeal stays null rather than becoming an empty list.
     */
    @JvmField val cashBack = AnalyticsKey.CashBackDeals(cashBackDeal?.map { it.convertToObject() })
    @JvmField val searchEngineRankIndex = AnalyticsKey.SearchEngineRank(searchEngineRank)
    // endregion

    /**
     * Check the provided product input and return is kpm or not
     */
    private fun getKPM(): Boolean {
        // Stops at the first matching product.
        return products.any { data ->
            data.input.let { listInput ->
                listInput is AddToListInput.Product && listInput.isMonetized is ProductKPM.IsMonetized
            }
        }
    }

    /**
     * Builds the search object from an optional product search id pair plus the term and type
     * pairs, with listOfNotNull dropping a missing id. Scan never has an id, and Predictive has
     * one only when set; for example, a Scan search yields only the term and type entries.
     */
    fun getSearchMap(search: AddToListSearch.IsFromSearch): Map<String, Any?> {
        return search.searchType.let { searchType ->
            when (searchType) {
                is AddToListSearchType.Historical -> {
                    AnalyticsKey.ProductSearchId(searchType.productSearchId).asPair()
                }
                is AddToListSearchType.MktgAttribute -> {
                    AnalyticsKey.ProductSearchId(searchType.productSearchId).asPair()
                }
                is AddToListSearchType.Natural -> {
                    AnalyticsKey.ProductSearchId(searchType.productSearchId).asPair()
                }
                is AddToListSearchType.Predictive -> {
                    searchType.productSearchId?.let { AnalyticsKey.ProductSearchId(it).asPair() }
                }
                is AddToListSearchType.List -> AnalyticsKey.ProductSearchId(searchType.productSearchId).asPair()
                is AddToListSearchType.Department -> AnalyticsKey.ProductSearchId(searchType.productSearchId).asPair()
                // Scan is an object, so it is matched by equality rather than by an is check.
                AddToListSearchType.Scan -> null
            }.let { ProductSearchIDData ->
                listOfNotNull(
                    ProductSearchIDData,
                    AnalyticsKey.SearchTerm(searchType.term).asPair(),
                    searchType.type.asPair()
                ).toMap()
            }
        }
    }
}
