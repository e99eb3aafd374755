/*
 * Outermost eligibility response model that maps the top-level JSON "data" object to
 * AddressEligibilityData.
 */
package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressEligibilityResponse(
    @Expose @SerializedName("data")
    val data: AddressEligibilityData
)
