/*
 * Models one point-of-sale sub-order line item with its price, quantity, product codes and
 * barcode.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * Both sale-mode flags default to false when the constructor is called without them.
 */
data class PosSubOrderItem(
    @Expose val description: String?,
    @Expose val itemCategory: String,
    @Expose val priceInfo: PosPriceInfo,
    @Expose val quantity: Double,
    @Expose val upc: String,
    @Expose val barcode: Barcode,
    @Expose val isByWeight: Boolean = false,
    @Expose val isByQuantity: Boolean = false
)
