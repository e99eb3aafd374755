/*
 * Maps one feature through Gson, renaming the geometry, properties and feature_type keys; id and
 * featureType are nullable, so callers must handle null.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

import com.google.gson.annotations.SerializedName

data class FeatureContract(
        @SerializedName("geometry") val geometryContract: GeometryContract,
        @SerializedName("properties") val propertiesContract: PropertiesContract,
        val type: String,
        val id: String?,
        @SerializedName("feature_type") val featureType: String?
)
