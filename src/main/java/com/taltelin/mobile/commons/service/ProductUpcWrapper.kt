/*
 * Parcelable Moshi model mapping the JSON keys "data" and "meta", both optional and null by
 * default.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductUpcWrapper(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) : Parcelable
