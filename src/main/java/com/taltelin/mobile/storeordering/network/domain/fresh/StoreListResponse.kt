/*
 * Describes one store entry from a store-list response, which Moshi turns from JSON into a Kotlin
 * object through an adapter generated at build time. Each JSON key is mapped by its @Json name, so
 * several properties have names that differ from their keys, such as LocationId becoming
 * flagshipId and HasFresh becoming hasOrderAhead. Distance, coordinates and each weekday's open
 * and close times stay as raw strings, and nothing here parses them.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the store number has no default, so the generated adapter throws a JsonDataException when
 * StoreNumber is missing or null. Any other absent key falls back to its default: null for the
 * text fields, false for HasFresh and an empty list for DepartmentGroups.
 */
@JsonClass(generateAdapter = true)
data class StoreListResponse(
    @Json(name = "StoreNumber") var number: String,
    @EmptyStringToNull @Json(name = "DivisionCode") var divisionCode: String? = null,
    @EmptyStringToNull @Json(name = "LocationId") var flagshipId: String? = null,
    @EmptyStringToNull @Json(name = "VanityName") var name: String? = null,
    @EmptyStringToNull @Json(name = "AddressLineOne") var address: String? = null,
    @EmptyStringToNull @Json(name = "City") var city: String? = null,
    @EmptyStringToNull @Json(name = "State") var state: String? = null,
    @EmptyStringToNull @Json(name = "ZipCode") var zipCode: String? = null,
    @EmptyStringToNull @Json(name = "PhoneNumber") var phone: String? = null,
    @EmptyStringToNull @Json(name = "SearchOriginDistance") var distance: String? = null,
    @Json(name = "HasFresh") var hasOrderAhead: Boolean = false,
    @EmptyStringToNull @Json(name = "LatLong") var latLong: String? = null,
    @EmptyStringToNull @Json(name = "SundayClose") var sunCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "SundayOpen") var sunOpenTime: String? = null,
    @EmptyStringToNull @Json(name = "MondayClose") var monCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "MondayOpen") var monOpenTime: String? = null,
    @EmptyStringToNull @Json(name = "TuesdayClose") var tueCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "TuesdayOpen") var tueOpenTime: String? = null,
    @EmptyStringToNull @Json(name = "WednesdayClose") var wedCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "WednesdayOpen") var wedOpenTime: String? = null,
    @EmptyStringToNull @Json(name = "ThursdayClose") var thuCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "ThursdayOpen") var thuOpenTime: String? = null,
    @EmptyStringToNull @Json(name = "FridayClose") var friCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "FridayOpen") var friOpenTime: String? = null,
    @EmptyStringToNull @Json(name = "SaturdayClose") var satCloseTime: String? = null,
    @EmptyStringToNull @Json(name = "SaturdayOpen") var satOpenTime: String? = null,
    @Json(name = "DepartmentGroups") var departmentGroups: List<StoreDepartmentGroup> = listOf()
) {}
