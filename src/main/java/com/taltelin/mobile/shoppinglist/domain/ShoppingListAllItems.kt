package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One line item of a list as the shopping list API sends and receives it ("lineItems").
 * type is "UPC", "CUSTOMER_DEFINED" or "WEEKLY_AD".
 */
@Parcelize
data class ShoppingListAllItems(
    @Expose @SerializedName("categoryId") val categoryId: String,
    @Expose @SerializedName("checked") val checked: Boolean,
    @Expose @SerializedName("comments") val comments: String,
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("quantity") val quantity: Int,
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("upc") val upc: String?,
    @Expose @SerializedName("updatedBy") val updatedBy: String,
    @Expose @SerializedName("weeklyAdsInfo") val weeklyAdsInfo: WeeklyAdsInfo?
) : Parcelable
