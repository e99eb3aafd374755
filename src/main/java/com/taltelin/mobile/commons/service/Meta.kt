package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The metadata of a product search answer: the search's counts, facets and ads.
 */
@Parcelize
data class Meta(
    @Json(name = "productsSearch") val productsSearch: ProductsSearch? = null
) : Parcelable
