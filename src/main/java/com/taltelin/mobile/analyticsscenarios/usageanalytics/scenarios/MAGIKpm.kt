/*
 * Tags a boolean flag with its payload: True carries full monetization items, and False carries
 * only item names.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.MonetizationValueBuilder

sealed class MAGIKpm(val value: Boolean) {
    data class True(val monetizationItems: List<MonetizationValueBuilder.MAGIMonetization>): MAGIKpm(true)
    data class False(val monetizationItemNames: List<String>): MAGIKpm(false)
}
