/*
 * Request body with an optional "OrderDate" string and an "Items" cart list that defaults to
 * empty.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotRequest(
    @Json(name = "OrderDate")
    var orderDate: String? = null,

    @Json(name = "Items")
    var items: List<CartProductRequest> = arrayListOf()
)
