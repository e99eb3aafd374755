package com.taltelin.mobile.commons.domains

@JvmInline
value class UPC(
    val upc: String?
) {
    /**
     * Returns -1 for a null code, so isValid is false for a null code.
     */
    fun getLength(): Int {
        return if (upc != null) upc.length else -1
    }

    fun isValid(): Boolean {
        // Only 13- and 14-character codes are accepted
        return getLength() == 13 || getLength() == 14
    }
}
