/*
 * Request body that Gson writes with the wire names linkData and dob.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to an empty string, so an instance can be built from a link alone.
 */
data class RxTrackerStatusForLinkRequest(
    @Expose
    @SerializedName("linkData")
    var link: String = "",
    @Expose
    @SerializedName("dob")
    var dob: String = ""
)
