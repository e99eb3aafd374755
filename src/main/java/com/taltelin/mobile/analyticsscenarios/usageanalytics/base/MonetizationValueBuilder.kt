/*
 * Input variants for building a MonetizationObject: both carry an espot ID, an espot name and an
 * impression ID, and the MAGI variant adds a view status. The build() extension turns each variant
 * into the object.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

sealed class MonetizationValueBuilder {

    data class EspotMonetization(
        val espotId: String,
        val espotName: String,
        val impressionId: String
    ) : MonetizationValueBuilder()

    data class MAGIMonetization(
        val espotId: String,
        val espotName: String,
        val impressionId: String,
        val viewStatus: AnalyticsObject.ViewStatus
    ) : MonetizationValueBuilder()
}
