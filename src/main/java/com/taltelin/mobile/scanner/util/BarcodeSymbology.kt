/*
 * Defines the barcode symbologies the scanner code works with, each with a string code, a byte
 * value, a minimum length and a numeric flag, and looks a symbology up by its string code.
 */
package com.taltelin.mobile.scanner.util

enum class BarcodeSymbology(val code: String, val byteValue: Byte, val minLength: Int, val isNumeric: Boolean) {
    UPC_A("UPC_A", 0x01, 12, true),
    UPC_E("UPC_E", 0x02, 7, true),
    EAN_8("EAN_8", 0x10, 0, true),
    EAN_13("EAN_13", 0x09, 12, true),
    CODE_39("CODE_39", 0x0B, 0, true),
    CODE_128("CODE_128", 0x0F, 16, true),
    INTERLEAVED("INTERLEAVED", 0x0A, 2, true),
    GS1_128("GS1_128", 0x0C, 16, true),
    GS1_DATABAR("GS1_DATABAR", 0x0E, 14, true),
    /**
     * ITF, RSS_14, RSS_EXPANDED and NONE all share byte 0x00, so a byte value alone does not pick
     * out one entry.
     */
    ITF("ITF", 0x00, 14, true),
    RSS_14("RSS_14", 0x00, 14, true),
    RSS_EXPANDED("RSS_EXPANDED", 0x00, 24, false),
    NONE("NONE", 0x00, 0, false);

    companion object{

        /**
         * Matches exactly and case-sensitively, so "upc_a" throws. Null or blank input throws
         * before the search.
         */
        @JvmStatic
        fun getCode(item: String?): BarcodeSymbology {
            if (item.isNullOrBlank()) {
                throw RuntimeException("Input BarcodeSymbology is NULL")
            } else {
                for (symbology in BarcodeSymbology.values()) {
                    if (symbology.code == item) {
                        return symbology
                    }
                }
            }

            throw RuntimeException("Unsupported BarcodeSymbology")
        }
    }


}
