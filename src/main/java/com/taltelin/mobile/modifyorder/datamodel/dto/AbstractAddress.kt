package com.taltelin.mobile.modifyorder.datamodel.dto

/**
 * singleLineAddress leaves out addressLine2 and county, and prints any null field as empty.
 */
interface AbstractAddress {
    val streetAddress: String?
    val city: String?
    val postalCode: String?
    val county: String?
    val state: String?
    val addressLine2: String?

    val singleLineAddress: String
        get() = "${streetAddress.orEmpty()} ${city.orEmpty()}, ${state.orEmpty()} ${postalCode.orEmpty()}";
}
