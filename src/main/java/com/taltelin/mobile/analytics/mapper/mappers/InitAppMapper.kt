/*
 * Turns an app-start scenario into the InitApp analytics event. It copies the page name and the
 * id, and converts each impression detail into an InitAppImpression.
 */
package com.taltelin.mobile.analytics.mapper.mappers

import com.taltelin.analytics.definitions.InitAppImpression
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario

internal object InitAppMapper : BehavioralAnalyticsMapper<InitAppScenario>(InitAppScenario::class, disabled = false) {
    override fun map(scenario: InitAppScenario): InitApp {
        return InitApp(
            pageName = scenario.pageName.getAppPageName(),
            impressions = scenario.impressionDetails
                ?.map {
                    // Only the third-party sellers modal is supported. Any other component throws
                    // IllegalArgumentException, which aborts the whole map call instead of
                    // dropping just that impression. A null impressionDetails list skips this step
                    // and sends impressions as null.
                    when (it.component) {
                        ComponentName.ThirdPartySellersModal -> InitAppImpression(
                            componentName = InitAppImpression.ComponentName.ThirdPartySellersModal,
                            impressionDetails = it.impressionDetails
                        )
                        else -> throw IllegalArgumentException("Unsupported component for init-app-impression: ${it.component}")
                    }
                },
            violetID = scenario.violetId,
        )
    }
}
