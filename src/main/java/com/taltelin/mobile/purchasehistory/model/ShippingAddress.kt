/*
 * Holds a parcelable shipping address and renders it as its street lines, followed by a city,
 * state and postal code line.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAddress(
    val residential: String?,
    val addressLines: List<String>,
    val cityTown: String?,
    val stateProvince: String?,
    val postalCode: String?,
    val countryCode: String?,
) : Parcelable {

    // -- Value of the City State and Postal Code line
    val cityStatePostCode: String
        get() = "$cityTown, $stateProvince $postalCode"
}

fun ShippingAddress.displayString(): String {
    val addressLine1 = "${addressLines[0]}"
    // A second line is kept only when present and not blank, so "1 Elm St" and "Apt 2" join as "1
    // Elm St, Apt 2" above the city line.
    val addressLine2 = addressLines.getOrNull(1)?.takeUnless { it.isBlank() }?.run { addressLines[1] }
    return listOfNotNull(addressLine1, addressLine2).joinToString() + "\n" +
            cityStatePostCode
}
