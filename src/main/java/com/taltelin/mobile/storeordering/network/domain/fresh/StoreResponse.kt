/*
 * Holds one store record parsed from JSON by a Moshi-generated adapter, with each property bound
 * to a capitalized key. DivisionCode and StoreNumber are required, and every other property is
 * optional. String fields marked EmptyStringToNull are read through the adapter Moshi has for that
 * qualifier.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON keep these defaults, so a record without NonKpsStore gets isNonKps =
 * false.
 */
@JsonClass(generateAdapter = true)
data class StoreResponse(
    @Json(name = "DivisionCode") var divisionCode: String,
    @Json(name = "StoreNumber") var number: String,
    @EmptyStringToNull @Json(name = "StoreName") var name: String? = null,
    @EmptyStringToNull @Json(name = "Address") var address: String? = null,
    @EmptyStringToNull @Json(name = "City") var city: String? = null,
    @EmptyStringToNull @Json(name = "State") var state: String? = null,
    @EmptyStringToNull @Json(name = "ZipCode") var zipCode: String? = null,
    @EmptyStringToNull @Json(name = "Phone") var phone: String? = null,
    @EmptyStringToNull @Json(name = "Distance") var distance: String? = null,
    @Json(name = "Location") var latLng: List<Double>? = null,
    @Json(name = "NonKpsStore") var isNonKps: Boolean = false
)
