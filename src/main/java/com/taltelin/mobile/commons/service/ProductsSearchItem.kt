/*
 * Describes one product hit in search results, mapped from JSON through Moshi names and Parcelable
 * for passing between Android components.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only upc lacks a default and is non-null, so every item must carry one; ranking and placement
 * fields may be null.
 */
@Parcelize
data class ProductsSearchItem(
    @Json(name = "upc") val upc: String,
    @Json(name = "searchEngineRank") val searchEngineRank: Int? = null,
    @Json(name = "productVariantGroupId") val productVariantGroupId: String? = null,
    @Json(name = "relevanceScore") val relevanceScore: Double? = null,
    @Json(name = "placementId") val placementId: String? = null
) : Parcelable
