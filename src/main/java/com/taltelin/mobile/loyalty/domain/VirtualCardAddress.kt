package com.taltelin.mobile.loyalty.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * This model class is the data model to return the virtual card address
 */

@Parcelize
data class VirtualCardAddress(
    @Expose
    @SerializedName("city")
    private val city: String?,

    @Expose
    @SerializedName("streetAddress")
    private val streetAddress: String?,

    @Expose
    @SerializedName("postalCode")
    private val postalCode: String?,

    @Expose
    @SerializedName("addressLine2")
    private val addressLine2: String?,

    @Expose
    @SerializedName("state")
    private val state: String?
): Parcelable
