/*
 * Pairs a barcode value with its symbology, defaulting to UPC_A, for Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class Barcode (
    @Expose
    val barcodeValue: String = "",
    @Expose
    val symbology: BarcodeSymbology = BarcodeSymbology.UPC_A
)
