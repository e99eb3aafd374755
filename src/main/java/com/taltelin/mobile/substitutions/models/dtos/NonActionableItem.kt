/*
 * Carries an ordered item's code, quantity, optional description, substitutes and fill count, with
 * no accept flag.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonActionableItem(
    val orderedUpc: String,
    val orderedQuantity: Int,
    val orderedItemDescription: String?,
    val subItems: List<SubItem> = emptyList(),
    val fulfilled: Int = 0
)
