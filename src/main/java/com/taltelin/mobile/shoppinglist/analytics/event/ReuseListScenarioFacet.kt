/*
 * Supplies the CompleteReuseListScenario counterpart of the reuse record, using the
 * usage-analytics scenario types.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteReuseListScenario

internal object ReuseListScenarioFacet : () -> Scenario {
    override fun invoke(): Scenario {
        // listType ReuseList with toolValue UncheckAll mirrors the ListUncheckAll tool value of
        // the data record. The page stays CartAndList.List, as in the completion scenarios.
        return CompleteReuseListScenario(
            listType = AnalyticsObject.CompleteReuseListType.ReuseList,
            pageName = AnalyticsPageName.CartAndList.List,
            toolValue = AnalyticsObject.CompleteReuseToolValue.UncheckAll
        )
    }
}
