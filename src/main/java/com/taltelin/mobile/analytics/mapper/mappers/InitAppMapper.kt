package com.taltelin.mobile.analytics.mapper.mappers

import com.taltelin.analytics.definitions.InitAppImpression
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario

/**
 * Maps an InitAppScenario to the InitApp event; debug logging is turned off for this mapper.
 */
internal object InitAppMapper : BehavioralAnalyticsMapper<InitAppScenario>(InitAppScenario::class, debugLogging = false) {
    override fun map(scenario: InitAppScenario): InitApp {
        return InitApp(
            page_name = scenario.pageName.getAppPageName(),
            init_app_impression = scenario.impressionDetails
                ?.map {
                    // Only the third-party sellers modal is supported, so any other component
                    // throws IllegalArgumentException and fails the whole mapping. A null
                    // impression list passes through as null and is never checked.
                    when (it.component) {
                        ComponentName.ThirdPartySellersModal -> InitAppImpression(
                            component_name = InitAppImpression.ComponentName.ThirdPartySellersModal,
                            impression_details = it.impressionDetails
                        )
                        else -> throw IllegalArgumentException("Unsupported component for init-app-impression: ${it.component}")
                    }
                },
            violet_id = scenario.violetId,
        )
    }
}
