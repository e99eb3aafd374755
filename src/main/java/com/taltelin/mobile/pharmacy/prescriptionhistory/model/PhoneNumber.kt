/*
 * Holds a pharmacy phone number split into area code and the remaining digits, both non-null
 * strings.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @Expose
    @SerializedName("areaCode")
    val areaCode: String,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
