package com.taltelin.mobile.search.analytics

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.RemoveIt
import com.taltelin.analytics.values.AppPageName

/**
 * This object holds the specific [RemoveIt] scenario for the clear previous search use case inside Product Search.
 * It provides fields that are specific to the clear previous search use case.
 */
internal object ClearPreviousSearchScenarioData : () -> ScenarioData {
    /**
     * Builds a fresh RemoveIt per call. The values mirror the legacy scenario so both analytics
     * schemas describe the same clear action.
     */
    override operator fun invoke(): ScenarioData {
        return RemoveIt(
            pageName = AppPageName.SearchProducts,
            componentName = RemoveIt.ComponentName.PredictiveSearch,
            itemType = RemoveIt.ItemType.AllHistoricalSearchTerms,
        )
    }
}
