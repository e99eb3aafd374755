/*
 * Provides the tests and the rewrite that convertToCfic uses for random weight and markdown
 * barcodes. isRandomWeight and isNormalMarkdown only inspect their inputs, and
 * getRandomWeightBaseUpc rebuilds a 13-character base code with zeros in place of the weight part.
 */
package com.taltelin.mobile.barcode.converter;

import com.taltelin.mobile.barcode.converter.model.UpcTransformResponse;

public class RandomWeightAndMarkdownChecker {

    public boolean isRandomWeight(String barcode, Symbology symbology) {
        // Only numeric UPC-A or EAN-13 values shorter than 14 characters qualify. Prefixes 002 and
        // 02 count for both symbologies, and a bare 2 counts only for EAN-13, so "21234567890" is
        // random weight as EAN-13 but not as UPC-A.
        if( (Symbology.UPC_A == symbology
                || Symbology.EAN_13 == symbology)
                && isNumeric(barcode)
                && ( barcode.length() < 14 )
                && (barcode.startsWith(BarCodeConstants.RANDOM_WEIGHT_PREFIX_1)
                || barcode.startsWith(BarCodeConstants.RANDOM_WEIGHT_PREFIX_2)
                || ( Symbology.EAN_13 == symbology && barcode.startsWith(BarCodeConstants.RANDOM_WEIGHT_EAN_13_PREFIX)) )) {
            return true;
        }

        return false;
    }



    private boolean isNumeric(String input){
        return input.matches("[0-9]+") && input.length() > 0;
    }

    /**
     * Removes weight and returns 12+1 upc
     */
    public String getRandomWeightBaseUpc(String dropCheckDigit){
        //check if it starts with 002, returns 9
        String baseUpcSelectionString = dropCheckDigit.substring(0, 8);
        // Keeps 9 leading characters for a 002 prefix and 8 otherwise, then pads with zeros to 13:
        // "00212345678" gives "0021234560000".
        if(dropCheckDigit.startsWith(BarCodeConstants.RANDOM_WEIGHT_PREFIX_1)) {
            //returns the 9
            baseUpcSelectionString = dropCheckDigit.substring(0, 9);
        }

        StringBuilder sb = new StringBuilder(baseUpcSelectionString);
        for(int i=0; i< 13 - baseUpcSelectionString.length();i++) {
            sb.append(BarCodeConstants.VALUE_ZERO);
        }
        return sb.toString();
    }

    public boolean isNormalMarkdown(UpcTransformResponse transformResponse) {
        String barcode = transformResponse.getTransformedUpcInput().getBarcode();
        Symbology symbology = transformResponse.getTransformedUpcInput().getSymbology();
        // A GS1-128 or Code 128 value that starts with 92 is a markdown; a null barcode returns
        // false.
        if((Symbology.GS1_128 == symbology || Symbology.CODE_128 == symbology) && barcode != null && barcode.startsWith(BarCodeConstants.MARKDOWN_PREFIX)) {
            return true;
        }
        return false;
    }
}
