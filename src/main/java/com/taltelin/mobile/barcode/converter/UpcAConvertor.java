package com.taltelin.mobile.barcode.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Factory for converting barcodes into UPC_A barcodes
 */
public class UpcAConvertor {

    public UpcAConvertor() {
    }

    private boolean isNumeric(final String num) {
        return num.matches("[0-9]+") && num.length() > 0;
    }

    /**
     * Converts the given barcode value into UPC_A
     *
     * @param symbology - symbology of the given barcode
     * @param upc       - the barcode value
     * @return the UPC_A value left-padded with zeros to 13 digits, or null if it can't be converted
     */
    public String convertToUpcA(@NonNull final Symbology symbology, @Nullable final String upc) {
        String convertedUPC = upc;

        // A non-numeric value yields null for every symbology, including passthrough types like
        // GS1_128.
        if (upc == null || upc.isEmpty() || !isNumeric(upc)) {
            convertedUPC = null;
        } else if (Symbology.UPC_A == symbology) {
            convertedUPC = upc;
        } else if (Symbology.INTERLEAVED == symbology) {
            convertedUPC = upc;
        } else if (Symbology.EAN_13 == symbology) {
            convertedUPC = upc;
        } else if (Symbology.GS1_128 == symbology) {
            convertedUPC = upc;
        } else if (Symbology.UPC_E == symbology) {
            convertedUPC = convertUpcEToUpcA(upc);
            if (convertedUPC.isEmpty()) {
                convertedUPC = null;
            }
        } else if (Symbology.CODE_128 == symbology) {
            convertedUPC = upc.length() >= 16 ? convertEan128ToUpcA(upc) : null;
        } else if (Symbology.GS1_DATABAR == symbology) {
            convertedUPC = convertGs1DatabarToUpcA(upc);
        } else {
            convertedUPC = null;
        }

        // Left-pads to 13 digits but never truncates, so longer values stay long; for example
        // UPC-E "0123453" becomes "01230000045" and then "0001230000045".
        if (convertedUPC != null) {
            final StringBuilder sb = new StringBuilder(convertedUPC);
            for (int i = convertedUPC.length(); i < 13; i++) {
                sb.insert(0, "0");
            }
            convertedUPC = sb.toString();
        }

        return convertedUPC;
    }

    /**
     * Strips the leading "01" application identifier from a GS1 DataBar value
     *
     * @param upc - the GS1 DataBar value
     * @return the 14 digits following "01", or the value unchanged
     */
    public String convertGs1DatabarToUpcA(final String upc) {
        final StringBuilder sb = new StringBuilder();
        if (upc != null) {
            // Values starting with "01" and at least 16 digits long give their 14 digits at index
            // 2 through 15; shorter values come back as they are.
            if (upc.startsWith("01") && upc.length() >= 16) {
                sb.append(upc.substring(2, 16));
            } else {
                sb.append(upc);
            }
        }
        return sb.toString();
    }

    /**
     * Converts an UPC_E barcode to an UPC_A barcode
     *
     * @param upc - the UPC_E barcode
     * @return the UPC_A barcode
     */
    public String convertUpcEToUpcA(final String upc) {
        String upcE = upc;
        final StringBuilder upcABuff = new StringBuilder();

        // Only 6 or 7 digit values are converted; any other length gives an empty string, which
        // the caller then treats as unconvertible.
        if (upcE != null && (upcE.length() == 6 || upcE.length() == 7)) {
            // With 7 digits the leading digit is dropped and the remaining six are used.
            if (upcE.length() == 7) {
                upcE = upcE.substring(1);
            }

            final String lastDigit = upcE.substring(5);

            // At most one of these three appends anything, because each one checks a disjoint set
            // of final digits.
            processUpcETypeOne(upcABuff, upcE, lastDigit);
            processUpcETypeTwo(upcABuff, upcE, lastDigit);
            processUpcETypeThree(upcABuff, upcE, lastDigit);

            // Final digits 5 to 9 fall through to here; for example "123457" becomes "1234500007".
            if (upcABuff.length() == 0) {
                upcABuff.append(upcE.substring(0, 5));
                upcABuff.append("0000");
                upcABuff.append(lastDigit);
            }
        }

        return upcABuff.toString();
    }

    /**
     * Convert an EAN 128 Code to an UPC_A barcode
     *
     * @param upc - the EAN 128 value
     * @return the 13 digits starting at index 2, or "0" if the value is too short
     */
    private String convertEan128ToUpcA(final String upc) {
        final StringBuilder sb = new StringBuilder();
        // Takes the 13 digits at index 2 through 14 and drops the digit at index 15; values
        // shorter than 16 digits become "0".
        if (upc != null && upc.length() >= 16) {
            sb.append(upc.substring(2, 15));
        } else {
            sb.append("0");
        }
        //Not sending the check tag
        return sb.toString();
    }

    /**
     * UPC-E to UPC-A conversion type 1
     *
     * @param upcABuff  - the StringBuilder containing the converted UPC-A
     * @param upcE      - the original UPC-E code
     * @param lastDigit - last digit in upcE
     */
    private void processUpcETypeOne(final StringBuilder upcABuff, final String upcE, final String lastDigit) {
        // Example: "123450" gives "12" + "0" + "0000" + "345", which is "12000000345".
        if ("0".equals(lastDigit) || "1".equals(lastDigit) || "2".equals(lastDigit)) {
            upcABuff.append(upcE.substring(0, 2));
            upcABuff.append(lastDigit);
            upcABuff.append("0000");
            upcABuff.append(upcE.substring(2, 5));
        }
    }

    /**
     * UPC-E to UPC-A conversion type 2
     *
     * @param upcABuff  - the StringBuilder containing the converted UPC-A
     * @param upcE      - the original UPC-E code
     * @param lastDigit - last digit in upcE
     */
    private void processUpcETypeTwo(final StringBuilder upcABuff, final String upcE, final String lastDigit) {
        if ("3".equals(lastDigit)) {
            upcABuff.append(upcE.substring(0, 3));
            upcABuff.append("00000");
            upcABuff.append(upcE.substring(3, 5));
        }
    }

    /**
     * UPC-E to UPC-A conversion type 3
     *
     * @param upcABuff  - the StringBuilder containing the converted UPC-A
     * @param upcE      - the original UPC-E code
     * @param lastDigit - last digit in upcE
     */
    private void processUpcETypeThree(final StringBuilder upcABuff, final String upcE, final String lastDigit) {
        if ("4".equals(lastDigit)) {
            upcABuff.append(upcE.substring(0, 4));
            upcABuff.append("00000");
            upcABuff.append(upcE.substring(4, 5));
        }
    }

    /**
     * Calculates the UPC-A check digit of the value following its first two characters
     *
     * @param upc - the UPC value
     * @return the check digit
     */
    public String generateUpcACheckDigit(final String upc) {
        int oddSum = 0;
        int evenSum = 0;
        final String upcACheckDigit;
        // The first two characters are skipped, so the input must have at least two characters or
        // substring throws; non-digit characters make parseInt throw.
        final String shortUpc = upc.substring(2);
        for (int i = 0; i < shortUpc.length(); i++) {
            final int digit = Integer.parseInt(shortUpc.substring(i, i + 1));
            // Even indexes of the shortened value are weighted by 3. For "03600029145" the sum is
            // 58, 58 % 10 = 8, and the result is 2.
            if (i % 2 == 0) { // odd
                oddSum += digit;
            } else {
                evenSum += digit;
            }
        }
        int result = (oddSum * 3 + evenSum) % 10;
        // A remainder of 0 stays 0 rather than becoming 10, so the result is always a single
        // digit.
        if (result > 0) {
            result = 10 - result;
        }
        upcACheckDigit = String.valueOf(result);
        return upcACheckDigit;
    }
}
