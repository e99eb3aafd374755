package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * This class is responsible for creating an [AddToListScenario] for adding a weekly ad item to a
 * shopping list. It builds the scenario from the [weeklyAdItem] title, category id and category
 * name, its circular id and circular item id, and the number of shopping lists returned by
 * [shoppingListInteractor.getNumberOfLists].
 *
 * @param weeklyAdItem The [WeeklyAdItem] to add to the shopping list
 * @param viewModel The [WeeklyAdCircularsViewModel] that provides the shopping list interactor.
 */
internal class AddToListScenarioLoader(
    private val weeklyAdItem: WeeklyAdItem,
    private val viewModel: WeeklyAdCircularsViewModel,
) {

    /**
     * Suspends only while the shopping list count is fetched; every other field comes from
     * weeklyAdItem or fixed constants describing a print view add from the weekly ad details.
     */
    suspend fun load(): AddToListScenario {
        // The scenario always describes one product and is never marked as coming from search, a
        // filter or a post order.
        return AddToListScenario(
            event = AddToListEvent.AddToList,
            componentName = AddToListComponentName.WeeklyAdDetails,
            pageName = AnalyticsPageName.WeeklyAd.WeeklyAdPrintView,
            products = listOf(
                ProductValueBuilder.AddToListProduct(
                    productName = weeklyAdItem.title,
                    input = AddToListInput.WeeklyAd(
                        categoryCode = listOf(
                            weeklyAdItem.categoryId.toInt(),
                        ),
                        categoryDescription = listOf(
                            weeklyAdItem.categoryName,
                        ),
                    ),
                    recipe = ProductRecipe.IsNotRecipe,
                ),
            ),
            search = AddToListSearch.IsNotFromSearch,
            filter = AddToListFilter.IsNotFromFilter,
            postOrder = AddToListPostOrder.IsNotFromPostOrder,
            weeklyAd = AddToListWeeklyAd.IsFromWeeklyAd(
                flyerId = weeklyAdItem.circularId.toString(),
                flyerItemID = weeklyAdItem.circularItemId.toString(),
                weeklyAdView = AnalyticsObject.WeeklyAdView.PrintView,
            ),
            numberOfLists = viewModel.shoppingListInteractor
                .getNumberOfLists(),
        )
    }
}
