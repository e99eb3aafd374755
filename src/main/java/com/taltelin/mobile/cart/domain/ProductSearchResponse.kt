/*
 * One Gson-parsed entry of the productsSearch array, holding a UPC, rank and two ids; every field
 * is nullable, mutable and defaults to null.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSearchResponse(
    @SerializedName("upc")
    var upc: String? = null,
    @SerializedName("searchEngineRank")
    var searchEngineRank: Int? = null,
    @SerializedName("personalizationId")
    var personalizationId: String? = null,
    @SerializedName("placementId")
    var placementId: String? = null
) : Parcelable
