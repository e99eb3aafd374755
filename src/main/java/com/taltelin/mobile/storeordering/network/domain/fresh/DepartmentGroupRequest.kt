/*
 * Order request body carrying the date, time slot and cart items, mapped by Moshi to capitalized
 * JSON keys.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentGroupRequest(

    @Json(name = "OrderDate") var date: String,
    @Json(name = "ASAP") var asapTimeSlot: String? = null,
    @Json(name = "TimeSlot") var timeSlot: String,
    @Json(name = "OrderItems") var cartProducts: List<CartProductRequest>

)
