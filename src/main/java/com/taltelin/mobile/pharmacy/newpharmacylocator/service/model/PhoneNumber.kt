/*
 * Gson model for a phone number held as an area code and a local number, optionally with a nested
 * number under the "phone" key. formatPhoneNumber turns the two parts into display text.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @Expose
    @SerializedName("areaCode")
    val areaCode: String?,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @Expose
    @SerializedName("phone")
    val autoRefillPhone: PhoneNumber?=null
) {
    fun formatPhoneNumber() : String? {
        return try {
            with(areaCode) {
                val phone = phoneNumber
                // Both parts must be non-blank: areaCode "555" with phoneNumber "1234567" gives
                // "(555)123-4567".
                if(!areaCode.isNullOrBlank() && !phone.isNullOrBlank())
                    "(${areaCode})${phone.substring(0, 3)}-${phone.substring(3)}"
                else null
            }
        }catch (e:Exception){
            // A local number shorter than three characters makes substring throw, and that case
            // returns null too.
            null
        }
    }
}
