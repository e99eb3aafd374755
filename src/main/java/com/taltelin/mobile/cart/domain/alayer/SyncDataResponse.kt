package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * the sync cart response parameters for data
 */
@Parcelize
data class SyncDataResponse(
    @SerializedName("carts")
    var cart: com.taltelin.mobile.cart.domain.alayer.Cart? = null
) : Parcelable
