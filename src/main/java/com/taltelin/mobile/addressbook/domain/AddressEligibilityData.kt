/*
 * Gson model that holds the addressValidForModality object read from an eligibility response's
 * data field.
 */
package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressEligibilityData(
    @Expose @SerializedName("addressValidForModality")
    val addressValidForModality: AddressValidForModality
)
