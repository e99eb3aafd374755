package com.taltelin.mobile.cart.ui.didyouforget

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsCartPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * A tab of the "did you forget" sheet was shown: the tab's title is the usage context and its
 * position the item index, on the cart page of the sheet's modality.
 */
data class DidYouForgetTabEvent(
    val modalityType: ModalityType,
    val pageTitle: String,
    val tabPosition: Int
) : Event {
    override val description: String = "Did you forget tab shown"
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = modalityType.toAnalyticsCartPageName().analyticsPageName,
                componentName = ComponentName.ForgettingSomething,
                usageContext = UsageContext.Custom(pageTitle),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = tabPosition
            )
        }
    )
}
