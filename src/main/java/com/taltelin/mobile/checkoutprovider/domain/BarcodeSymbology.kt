/*
 * Lists barcode symbologies and maps a name string back to one of them.
 */
package com.taltelin.mobile.checkoutprovider.domain

enum class BarcodeSymbology {
    UPC_A,
    UPC_E,
    EAN_8,
    EAN_13,
    CODE_39,
    CODE_128,
    INTERLEAVED,
    GS1_128,
    GS1_DATABAR,
    ITF,
    RSS_14,
    RSS_EXPANDED;

    companion object {
        fun fromString(str: String?): BarcodeSymbology {
            // Matching is exact and case-sensitive; a null or unknown name falls back to UPC_A
            // instead of throwing.
            return values().find { it.name == str } ?: UPC_A
        }
    }
}
