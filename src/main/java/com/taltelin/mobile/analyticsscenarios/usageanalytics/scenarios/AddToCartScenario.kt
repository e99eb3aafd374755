/*
 * Builds the analytics payload for an add-to-cart event by turning the constructor inputs into
 * AnalyticsKey values, all computed once as public fields while the object is constructed.
 * Products, coupons and the empathy object each go through their own builder's build().parameters.
 * The search, filter and post-order sealed types pick which fields are filled and which stay null.
 * The basket type supplies both the basket id and the fulfillment method. The KPM flag is derived
 * from the products.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * Used to generate scenarios conforming to the Usage Analytics Add to Cart recipe.
 */
public data class AddToCartScenario(
    val componentName: AddToCartComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val products: List<ProductValueBuilder.AddToCartProduct>,
    val basketIDType: FulfillmentBasketIDType,
    val search: AddToCartSearch,
    val filter: AddToCartFilter,
    val postOrder: AddToCartPostOrder,
    // Optional
    val coupons: List<CouponValueBuilder.AddToCartCoupon>? = null,
    /** index of the added item **/
    val itemIndex: Int? = null,
    /** cash back deals of the added item **/
    val cashBackDeal: List<CartCashBackInfo>? = null,
    /** empathy object **/
    val empathy: EmpathyObjectValueBuilder.Add2Cart? = null,
    /** atc from search engine **/
    val searchEngineRank: Int? = null
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.3.8")
    @JvmField val eventName = EventName.AddToCart
    @JvmField val component = componentName.value
    @JvmField val usageContext = UsageContext.AddToCart
    @JvmField val myAction = AnalyticsKey.MyAction(usageContext.value)
    /**
     * Each product builder is built, and only its parameter map is kept, so the array has one
     * entry per product in list order.
     */
    @JvmField val productsArray =
        AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    /**
     * True when at least one product is monetized: with two products of which one is IsMonetized
     * this gives true, and an empty list gives false.
     */
    @JvmField val kpmValue = AnalyticsKey.KPM(getKPM())
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    /**
     * The basket id and the fulfillment method both come from the same basketIDType, so they
     * always describe one basket.
     */
    @JvmField val basketId = basketIDType.toBasketIdAnalyticsKeyValue()
    @JvmField val fulfillmentMethod = basketIDType.toFulfillmentMethodKeyValue()
    @JvmField val searchEngineRankIndex = AnalyticsKey.SearchEngineRank(searchEngineRank)
    /**
     * Missing coupons wrap null rather than an empty list.
     */
    @JvmField val couponsArray =
        AnalyticsKey.CouponsArray(coupons?.map { it.build().parameters })
    /**
     * The search map exists only for IsFromSearch; IsNotFromSearch makes the whole field null.
     */
    @JvmField val searchObject = when (search) {
        is AddToCartSearch.IsFromSearch -> buildList {
            add(
                AnalyticsKey.ProductSearchId(search.productSearchId).asPair()
            )
            add(
                AnalyticsKey.SearchTerm(search.searchType.term).asPair()
            )
            add(
                search.searchType.type.asPair()
            )
            // A predictive search adds two more pairs, giving five entries instead of three.
            if (search.searchType is AddToCartSearchType.Predictive) {
                add(
                    search.searchType.predictiveOption.asPair()
                )
                add(
                    AnalyticsKey.PredictiveChoice(search.searchType.predictiveChoice)
                        .asPair()
                )
            }
        }.let {
            // If two pairs share a key, toMap keeps the later value.
            AnalyticsKey.Search(it.toMap())
        }
        is AddToCartSearch.IsNotFromSearch -> {
            null
        }
    }
    /**
     * Filter choices and options are both null unless the filter is IsFromFilter.
     */
    @JvmField val filterChoices = (filter as? AddToCartFilter.IsFromFilter)?.let {
        AnalyticsKey.FilterChoices(it.filterChoices)
    }
    @JvmField val filterOptions = (filter as? AddToCartFilter.IsFromFilter)?.let {
        AnalyticsKey.FilterOptions(it.filterOptions)
    }
    /**
     * OrderId is always created, and it wraps null when the item was not added after an order.
     */
    @JvmField val orderID = AnalyticsKey.OrderId(
        (postOrder as? AddToCartPostOrder.IsFromPostOrder)?.let {
            StringUtil.encodeIdString(it.orderId)
        }
    )
    /**
     * A missing cash back list becomes CashBackDeals(null).
     */
    @JvmField val cashBack = AnalyticsKey.CashBackDeals(cashBackDeal?.map { it.convertToObject() })
    /**
     * Unlike cashBack, this field is itself null when there is no empathy builder.
     */
    @JvmField val empathyObject = empathy?.let {
        AnalyticsKey.Empathy(it.build().parameters)
    }

    private fun getKPM(): Boolean = products.any { product ->
        product.isMonetized is ProductKPM.IsMonetized
    }
}
