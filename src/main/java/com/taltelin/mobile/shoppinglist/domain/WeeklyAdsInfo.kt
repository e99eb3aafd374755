package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The weekly ad part of a list item as the shopping list API sends and receives it.
 */
@Parcelize
data class WeeklyAdsInfo(
    @Expose @SerializedName("circular") val circular: String,
    @Expose @SerializedName("displayName") val displayName: String,
    @Expose @SerializedName("endDate") val endDate: ShoppingListTime,
    @Expose @SerializedName("imageFileUri") val imageFileUri: String,
    @Expose @SerializedName("priceString") val priceString: String?
) : Parcelable
