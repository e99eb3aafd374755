/*
 * Holds a shipping address as a Parcelable, so it can travel in a Bundle or Intent, and prints it
 * as a multi-line label. build copies a ShippingAddress, returning null for missing or entirely
 * blank input, and toString joins whichever parts are non-null.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PHShipAddressWrapper(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?
) : Parcelable {

    companion object {
        /**
         * Wraps a [ShippingAddress] into a [PHShipAddressWrapper]
         */
        fun build(address: ShippingAddress?): PHShipAddressWrapper? =
            if (address == null) {
                null
            } else if (address.address1.isNullOrBlank() &&
                address.address2.isNullOrBlank() &&
                address.city.isNullOrBlank() &&
                address.state.isNullOrBlank() &&
                address.zipCode.isNullOrBlank()
            ) {
                // An address whose five fields are all null or blank is treated like a missing
                // one.
                null
            } else {
                // Fields are copied as they are, so a blank but non-null field survives and is
                // printed by toString.
                PHShipAddressWrapper(
                    address1 = address.address1,
                    address2 = address.address2,
                    city = address.city,
                    state = address.state,
                    zipCode = address.zipCode
                )
            }
    }

    /**
     * Example: "1 Main St", null, "Springfield", "IL", "62701" gives "1 Main St\nSpringfield, IL
     * 62701".
     */
    override fun toString(): String {
        val sb = StringBuilder("")
        address1?.let { sb.append(address1) }
        address2?.let { sb.append("\n" + address2) }
        // This break is always appended, so with no street lines the text begins with a newline.
        sb.append("\n")
        city?.let { sb.append("$city, ") }
        state?.let { sb.append("$state ") }
        zipCode?.let { sb.append(zipCode) }
        return sb.toString()
    }
}
