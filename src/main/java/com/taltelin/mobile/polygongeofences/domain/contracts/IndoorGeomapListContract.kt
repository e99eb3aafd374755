/*
 * Gson-mapped wrapper that reads the JSON key "data" into an IMDF data contract.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

import com.google.gson.annotations.SerializedName

data class IndoorGeomapListContract (
    @SerializedName("data")
    val dataContract: ImdfDataContract
)
