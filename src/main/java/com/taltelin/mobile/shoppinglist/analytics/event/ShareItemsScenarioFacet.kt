/*
 * Supplies the ShareItemsScenario counterpart of the share record, built from the usage-analytics
 * scenario types.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ShareItemsScenario

/**
 * Share items scenario facet
 */
internal object ShareItemsScenarioFacet : () -> Scenario {
    override fun invoke(): Scenario {
        // Only the event type and page are set here. Event type List matches the list-sharing
        // ItemShared value in the data record.
        return ShareItemsScenario(
            eventType = AnalyticsObject.ShareEventType.List,
            pageName = AnalyticsPageName.CartAndList.List
        )
    }
}
