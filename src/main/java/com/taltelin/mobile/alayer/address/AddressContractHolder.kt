/*
 * Wraps a single AddressContract, serialized under the JSON key "address".
 */
package com.taltelin.mobile.alayer.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressContractHolder(
    @SerializedName("address")
    @Expose
    val address: AddressContract
)
