/*
 * Models a manifest parsed by Gson; every field is a string except imdfGeneratorVersion, an
 * integer read from the hyphenated JSON key imdf-generator-version.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

import com.google.gson.annotations.SerializedName

data class ManifestContract (
    val appleIndoorPositioningEnabled: String,
    val banner: String,
    val created: String,
    val division: String,
    @SerializedName("imdf-generator-version")
    val imdfGeneratorVersion: Int,
    val store: String,
    val version: String
)
