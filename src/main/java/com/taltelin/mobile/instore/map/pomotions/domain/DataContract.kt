/*
 * Models the object that holds the list of promotions.
 */
package com.taltelin.mobile.instore.map.pomotions.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataContract(
    val promos: List<PromoContract>
)
