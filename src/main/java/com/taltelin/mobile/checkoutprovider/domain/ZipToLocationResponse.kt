/*
 * Top level of the zip-to-location JSON reply, reading its data field.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZipToLocationResponse(
    @Expose
    @SerializedName("data")
    val data: ZipToLocationData
)
