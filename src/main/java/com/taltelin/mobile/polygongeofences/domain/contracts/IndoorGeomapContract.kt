/*
 * Top-level wrapper whose dataContract is read by Gson from the JSON key "data".
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

import com.google.gson.annotations.SerializedName

data class IndoorGeomapContract(
    @SerializedName("data")
    val dataContract: IndoorGeomapDataContract
)
