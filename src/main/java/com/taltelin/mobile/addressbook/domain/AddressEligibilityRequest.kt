/*
 * Gson request body pairing a nested address with a modality string, which is sent under the JSON
 * key modalityType.
 */
package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressEligibilityRequest(
    @Expose @SerializedName("address")
    val address: AddressNested,
    @Expose @SerializedName("modalityType")
    val shoppingModality: String
)
