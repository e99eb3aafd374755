/*
 * Carries a search result message and its priority, mapped with Gson annotations rather than
 * Moshi.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * As a plain class, not a data class, it has no generated equals or copy.
 */
@Parcelize
class SearchResultsMessage(
        @SerializedName("message")
        @Expose
        val message: String,
        @SerializedName("priority")
        @Expose
        val priority: Int
    ) : Parcelable
