package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Which part of the search results an answer holds: its offset and size.
 */
@Parcelize
data class Page(
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "size") val size: Int? = null
) : Parcelable
