package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response describing the timeslot advance order Json response*/
@JsonClass(generateAdapter = true)
data class TimeSlotAdvanceOrderResponse(
    @Json(name = "FirstAvailableDate")
    var dates: List<String>,
    @Json(name = "TimeSlots")
    var timeSlots: List<String>
)
