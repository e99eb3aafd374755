/*
 * Carries a hit count for a term, read by Gson from the hits and term keys.
 */
package com.taltelin.mobile.commons.data.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the two constructor properties.
 */
@Parcelize
class PartialResult(
    @Expose @SerializedName("hits")
    val hits: Int,
    @Expose @SerializedName("term")
    val term: String
) : Parcelable
