/*
 * Supplies the scenario-type counterpart of the complete-list record, as a singleton function that
 * returns a new CompleteReuseListScenario on each invoke.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteReuseListScenario

internal object CompleteListScenarioFacet : () -> Scenario {
    override fun invoke(): Scenario {
        // This shares listType CompleteList and the CartAndList.List page with the
        // check-final-item scenario; toolValue CompleteList is what separates them.
        return CompleteReuseListScenario(
            listType = AnalyticsObject.CompleteReuseListType.CompleteList,
            pageName = AnalyticsPageName.CartAndList.List,
            toolValue = AnalyticsObject.CompleteReuseToolValue.CompleteList
        )
    }
}
