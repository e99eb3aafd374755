/*
 * Same-day slots response: a required "Data" string list, plus an optional "ASAP" slot that
 * carries EmptyStringToNull and defaults to null.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotSameDaySuccessResponse(

    @Json(name = "Data")
    var timeSlots: List<String>,

    @EmptyStringToNull
    @Json(name = "ASAP")
    var asapTimeSlot: String? = null

)
