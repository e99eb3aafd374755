/*
 * Gson-mapped record of a problem area, code, title and message plus related entities.
 */
package com.taltelin.mobile.checkoutprovider.create_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.util.app.RelevantEntity

import java.util.ArrayList

/**
 * Every field defaults to null, so missing JSON keys leave nulls. relevantEntities is the only
 * var, so its list can be replaced after parsing.
 */
data class UserInfo(
    @Expose
    @SerializedName("problemArea")
    val problemArea: String? = null,
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("relevantEntities")
    var relevantEntities: ArrayList<RelevantEntity>? = null
)
