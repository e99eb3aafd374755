package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Object Represents the Ads Response in Start My Cart API v1 Response
 */
@Parcelize
data class AdsItem(
    @Json(name = "placementId")
    val placementId: String? = null,

    @Json(name = "clearingPrice")
    val clearingPrice: Int? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "position")
    val position: Int? = null
) : Parcelable
