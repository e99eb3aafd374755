/*
 * Checkout contact details (name, phone and SMS opt-in), serialized by Gson and parcelable for
 * passing between Android components.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckoutContactInfo(
    @Expose
    @SerializedName("firstName")
    val firstName: String,

    @Expose
    @SerializedName("lastName")
    val lastName: String,

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @Expose
    @SerializedName("smsOptIn")
    var smsOptIn: Boolean = false,

    @Expose
    @SerializedName("smsPhoneNumber")
    val smsPhoneNumber: String? = null
) : Parcelable {
    /**
     * Checks only the three required fields for non-whitespace text; SMS fields are ignored, so
     * smsOptIn true with a null smsPhoneNumber still passes.
     */
    fun isValid() =
        firstName.isNotBlank() && lastName.isNotBlank() && phoneNumber.isNotBlank()
}
