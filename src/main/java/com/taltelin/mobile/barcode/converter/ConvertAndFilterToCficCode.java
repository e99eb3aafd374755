/*
 * Turns a scanned BarCodeItem into a CFIC code of at most 13 characters. convertToCficCode chains
 * the steps in order: normalize the symbology and barcode, reject anything BarcodeTypeIdentifier
 * does not classify as ITEM, strip the check digit and pass the rest through UpcAConvertor, then
 * apply random weight, markdown or Code 128 rules to pick the final substring. The transform and
 * the type check report bad input by throwing RuntimeException, so the caller gets either a code
 * or an exception.
 */
package com.taltelin.mobile.barcode.converter;

import com.taltelin.mobile.barcode.converter.model.BarCodeItem;
import com.taltelin.mobile.barcode.converter.model.UpcTransformResponse;
import com.taltelin.mobile.barcode.converter.model.UpcTransformResponseWithCficCode;

public class ConvertAndFilterToCficCode {

    public static UpcTransformResponseWithCficCode convertToCficCode(BarCodeItem barcode) {
        UpcTransformResponse transformerResponse = transformBarCodeAndSymbology(barcode);
        checkBarcodeType(transformerResponse);
        String dropCheckDigit = dropCheckDigit(transformerResponse);
        String cficCode = convertToCfic(transformerResponse, dropCheckDigit);
        return new UpcTransformResponseWithCficCode(transformerResponse, cficCode);
    }

    public static UpcTransformResponse transformBarCodeAndSymbology(BarCodeItem barcode) {
        InputBarcodeSymbologyTransformer transformer = new InputBarcodeSymbologyTransformer(barcode);
        return transformer.transformBarCodeAndSymbology();
    }

    public static void checkBarcodeType(UpcTransformResponse transformerResponse) {
        BarcodeTypeIdentifier identifier = new BarcodeTypeIdentifier(transformerResponse.getTransformedUpcInput());
        BarcodeType type = identifier.identify();
        // Loyalty cards, checkout lanes, scale labels, gift cards and coupons all stop the
        // conversion here.
        if(BarcodeType.ITEM!=type) {
            throw new RuntimeException("Only Product Item barcodes are supported.");
        }
    }

    //DROP CHECK DIGIT
    private static String dropCheckDigit(UpcTransformResponse transformResponse) {
        Symbology symbology = transformResponse.getTransformedUpcInput().getSymbology();
        String barcode = transformResponse.getTransformedUpcInput().getBarcode();

        // UPC-A or UPC-E shorter than 14 characters lose one trailing character, e.g.
        // "036000291452" becomes "03600029145". A 14-character UPC-A loses three and EAN-13 loses
        // one. Other symbologies keep every character.
        if((Symbology.UPC_A == symbology || Symbology.UPC_E == symbology) && barcode.length() < 14) {
            barcode = barcode.substring(0,barcode.length() - 1);
        }else if (symbology == Symbology.UPC_A && barcode.length() < 15) {
            barcode = barcode.substring(0,barcode.length() - 3);
        }else if(symbology == Symbology.UPC_A && barcode.length() < 15) {
            barcode = barcode.substring(0,barcode.length() - 6);
        }else if (Symbology.EAN_13 == symbology) {
            barcode = barcode.substring(0,barcode.length() - 1);
        }

        UpcAConvertor upcConvertor = new UpcAConvertor();

        return upcConvertor.convertToUpcA(symbology, barcode);

    }

    //CONVERT TO CFIC
    private static String convertToCfic(UpcTransformResponse transformResponse, String dropCheckDigit) {
        String barcode = transformResponse.getTransformedUpcInput().getBarcode();
        Symbology symbology = transformResponse.getTransformedUpcInput().getSymbology();
        String cficCode = dropCheckDigit;

        RandomWeightAndMarkdownChecker identifier = new RandomWeightAndMarkdownChecker();

        // The random weight test runs on the converted value, while the markdown and Code 128
        // branches below slice the transformed barcode.
        if(identifier.isRandomWeight(dropCheckDigit, transformResponse.getTransformedUpcInput().getSymbology())) {
            cficCode = identifier.getRandomWeightBaseUpc(dropCheckDigit);
        }else if(identifier.isNormalMarkdown(transformResponse)) {
            // For a markdown such as "92" followed by 16 digits, this takes characters 2 to 15,
            // and the cap below cuts that 14-character slice to 13.
            cficCode = barcode.substring(2, 16);
        } //only if normal markdown
        else if (Symbology.GS1_128 == symbology && barcode.length() >= 16) {
            cficCode = barcode.substring(3, 16);
        } else if(Symbology.CODE_128 == symbology && barcode.length() >= 16){
            cficCode = barcode.substring(0, 13);
        }
        // Caps every path at 13 characters, so a longer base such as the markdown slice loses
        // characters from the right.
        if(cficCode.length() > 13) {
            cficCode = cficCode.substring(0, 13);
        }
        return cficCode;
    }

}
