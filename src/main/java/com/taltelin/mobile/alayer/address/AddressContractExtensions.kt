/*
 * Read street lines from the end of addressLines and join city, state and postal code into one
 * line.
 */
package com.taltelin.mobile.alayer.address

fun AddressContract.formattedCityStateZip(): String = "$cityTown, $stateProvince $postalCode"

fun AddressContract.firstStreetAddressLine(): String {
    return runCatching {
        if (addressLines == null)
            ""
        else {
            // One to three lines give the last entry; other sizes give empty.
            when (addressLines.size) {
                1 -> addressLines[0]
                2 -> addressLines[1]
                3 -> addressLines[2]
                else -> ""
            }
        }
    }.getOrElse { "" }
}

fun AddressContract.secondStreetAddressLine(): String {
    return runCatching {
        if (addressLines == null)
            ""
        else {
            // Only two or three lines yield the entry before the last.
            when (addressLines.size) {
                2 -> addressLines[0]
                3 -> addressLines[1]
                else -> ""
            }
        }
    }.getOrElse { "" }
}
