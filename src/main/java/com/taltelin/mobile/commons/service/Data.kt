/*
 * Wraps an optional products search list read from the JSON key productsSearch.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
    @Json(name = "productsSearch") val productsSearch: List<ProductsSearchItem>? = null
) : Parcelable
