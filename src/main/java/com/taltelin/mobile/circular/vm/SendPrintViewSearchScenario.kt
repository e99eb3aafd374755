/*
 * Builds the internal-search analytics scenario for a search run inside the weekly ad print view.
 */
package com.taltelin.mobile.circular.vm

import android.graphics.RectF
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analytics.transform.toInternalSearchAnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchUsage

/**
 * Only the number of matched rectangles is reported, so an empty list reports 0. Commas are
 * removed from the term, so "a,b" becomes "ab". The component index is fixed at 0, and the search
 * is labelled as predictive.
 */
internal fun sendPrintViewSearchScenario(results: List<RectF>, term: String): Scenario {
    return InternalSearchScenario(
        InternalSearchComponent.WeeklyAdSearch(0),
        InternalSearchUsage.Search,
        AnalyticsPageName.WeeklyAd.WeeklyAdPrintView,
        results.size,
        term.replace(",", ""),
        null,
        SearchType.PREDICTIVE_SEARCH.toInternalSearchAnalyticsObject()
    )
}
