/*
 * Holds one ordered line with its substitute items, a fill count and a mutable accept flag that
 * defaults to true.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionableItem(
    val orderedUpc: String,
    val orderedQuantity: Int,
    val orderedItemDescription: String?,
    val subItems: List<SubItem> = emptyList(),
    val fulfilled: Int = 0,
    var isAccepted: Boolean = true
)
