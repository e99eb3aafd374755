package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wrapper object for validation network response
 *
 * @param data Data object for address validation response
 */
data class AddressValidationResponse(

    @SerializedName("data")
    @Expose
    val data: AddressValidationData

)
