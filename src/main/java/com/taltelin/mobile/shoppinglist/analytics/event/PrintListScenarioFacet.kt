/*
 * Supplies the PrintScenario counterpart of the print record, expressed with the usage-analytics
 * page and component types.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.PrintScenario

internal object PrintListScenarioFacet : () -> Scenario {
    /**
     * The page is CartAndList.List and the component is ListDetails, which matches the ListDetails
     * component of the print data record.
     */
    override fun invoke(): Scenario =
        PrintScenario(
            pageName = AnalyticsPageName.CartAndList.List,
            componentName = ComponentName.ListDetails
        )
}
