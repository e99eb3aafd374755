/*
 * Builds the analytics payload for an add-to-regulars event from a source component, a page and a
 * product list. All derived values are computed once at construction as public fields: the
 * component's index, a monetization flag, each product's built parameters, and search details that
 * exist only for the search variant.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

data class AddToRegularsScenario(
    val componentName: AddToRegularsComponent,
    val pageName: AnalyticsPageName,
    val products: List<ProductValueBuilder.AddToRegularsProduct>
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.2.1")
    @JvmField
    val event = EventName.AddToRegulars
    @JvmField
    val component = componentName.value
    @JvmField
    val usage = UsageContext.AddToRegulars
    /**
     * The when is exhaustive over the sealed class, so a new AddToRegularsComponent subtype will
     * not compile until it supplies an index here.
     */
    @JvmField
    val itemIndexValue = AnalyticsKey.Index(
        when (componentName) {
            is AddToRegularsComponent.RegularsSuggestions -> componentName.itemIndex
            is AddToRegularsComponent.RegularsSearch -> componentName.searchType.index
            is AddToRegularsComponent.ProductDetails -> componentName.itemIndex
            is AddToRegularsComponent.BrowseProducts -> componentName.itemIndex
        }
    )
    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)
    /**
     * getKPM runs during initialization. This works because products is a constructor property,
     * assigned before any body initializer runs.
     */
    @JvmField
    val kpm = AnalyticsKey.KPM(getKPM())
    @JvmField
    val productsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    /**
     * Search holds a three-entry map of search id, term and type for RegularsSearch. Every other
     * component gives null, so ProductDetails(3) yields Search(null).
     */
    @JvmField
    val search = AnalyticsKey.Search(
        when (componentName) {
            is AddToRegularsComponent.RegularsSearch -> mapOf(
                AnalyticsKey.ProductSearchId(componentName.searchType.searchId).asPair(),
                AnalyticsKey.SearchTerm(componentName.searchType.term).asPair(),
                componentName.searchType.type.asPair()
            )
            else -> null
        }
    )

    // True when at least one product is monetized
    private fun getKPM(): Boolean {
        // An empty product list gives false.
        return products.any { it.isMonetized is ProductKPM.IsMonetized }
    }
}
