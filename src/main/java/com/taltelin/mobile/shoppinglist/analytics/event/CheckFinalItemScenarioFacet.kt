/*
 * Supplies the CompleteReuseListScenario counterpart of the check-final-item record. It is built
 * with the usage-analytics scenario types rather than the ScenarioData types.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteReuseListScenario

/**
 * Check final item scenario facet
 */
internal object CheckFinalItemScenarioFacet : () -> Scenario {

    override fun invoke(): Scenario {
        // The list type and page are the same as in the complete-list scenario; only toolValue
        // CheckFinalItem tells the two paths apart.
        return CompleteReuseListScenario(
            listType = AnalyticsObject.CompleteReuseListType.CompleteList,
            pageName = AnalyticsPageName.CartAndList.List,
            toolValue = AnalyticsObject.CompleteReuseToolValue.CheckFinalItem
        )
    }
}
