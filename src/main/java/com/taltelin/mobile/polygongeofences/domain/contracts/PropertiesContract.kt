/*
 * Holds the properties object of a geofence feature as Gson reads it from JSON. Each
 * @SerializedName binds a snake_case JSON key to its camelCase property, and every property is
 * nullable, so a key absent from the JSON leaves its property null.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? keep whatever Gson builds for that JSON value, such as a map, list,
 * string, number or boolean. correlation_id has no annotation, so it binds to the JSON key spelled
 * exactly the same.
 */
data class PropertiesContract(
    val category: String?,
    @SerializedName("alt_name")
    val altName: LocalizedNameContract?,
    @SerializedName("level_id")
    val levelId: String?,
    val restriction: String?,
    val accessibility: Any?,
    @SerializedName("address_id")
    val addressId: String?,
    val aisle: String?,
    @SerializedName("building_ids")
    val buildingIds: List<String>?,
    @SerializedName("access_control")
    val accessControl: Any?,
    val address: String?,
    @SerializedName("anchor_id")
    val anchorId: Any?,
    val bay: String?,
    val correlation_id: Any?,
    val country: String?,
    @SerializedName("display_point")
    val displayPoint: DisplayPointContract?,
    val door: Any?,
    val hours: Any?,
    val locality: String?,
    val name: LocalizedNameContract?,
    val ordinal: Int?,
    val outdoor: Boolean?,
    val parents: Any?,
    val phone: Any?,
    @SerializedName("postal_code_ext")
    val postalCodeExt: String?,
    @SerializedName("postal_code_vanity")
    val postalCodeVanity: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    val province: String?,
    @SerializedName("short_name")
    val shortName: LocalizedNameContract?,
    val side: String?,
    val unit: Any?,
    val website: String?
)
