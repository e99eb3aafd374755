/*
 * Gson-mapped response carrying the updated shopper card number, which has no default value.
 */
package com.taltelin.mobile.loyalty.domain.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateShopperCardResponse(
    @SerializedName("cardNumber") @Expose var cardNumber: String
)
