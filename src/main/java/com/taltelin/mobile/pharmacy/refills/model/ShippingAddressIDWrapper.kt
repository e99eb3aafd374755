/*
 * Gson writes and reads this shipping address ID under the JSON key addressId.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingAddressIDWrapper(
        @Expose
        @SerializedName("addressId")
        val shippingAddressId: String
)
