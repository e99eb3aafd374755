package com.taltelin.mobile.search.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ItemType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItScenario

/**
 * This object holds the specific [RemoveItScenario] for the clear previous search use case inside Product Search.
 * It provides fields that are specific to the clear previous search use case.
 */
internal object ClearPreviousSearchRemoveItScenario : () -> Scenario {
    /**
     * A new RemoveItScenario is built on every call, so callers never share one instance. Page,
     * component and item type are fixed, which makes each clear of search history report the same
     * legacy scenario.
     */
    override operator fun invoke(): Scenario =
        RemoveItScenario(
            pageName = AnalyticsPageName.Search.ProductSearchResults,
            componentName = RemoveItComponent.PredictiveSearch,
            itemType = ItemType.AllHistoricalSearchTerms
        )
}
