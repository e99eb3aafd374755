package com.taltelin.mobile.loyalty.domain.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Object to hold payload information for the request to update physical card
 *
 * @property cardNumber - The number of the physical shopper card to update
 * @property lastName - The last name associated to that shopper card
 * @property division - The divison that the shopper card would be used in
 */
@Parcelize
data class UpdatePhysicalShopperCardRequest(
    @Expose
    @SerializedName("shopperCardNumber")
    private val cardNumber: String,
    @Expose
    @SerializedName("customerLastName")
    private val lastName: String,
    @Expose
    @SerializedName("preferredStoreDivisionNumber")
    private val division: String
) : Parcelable
