/*
 * Defines the supported barcode symbologies, each carrying a string code, a byte value, a minimum
 * length and a numeric flag, and looks a symbology up by its string code. The code is also what
 * toString returns, and getCode matches against toString, so the two must stay in step.
 */
package com.taltelin.mobile.barcode.converter;

/**
 * Enum containing the barcode symbology types
 */
public enum Symbology {
    UPC_A("UPC_A", (byte) 0x01, 12, true),
    UPC_E("UPC_E", (byte) 0x02, 7, true),
    EAN_8("EAN_8", (byte) 0x10, 0, true),
    EAN_13("EAN_13", (byte) 0x09, 12, true),
    CODE_39("CODE_39", (byte) 0x0b, 0, true),
    CODE_128("CODE_128", (byte) 0x0f, 16, true),
    INTERLEAVED("INTERLEAVED", (byte) 0x0a, 2, true),

    /**
     * Aka GS1-128
     */
    GS1_128("GS1_128", ((byte) 0x0C), 16, true),
    GS1_DATABAR("GS1_DATABAR", ((byte) 0x0e), 14, true),
    /**
     * ITF, RSS_14 and RSS_EXPANDED share the byte value 0x00, so that value alone does not tell
     * them apart.
     */
    ITF("ITF", (byte) 0x00, 14, true),
    RSS_14("RSS_14", (byte) 0x00, 14, true),
    /**
     * RSS_EXPANDED is the only constant flagged as non-numeric.
     */
    RSS_EXPANDED("RSS_EXPANDED", (byte) 0x00, 24, false);

    private final String code;
    private final transient byte byteValue;

    private final int minLength;

    private final boolean isNumeric;


    Symbology(final String symbol, final byte value, final int len, final boolean numeric) {
        this.code = symbol;
        this.byteValue = value;
        this.minLength = len;
        this.isNumeric = numeric;
    }

    /**
     * EAN_8 and CODE_39 have a minimum length of zero.
     */
    public int getMinLength() {
        return minLength;
    }

    public boolean isNumeric() {
        return isNumeric;
    }

    @Override
    public String toString() {
        return code;
    }


    /**
     * Gets the symbology whose code matches the given value
     *
     * @param extraCode - symbology code to look up
     */
    public static Symbology getCode(final String extraCode) {
        // Null, empty and whitespace-only input is rejected here, but non-blank input is compared
        // untrimmed, so " UPC_A" falls through to "Unsupported Symbology".
        if (extraCode == null || extraCode.trim().length() == 0) {
            throw new RuntimeException("Input symbology is null");
        }
        // Linear scan over all constants with a case-sensitive match, so "upc_a" is not found.
        for (final Symbology symbology : Symbology.values()) {
            if (symbology.toString().equals(extraCode)) {
                return symbology;
            }
        }
        throw new RuntimeException("Unsupported Symbology");
    }

}
