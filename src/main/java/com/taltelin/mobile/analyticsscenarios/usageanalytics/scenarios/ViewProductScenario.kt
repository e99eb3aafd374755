/*
 * Builds the analytics key values for one view-product event, computing every key once, when the
 * scenario is created, from the page, component, product list and optional filter, empathy and
 * rank arguments. Products pass through their builders into parameter maps, while search, weekly
 * ad and order data are read from the component. Because these keys are declared in the body, the
 * data class's equals, hashCode and copy consider only the constructor arguments.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewProductProductWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * Scenario that handles analytics tracking on the view product screen.
 * The following key values are tracked:
 * [AnalyticsKey.SchemaVersion], [AnalyticsKey.SearchEngineRank],
 * [AnalyticsKey.FilterChoices], [AnalyticsKey.FilterOptions],
 * [AnalyticsKey.WeeklyAd], [AnalyticsKey.ProductsArray], [AnalyticsKey.Index],
 * [AnalyticsKey.KPM], [AnalyticsKey.OrderId], [AnalyticsKey.Search],
 * [AnalyticsKey.Empathy]
 */
data class ViewProductScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: ViewProductComponent,
    val product: List<ProductValueBuilder.ViewProductProduct>,
    val filterChoices: List<String>? = null,
    val filterOptions: List<String>? = null,
    val empathy: EmpathyObjectValueBuilder.Click? = null,
    val searchEngineRank: Int? = null
) : Scenario {

    /**
     * Every instance reports the same fixed schema version string, whatever its arguments.
     */
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.4.6")
    @JvmField val event: EventName.ViewProduct = EventName.ViewProduct
    @JvmField val componentName: ComponentName = component.value
    @JvmField val usage: UsageContext.ViewProduct = UsageContext.ViewProduct
    /**
     * A null rank still yields a non-null key wrapping null, unlike the filter keys below, which
     * become null entirely.
     */
    @JvmField val searchEngineRankIndex: AnalyticsKey.SearchEngineRank =
        AnalyticsKey.SearchEngineRank(searchEngineRank)

    /**
     * One parameter map per product, in list order; an empty product list gives an empty array.
     */
    @JvmField val productArray: AnalyticsKey.ProductsArray =
        AnalyticsKey.ProductsArray(
            product.map { product ->
                // Fresh order-ahead components don't report the category description.
                when (component) {
                    is ViewProductComponent.InternalSearchOrderAheadFresh,
                    is ViewProductComponent.OrderAheadAllFreshDeals -> {
                        // The key is removed from a mutable copy made by toMutableMap, so the map
                        // returned by build is left untouched; a missing key is simply ignored.
                        product.build().run {
                            parameters.toMutableMap().apply {
                                remove("categoryDescription")
                            }
                        }
                    }
                    else -> {
                        product.build().parameters
                    }
                }
            }
        )

    /**
     * A null list gives no key at all, but an empty list still produces a FilterChoices key.
     */
    @JvmField val filterChoicesValue: AnalyticsKey.FilterChoices? =
        filterChoices?.let { AnalyticsKey.FilterChoices(it) }

    @JvmField val filterOptionsValue: AnalyticsKey.FilterOptions? =
        filterOptions?.let { AnalyticsKey.FilterOptions(it) }

    /**
     * Present only when the component carries weekly ad data, and then holds exactly the flyer id,
     * flyer item id and view pairs.
     */
    @JvmField val weeklyAd: AnalyticsKey.WeeklyAd? =
        component.weeklyAdData?.let { weeklyAdData ->
            AnalyticsKey.WeeklyAd(
                values = mapOf(
                    AnalyticsKey.FlyerId(weeklyAdData.flyerId).asPair(),
                    AnalyticsKey.FlyerItemId(weeklyAdData.flyerItemId).asPair(),
                    weeklyAdData.weeklyAdView.asPair()
                )
            )
        }

    @JvmField val itemIndex: AnalyticsKey.Index = AnalyticsKey.Index(component.index)

    // True when any product is a monetized product that is not from the weekly ad.
    @JvmField val kpm: AnalyticsKey.KPM =
        product.any { product ->
            val data = product.productWeeklyAd
            // For example, products [weekly-ad monetized, not-weekly-ad monetized] give true,
            // [weekly-ad monetized] alone gives false, and an empty list gives false.
            data is ViewProductProductWeeklyAd.IsNotFromWeeklyAd &&
                data.isMonetized is ProductKPM.IsMonetized
        }.run { AnalyticsKey.KPM(this) }

    /**
     * Null or blank order data gives OrderId(null); only non-blank values are passed to
     * encodeIdString.
     */
    @JvmField val orderId: AnalyticsKey.OrderId =
        AnalyticsKey.OrderId(
            component.orderData?.takeUnless { it.isBlank() }?.let { StringUtil.encodeIdString(it) }
        )
    @JvmField val search: AnalyticsKey.Search =
        AnalyticsKey.Search(
            component.search?.let {
                // Entries start with the search type pair, followed by the search id and the term.
                // Predictive searches also add the choice and option, and if keys repeat, toMap
                // keeps the later value. A null search gives Search(null).
                val keys = mutableListOf<Pair<String, Any?>>(
                    it.searchType.type.asPair(),
                )
                    .apply {
                        add(AnalyticsKey.ProductSearchId(it.productSearchId).asPair())
                        add(AnalyticsKey.SearchTerm(it.searchType.term).asPair())
                        (it.searchType as? ViewProductSearchType.Predictive)?.run {
                            add(AnalyticsKey.PredictiveChoice(this.predictiveChoice).asPair())
                            add(this.predictiveOption.asPair())
                        }
                    }
                keys.toMap()
            }
        )

    /**
     * No empathy click gives a null key; otherwise the click's built parameters become the key's
     * values.
     */
    @JvmField val empathyObject: AnalyticsKey.Empathy? =
        empathy?.build()?.parameters?.let {
            AnalyticsKey.Empathy(
                values = it
            )
        }
}
