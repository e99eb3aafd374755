package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data object for address validation response
 *
 * @param addressValidationData Object that holds validated address
 */
data class AddressValidationData(
    @SerializedName("addressValidations")
    @Expose
    val addressValidationData: AddressValid
)
