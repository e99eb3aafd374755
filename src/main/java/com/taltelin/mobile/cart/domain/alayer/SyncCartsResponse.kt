package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * the sync cart response parameters of cart
 */
@Parcelize
data class SyncCartsResponse(
    @SerializedName("data")
    var data: SyncDataResponse? = null
) : Parcelable
