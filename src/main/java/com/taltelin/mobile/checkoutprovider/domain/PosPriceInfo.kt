package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * Domain model for pos price information related to the store selection.
 */
data class PosPriceInfo(

    /**
     * Promotion price on item, optional.
     */
    @Expose
    val promotionPrice: String?,

    /**
     * Regular price on item.
     */
    @Expose
    val regularPrice: String
)
