/*
 * Maps an alert object in which "AlertId", "AlertType" and "Message" are non-null and have no
 * defaults. Feature, Device (held as platform) and Version are nullable, default to null and carry
 * @EmptyStringToNull. ForceUpdate defaults to false.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutageResponse(
    @Json(name = "AlertId")
    var id: String,
    @Json(name = "AlertType")
    var type: String,
    @Json(name = "Message")
    var message: String,
    @Json(name = "Feature")
    @EmptyStringToNull
    var feature: String? = null,
    @Json(name = "Device")
    @EmptyStringToNull
    var platform: String? = null,
    @Json(name = "Version")
    @EmptyStringToNull
    var version: String? = null,
    @Json(name = "ForceUpdate")
    var isForceUpdate: Boolean = false
)
