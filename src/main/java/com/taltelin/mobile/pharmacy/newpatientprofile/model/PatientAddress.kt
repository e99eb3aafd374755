/*
 * Holds a patient address in flat form and converts it to and from the nested Address and
 * AddressDetails form. convertToAddress builds the nested structure from the fields, and build
 * maps a list of Address back into flat objects. A null country becomes an empty string on the way
 * in, so it does not survive a round trip as null.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Model class for patient address data, convertible to and from [Address].
 */
@StabilityInferred(parameters = 0)
data class PatientAddress(
    val addressId: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zipCode: String,
    val shippingAddressId: String = "",
    val label: String = "",
    val isReadOnly: Boolean = false,
    val isShared: Boolean = false,
    val country: String = ""
) {

    /**
     * Arguments are positional, so their order must match the Address and AddressDetails
     * constructors; shippingAddressId goes last here although it is declared earlier in this
     * class.
     */
    fun convertToAddress(): Address {
        return Address(
            addressId,
            AddressDetails(
                address1,
                address2,
                city,
                state,
                zipCode,
                country
            ),
            label,
            isReadOnly,
            isShared,
            shippingAddressId
        )
    }

    companion object {
        /**
         * Keeps the list's order and size, and an empty list gives an empty list.
         */
        fun build(addresses: List<Address>): List<PatientAddress> =
            addresses.map { address ->
                PatientAddress(
                    address.addressId,
                    address.addressDetails.address1,
                    address.addressDetails.address2,
                    address.addressDetails.city,
                    address.addressDetails.state,
                    address.addressDetails.zipCode,
                    address.shippingAddressId,
                    address.label,
                    address.isReadOnly,
                    address.isShared,
                    address.addressDetails.country.orEmpty()
                )
            }
    }
}
