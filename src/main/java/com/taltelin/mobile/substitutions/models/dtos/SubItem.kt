/*
 * Holds one substitution entry as mutable, mostly nullable fields, with JSON conversion supplied
 * by a Moshi-generated adapter.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubItem(
    var subupc: String? = null,
    var substitutedQuantity: Int = 0,
    var subMultiple: Boolean? = false,
    var outOfStock: Int? = null,
    var isAccepted: Boolean? = null,
)
