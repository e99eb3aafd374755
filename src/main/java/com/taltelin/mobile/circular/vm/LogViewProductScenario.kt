/*
 * Builds the view-product analytics scenario for a weekly ad item shown in the print view. It
 * combines an ad component, which carries optional search details taken from the view model, with
 * a single product entry built from the item's category and title.
 */
package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewProductProductWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearchType
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

internal fun logViewProductScenario(item: WeeklyAdItem, model: WeeklyAdCircularsViewModel): Scenario {
    val pageName = AnalyticsPageName.WeeklyAd.WeeklyAdPrintView

    // The ad and item ids are sent as strings of the item's circular ids, and the view type is
    // fixed to print view.
    val viewProductComponent = ViewProductComponent.WeeklyAd(
        weeklyAd = ViewProductAd(
            adId = item.circularId.toString(),
            itemId = item.circularItemId.toString(),
            adViewType = AnalyticsObject.WeeklyAdView.PrintView
        ),
        // Search details are only reported while the print view search is open
        searchData = if (model.searchOpen) {
            // Commas are removed from the search term, so "milk, eggs" becomes "milk eggs", and a
            // null term is sent as an empty string. No search id or selected option is recorded.
            ViewProductSearch(
                productSearchId = null,
                searchType = ViewProductSearchType.Predictive(
                    searchTerm = model.printViewSearchTerm?.replace(",", "") ?: "",
                    optionSelected = "",
                    optionType = AnalyticsObject.PredictiveOptionType.Autocomplete
                )
            )
        } else null
    )

    // The category id and category name are each wrapped in a one-element list. The item is marked
    // as coming from the weekly ad and as not a recipe.
    val viewProduct = ProductValueBuilder.ViewProductProduct(
        listOf(item.categoryId.toString()),
        listOf(item.categoryName),
        item.title,
        ViewProductProductWeeklyAd.IsFromWeeklyAd,
        ProductRecipe.IsNotRecipe,
        null,
        null
    )

    // The product list always holds exactly one entry, for this item.
    return ViewProductScenario(
        pageName,
        viewProductComponent,
        listOf(viewProduct),
        null,
        null
    )
}
