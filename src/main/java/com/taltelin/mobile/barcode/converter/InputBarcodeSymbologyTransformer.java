package com.taltelin.mobile.barcode.converter;

import com.taltelin.mobile.barcode.converter.model.BarCodeItem;
import com.taltelin.mobile.barcode.converter.model.RecognizedUpcInput;
import com.taltelin.mobile.barcode.converter.model.UpcTransformResponse;

/**
 * Checks a raw scan and maps its symbology onto the forms that the classifier and converter
 * expect.
 */
public class InputBarcodeSymbologyTransformer {
    private BarCodeItem item = null;

    public InputBarcodeSymbologyTransformer(BarCodeItem item) {
        this.item = item;
    }

    public UpcTransformResponse transformBarCodeAndSymbology() {
        // Symbology.getCode returns null for an unknown type. That null is rejected just below.
        Symbology inputSymbology = Symbology.getCode(item.getType());
        String inputBarCode = item.getCode();

        // The untouched input is captured before any rewriting, so the response carries both the
        // original and the transformed forms.
        RecognizedUpcInput input = new RecognizedUpcInput(inputSymbology, inputBarCode);

        if(inputSymbology == null) {
            throw new RuntimeException("Symbology cannot be null");
        }

        if(inputBarCode == null || inputBarCode.isEmpty()) {
            throw new RuntimeException("Input Barcode cannot be null");
        }

        // Each symbology declares its own minimum length. Shorter scans are refused before any
        // rewriting.
        if(inputBarCode.length() < inputSymbology.getMinLength()) {
            throw new RuntimeException("Min Length expected for " + inputSymbology + " is "
                    + inputSymbology.getMinLength());
        }

        Symbology outputSymbology = null;

        //RSS Expanded to GS1DATABAR
        if(Symbology.RSS_EXPANDED == inputSymbology) {
            outputSymbology = Symbology.GS1_DATABAR;
            //Remove the brackets
            inputBarCode = inputBarCode.replace("(", "");
            inputBarCode = inputBarCode.replace(")", "");
        }else {
            //other than RSS Expanded barcodes must stay as such
            outputSymbology = inputSymbology;
        }

        //RSS 14 to GS1DATABAR
        if(Symbology.RSS_14 == outputSymbology) {
            outputSymbology = Symbology.GS1_DATABAR;
            //Append 01 to the beginning of barcode
            inputBarCode = BarCodeConstants.GS1_DATABAR_PREFIX + inputBarCode;
        }
        //Interleaved to UPCA
        else if(Symbology.INTERLEAVED == outputSymbology) {
            outputSymbology = Symbology.UPC_A;
            //Only the last 12 chars is considered
            while(inputBarCode.length() > 12) {
                inputBarCode = inputBarCode.substring(1);
            }

        }else if(Symbology.UPC_A == outputSymbology && inputBarCode.length() > 12) {

            inputBarCode = inputBarCode.substring(0, 12);
        }

        //ITF to Interleaved
        if(Symbology.ITF == outputSymbology) {
            outputSymbology = Symbology.INTERLEAVED;
            //ITF should always be 14 chars, then cannot proceed
            if(inputBarCode.length() != 14) {
                throw new RuntimeException("ITF Barcodes should follow ITF-14 standards with 14 digits");
            }
        }
        //UPCE to UPCA
        if(Symbology.UPC_E == outputSymbology && inputBarCode.length() > 8) {
            //if upc e barcode length is 9 or 12, keep the first 7 digits
            //Else keep the first 8 digits

            inputBarCode = inputBarCode.substring(0, (inputBarCode.length()==9||inputBarCode.length()==12)?7:8);
        }

        //Verify if all symbologies have all numeric barcodes
        if(outputSymbology.isNumeric() && !(inputBarCode.matches("[0-9]+") && inputBarCode.length() > 0)) {
            throw new RuntimeException(inputSymbology + " Barcode must contain only digits");
        }
        RecognizedUpcInput output = new RecognizedUpcInput(outputSymbology, inputBarCode);
        return new UpcTransformResponse(input, output);
    }
}
