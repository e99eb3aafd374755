package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a department in the API response.
 */
@JsonClass(generateAdapter = true)
data class DepartmentResponse(
    @Json(name = "_id") var id: String,
    @Json(name = "DepartmentName") var name: String,
    @EmptyStringToNull
    @Json(name = "DepartmentDesc") var description: String? = null,
    @Json(name = "Active") var active: Boolean = false,
    @Json(name = "LeadTime") var leadTime: Int = 0,
    @Json(name = "LeadTimeOption") var leadTimeOption: Int = 0,
    @Json(name = "SlotIncrementTime") var slotIncrementTime: Int = 0,
    @Json(name = "IncrementTimeOption") var incrementTimeOption: Int = 0,
    @Json(name = "FirstTimeslot") var firstTimeSlot: String = "",
    @Json(name = "LastTimeslot") var lastTimeSlot: String = "",
    @Json(name = "MaxOrderAllow") var maxOrderAllow: Int = 0,
    @Json(name = "SortOrder") var sortOrder: Int = 0,
    @EmptyStringToNull
    @Json(name = "CutOffTime") var cutOffTime: String? = null,
    @EmptyStringToNull
    @Json(name = "DepartmentBannerImage") var bannerImage: String? = null,
    @EmptyStringToNull
    @Json(name = "Image150") var imageLink150: String? = null,
    @EmptyStringToNull
    @Json(name = "Image300") var imageLink300: String? = null,
    @EmptyStringToNull
    @Json(name = "Image600") var imageLink600: String? = null,
    @EmptyStringToNull
    @Json(name = "Image800") var imageLink700: String? = null,
    @EmptyStringToNull
    @Json(name = "Image1024") var imageLink1024: String? = null
)
