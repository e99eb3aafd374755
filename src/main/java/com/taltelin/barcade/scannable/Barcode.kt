package com.taltelin.barcade.scannable

class Barcode(initialValue: String, val symbology: Symbology) {
    val value: String

    init {
        // Ean13_UpcA values are left-padded with '0' to 13 digits, so a 12-digit UPC-A and its
        // EAN-13 form compare equal.
        value = if (symbology == Symbology.Ean13_UpcA) initialValue.padStart(13, '0') else initialValue
    }

    enum class Symbology {
        Code128,
        Code39,
        Ean13_UpcA,
        I25,
        UpcE,
        Gs1DataBar,
        Gs1DataBarExtended,
        Codabar,
        Qr
    }

    /**
     * Equality needs both the padded value and the symbology to match; hashCode uses the same fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Barcode) {
            false
        } else {
            other.value == value && other.symbology == symbology
        }
    }

    override fun hashCode(): Int {
        return 31 * value.hashCode() + symbology.hashCode()
    }
}
