/*
 * Gson response whose data field wraps the productsSearch list, staying null when absent.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsSearchResponse(
    @SerializedName("data")
    var data: ProductDataResponse? = null
) : Parcelable
