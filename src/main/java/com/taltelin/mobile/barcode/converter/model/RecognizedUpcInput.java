package com.taltelin.mobile.barcode.converter.model;

import com.taltelin.mobile.barcode.converter.Symbology;

/**
 * A barcode value together with its recognized symbology
 */
public class RecognizedUpcInput {

    /**
     * Either field may be null; nothing here checks them.
     */
    private Symbology symbology;
    private String barcode;

    /**
     * Default constructor
     *
     * @param symbology symbology of the barcode
     * @param barcode   barcode value
     */
    public RecognizedUpcInput(final Symbology symbology, final String barcode) {
        this.symbology = symbology;
        this.barcode = barcode;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public String getBarcode() {
        return barcode;
    }

    @Override
    public String toString() {
        return "RecognizedUpcInput{" +
                "symbology=" + symbology +
                ", barcode='" + barcode + '\'' +
                '}';
    }
}
