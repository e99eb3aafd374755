package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents a Fee Promotion
 *
 * @property name promotion name
 * @property plu product code
 */
data class FeePromotion(
    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("plu")
    @Expose
    val plu: String
)
