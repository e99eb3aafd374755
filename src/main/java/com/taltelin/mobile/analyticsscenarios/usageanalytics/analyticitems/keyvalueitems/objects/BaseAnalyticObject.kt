package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

/**
 * An object nested in an analytics event (a product, coupon, deal ...), sent as its own map.
 */
interface BaseAnalyticObject {
    // Maps every public KeyValue field that holds a non-null value to key -> value
    val parameters: Map<String, Any>
        get() = javaClass.fields.mapNotNull {
            (it.get(this) as? KeyValue)?.let { keyValue ->
                keyValue.key to (keyValue.value ?: return@mapNotNull null)
            }
        }.toMap()
}
