/*
 * Gson model for a phone number split into area code and number, which it can format for display.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @Expose
    @SerializedName("areaCode") val areaCode: String?,
    @Expose
    @SerializedName("phoneNumber") val phoneNumber: String?
) {
    /**
     * Formats as "(area)xxx-rest", so areaCode "555" with phoneNumber "1234567" gives
     * "(555)123-4567". It returns null when either part is null or blank.
     */
    fun toText(): String? {
        return try {
            if (areaCode.isNullOrBlank() || phoneNumber.isNullOrBlank())
                return null
            "($areaCode)${phoneNumber!!.substring(0, 3)}-${phoneNumber.substring(3)}"
        } catch (e: Exception) {
            // A number shorter than three characters makes substring throw, and that also ends up
            // here as null.
            null
        }
    }
}
