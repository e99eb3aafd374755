/*
 * Pairs a component with a details string and flattens both into a map; InitAppScenario calls
 * convertToObject on each impression to fill its Impressions key.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

data class InitAppImpression(
    val component: ComponentName,
    val impressionDetails: String
) {
    internal fun convertToObject(): Map<String, Any?> {
        // Each key type gives its own pair through asPair, so the map's keys come from those
        // types; if two pairs shared a key, mapOf would keep the later one.
        return mapOf(
            component.asPair(),
            AnalyticsKey.ImpressionDetails(impressionDetails).asPair()
        )
    }
}
