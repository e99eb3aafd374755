/*
 * Wraps a TimeSlotAdvanceOrderResponse under the JSON key "Data", where it is required and
 * non-null.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotAdvanceOrderSuccessResponse(
    @Json(name = "Data")
    var response: TimeSlotAdvanceOrderResponse
)
