package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.components.extensions.removeNonNumberAndCountryCode

/**
 * A Phone Number model that unwraps to an area code and phone number, seperated by their business meaning.
 */
data class PhoneNumber(
    @Expose
    @SerializedName("countryCode")
    val countryCode: String?,
    @Expose
    @SerializedName("areaCode")
    val areaCode: String?,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String?
) {

    /**
     * Returns a formatted phone number string. e.g. (214) 555-5555
     */
    fun toFormattedPhoneNumber(): String? {
        // The try guards substring on a phoneNumber shorter than three characters, which would
        // otherwise throw; such input yields null.
        return try {
            if (areaCode.isNullOrBlank() || phoneNumber.isNullOrBlank()) {
                null
            } else {
                "($areaCode) ${phoneNumber.substring(0, 3)}-${phoneNumber.substring(3)}"
            }
        } catch (e: Exception) {
            return null
        }
    }

    companion object {

        /**
         * buildFromString turns a string phone number e.g. 5555555555 into a phone number object
         * with area code 555 and phone number 5555555, or null if it does not have 10 digits.
         */
        fun buildFromString(phoneNumber: String?): PhoneNumber? {
            // Strips non-digits and any country code, so "+1 (555) 555-5555" becomes "5555555555"
            // and passes the length check.
            val phoneNumberOnly = phoneNumber?.removeNonNumberAndCountryCode()

            // Only exactly ten digits split cleanly into a three-digit area code and seven-digit
            // number; anything else returns null.
            return if (phoneNumberOnly?.length == 10) {
                PhoneNumber(
                    countryCode = null,
                    areaCode = phoneNumberOnly.substring(0, 3),
                    phoneNumber = phoneNumberOnly.substring(3)
                )
            } else {
                null
            }
        }
    }
}
