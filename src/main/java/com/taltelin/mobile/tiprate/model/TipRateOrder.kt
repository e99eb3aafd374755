/*
 * Immutable order with its pre-tip total, initial and maximum tip, and items, read and written as
 * JSON through Moshi.
 */
package com.taltelin.mobile.tiprate.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipRateOrder(
    val fulfillmentId: String,
    val totalBeforeTip: Double,
    val initialTip: Double,
    val maximumTip: Double,
    val items: List<TipRateItem>
)
