/*
 * Exposes one key/value entry as a single-entry map or as a pair.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

interface KeyValue {

    val key: String

    val value: Any?

    fun asMap(): Map<String, Any?> = mapOf(key to value)

    fun asPair() = Pair(key, value)
}
