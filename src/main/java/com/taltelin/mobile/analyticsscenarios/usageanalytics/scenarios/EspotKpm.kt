/*
 * Boolean flag tied to its payload: True holds eSpot monetization items, False only item names, so
 * value always matches the subclass.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.MonetizationValueBuilder

sealed class EspotKpm(val value: Boolean) {
    data class True(val monetizationItems: List<MonetizationValueBuilder.EspotMonetization>) : EspotKpm(true)
    data class False(val monetizationItemNames: List<String>) : EspotKpm(false)
}
