package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * POS information per item in the quote request.
 *
 */
data class PosItem(

    /**
     * The description of an item.
     */
    @Expose
    val description: String = "",

    /**
     * THe UPC of an item.
     */
    @Expose
    val itemCode: String = "",

    /**
     * Item ordinal.
     */
    @Expose
    val itemOrdinal: Int = 0,

    /**
     * The price of an item.
     */
    @Expose
    val price: String = ""
)
