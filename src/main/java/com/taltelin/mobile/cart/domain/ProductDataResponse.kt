/*
 * Gson-mapped Parcelable wrapper whose productsSearch JSON array becomes a nullable list, null
 * when absent.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDataResponse(

    @SerializedName("productsSearch")
    var productsSearchList: List<ProductSearchResponse>? = null

) : Parcelable
