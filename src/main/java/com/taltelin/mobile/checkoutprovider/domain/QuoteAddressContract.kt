/*
 * Holds a quote's address, built either field by field or from an AddressContract, and is
 * Parcelable.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.taltelin.mobile.alayer.address.AddressContract

import kotlinx.android.parcel.Parcelize

@Parcelize
class QuoteAddressContract(
    @Expose val addressLines: List<String>? = null,
    @Expose val cityTown: String? = null,
    @Expose val postalCode: String,
    @Expose val stateProvince: String? = null,
    @Expose val countryCode: String? = null
) : Parcelable {
    /**
     * postalCode is non-null here, so a null postal code on the source becomes an empty string
     * through orEmpty(); the other fields pass through as nullable values.
     */
    constructor(checkoutAddress: AddressContract)
        : this(checkoutAddress.addressLines,
            checkoutAddress.cityTown,
            checkoutAddress.postalCode.orEmpty(),
            checkoutAddress.stateProvince,
            checkoutAddress.countryCode)
}
