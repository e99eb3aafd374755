/*
 * Holds one product search response as read from JSON through Moshi's field names, and is
 * Parcelable so it can travel in a Bundle or Intent. Every field defaults to null or false, so any
 * of them may be absent.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.taltelin.mobile.commons.data.model.PartialResult
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * isBroaderCategorySearch is the only var, starting false, so callers can flag the result after it
 * has been built.
 */
@Parcelize
data class ProductsSearch(
    @Json(name = "availableCount") val availableCount: Int? = null,
    @Json(name = "page") val page: Page? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "totalCount") val totalCount: Int? = null,
    @Json(name = "facets") val facets: ProductJsonWrapper.Facets? = null,
    @Json(name = "ads") val ads: List<AdsItem?>? = null,
    @Json(name = "partialTerms") val partialTerms: List<PartialResult?>? = null,
    @Json(name = "spelling") val spelling: String? = null,
    var isBroaderCategorySearch: Boolean = false
) : Parcelable
