/*
 * Wraps an AddressContract in one more "address" key, so the request JSON carries address inside
 * address.
 */
package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.address.AddressContract

data class AddressNested(
    @Expose @SerializedName("address")
    val address: AddressContract
)
