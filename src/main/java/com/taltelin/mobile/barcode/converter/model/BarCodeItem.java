package com.taltelin.mobile.barcode.converter.model;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Barcode data paired with its symbology
 */
public class BarCodeItem {

    private String code;
    private String type;

    /**
     * Default empty constructor
     */
    public BarCodeItem() {
        // Empty constructor
    }

    /**
     * Constructs a barcode item with symbology and barcode data
     *
     * @param data code value
     * @param type type value
     */
    public BarCodeItem(final String data, final String type) {
        this.code = data;
        this.type = type;
    }

    /**
     * Constructs a barcode item as a copy of another item
     *
     * @param item barcode item
     */
    public BarCodeItem(final BarCodeItem item) {
        // A null item throws a NullPointerException.
        this.code = item.getCode();
        this.type = item.getType();
    }


    /**
     * Constructs barcode item
     *
     * @param splitResults a string array with [symbology, barcode]
     */
    @SuppressWarnings("all")
    public BarCodeItem(final String[] splitResults) {
        // Copying does not remove the need for at least two elements; shorter arrays throw
        // ArrayIndexOutOfBoundsException.
        final String[] safeSplitResults = Arrays.copyOf(splitResults, splitResults.length);
        // Element 0 is the symbology and element 1 is the barcode, which is the reverse of the
        // two-string constructor's argument order.
        this.type = safeSplitResults[0];
        this.code = safeSplitResults[1];
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getCode() {
        return this.code;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Creates a Barcode object for use in the barcode converter
     *
     * @param extraData a string of the form symbology, delimiter, barcode
     * @param delimiter a separator for the extra data result
     * @return a result containing the extra data result and its symbology
     */
    public static BarCodeItem createBarCodeItem(final String extraData, final String delimiter) {
        // A null delimiter makes contains throw a NullPointerException before this message is
        // built.
        if (extraData == null || !extraData.contains(delimiter)) {
            throw new RuntimeException("Input should contain [symbology" + delimiter + "barcode]");
        }
        // Pattern.quote makes the delimiter match literally, and the limit of 2 keeps any later
        // delimiters inside the barcode, so "UPC_A|12|3" gives the barcode "12|3".
        final String[] temp = extraData.split(Pattern.quote(delimiter), 2);
        if (temp == null || temp.length != 2) {
            throw new RuntimeException("Input should contain [symbology" + delimiter + "barcode]");
        }
        return new BarCodeItem(temp);
    }

    @Override
    public String toString() {
        return "BarCodeItem{" +
                "code='" + code + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
