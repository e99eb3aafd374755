/*
 * Wraps an ImdfContract that Gson reads from the JSON key "indoorgeomaplist".
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

import com.google.gson.annotations.SerializedName

data class ImdfDataContract(
    @SerializedName("indoorgeomaplist")
    val indoorGeomapList: ImdfContract
)
