/*
 * Sorts one recognized barcode into a BarcodeType by its symbology, prefix and length. identify
 * runs the predicate methods in a fixed order and stops at the first that matches. Each predicate,
 * on success, writes its type into the shared barcodeType field as a side effect. When no
 * predicate matches, identify stores ITEM, so an ordinary product is the fallback. The public
 * predicates can also be called alone, but barcodeType then changes only when the predicate
 * succeeds.
 */
package com.taltelin.mobile.barcode.converter;

import com.taltelin.mobile.barcode.converter.model.RecognizedUpcInput;

public class BarcodeTypeIdentifier {

    private RecognizedUpcInput input;

    /**
     * Starts as INVALID and is overwritten by each successful predicate and by the ITEM fallback
     * in identify.
     */
    private BarcodeType barcodeType = BarcodeType.INVALID;

    public BarcodeTypeIdentifier(RecognizedUpcInput input) {
        this.input = input;
    }

    public BarcodeType identify(){
        // Checks short-circuit in this order: loyalty, checkout, scale, gift card, coupon. For
        // example UPC-A "412345678901" (12 digits, prefix 4) returns LOYALTY_CARD before any later
        // test runs.
        if(isLoyaltyCard() || isCheckout() || isProduceScale() || isGiftCard() || isManufacturerCoupon()){
            return barcodeType;
        }
        barcodeType = BarcodeType.ITEM;
        return barcodeType;
    }

    /**
     * Each branch tests symbology before prefix. The EAN branch treats EAN-8 and EAN-13 alike, so
     * an 8-digit EAN-8 such as "99123456" qualifies.
     */
    public final boolean isManufacturerCoupon(){

        // check the prefix 8100, 8101, 8102 and 8110 for gs1 codes
        if(isNotEmpty(input.getBarcode()) && Symbology.GS1_DATABAR == input.getSymbology() && (input.getBarcode().startsWith(BarCodeConstants.GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_1) || input.getBarcode().startsWith(BarCodeConstants.GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_2) || input.getBarcode().startsWith(BarCodeConstants.GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_3) || input.getBarcode().startsWith(BarCodeConstants.GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_4))){
            barcodeType = BarcodeType.MANUFACTURER_COUPON;
            return true;
        }
        //upc-a manufacturer coupons are longer than 9 digits, prefix 5 or 100000
        else if( isNumeric(input.getBarcode()) && Symbology.UPC_A == input.getSymbology() &&   input.getBarcode() != null && input.getBarcode().length() > 9 &&
                ( input.getBarcode().startsWith(BarCodeConstants.UPC_A_MANUFACTURER_COUPON_PREFIX_1)
                        || input.getBarcode().startsWith(BarCodeConstants.UPC_A_MANUFACTURER_COUPON_PREFIX_2)) )
        {
            barcodeType = BarcodeType.MANUFACTURER_COUPON;
            return true;
        }
        //EAN 8/13
        else if( isNumeric(input.getBarcode()) && (Symbology.EAN_8 == input.getSymbology() || Symbology.EAN_13 == input.getSymbology()) &&  input.getBarcode() != null && input.getBarcode().length() > 7 &&
                (input.getBarcode().startsWith(BarCodeConstants.EAN_13_MANUFACTURER_COUPON_PREFIX_1)
                        || input.getBarcode().startsWith(BarCodeConstants.EAN_13_MANUFACTURER_COUPON_PREFIX_2)
                        || input.getBarcode().startsWith(BarCodeConstants.EAN_13_MANUFACTURER_COUPON_PREFIX_3)) )
        {
            barcodeType = BarcodeType.MANUFACTURER_COUPON;
            return true;
        }

        return false;
    }

    /**
     * Three gift card routes: numeric UPC-A with either prefix, at any length; any non-empty
     * GS1-128 value of at least 30 characters, digits or not; and a numeric Code 128 value of at
     * least 30 characters that also starts with the Blackhawk prefix.
     */
    public final boolean isGiftCard() {
        if(Symbology.UPC_A == input.getSymbology() &&
                isNumeric(input.getBarcode()) &&
                (input.getBarcode().startsWith(BarCodeConstants.TALTELIN_GIFT_CARD_PREFIX) ||
                input.getBarcode().startsWith(BarCodeConstants.BLACKHAWK_GIFT_CARD_PREFIX))) {
            barcodeType = BarcodeType.GIFT_CARD;
            return true;
        }else if(Symbology.GS1_128 == input.getSymbology() && isNotEmpty(input.getBarcode()) &&
                input.getBarcode().length() >= BarCodeConstants.CODE_128_GIFT_CARD_MINUMUM_LENGTH){
            barcodeType = BarcodeType.GIFT_CARD;
            return true;
        }else if(Symbology.CODE_128 == input.getSymbology() && isNumeric(input.getBarcode()) &&
                input.getBarcode().length() >= BarCodeConstants.CODE_128_GIFT_CARD_MINUMUM_LENGTH
                && input.getBarcode().startsWith(BarCodeConstants.BLACKHAWK_GIFT_CARD_PREFIX)){
            barcodeType = BarcodeType.GIFT_CARD;
            return true;
        }
        return false;
    }

    /**
     * Matches a numeric GS1-128 or Code 128 value of exactly five characters that starts with 9,
     * such as "91234"; "912345" fails on length.
     */
    public final boolean isCheckout() {
        if((Symbology.GS1_128 == input.getSymbology() || Symbology.CODE_128 == input.getSymbology()) &&
                isNumeric(input.getBarcode()) &&
                input.getBarcode().startsWith(BarCodeConstants.CHECKOUT_PREFIX) &&
                input.getBarcode().length() == BarCodeConstants.CHECKOUT_BARCODE_LENGTH) {
            barcodeType = BarcodeType.CHECKOUT_LANE;
            return true;
        }
        return false;
    }

    /**
     * Requires UPC-A, digits only, a leading 4 and exactly 12 characters.
     */
    public final boolean isLoyaltyCard() {
        if(Symbology.UPC_A == input.getSymbology() && isNumeric(input.getBarcode()) &&
                input.getBarcode().startsWith(BarCodeConstants.LOYALTY_CARD_PREFIX) &&
                input.getBarcode().length() == BarCodeConstants.LOYALTY_CARD_BARCODE_LENGTH){
            barcodeType = BarcodeType.LOYALTY_CARD;
            return true;
        }

        return false;
    }

    public final boolean isProduceScale() {

        if(Symbology.GS1_128 == input.getSymbology() || Symbology.CODE_128 == input.getSymbology()) {
            // Advantage scale codes are numeric, four characters long and start with 8, e.g.
            // "8123"; anything else goes on to the produce pattern.
            if(isNumeric(input.getBarcode()) && input.getBarcode().startsWith(BarCodeConstants.ADVANTAGE_SCALE_PREFIX) && input.getBarcode().length() == BarCodeConstants.ADVANTAGE_SCALE_BARCODE_LENGTH){
                barcodeType = BarcodeType.ADVANTAGE_SCALE;
                return true;
            } else if(input.getBarcode().matches(BarCodeConstants.PRODUCE_SCALE_REGEX)){
                barcodeType = BarcodeType.PRODUCE_SCALE;
                return true;
            }
        }
        return false;
    }

    /**
     * Treats both null and the empty string as empty.
     */
    private static boolean isNotEmpty(String input) {
        return input != null && !input.equals("");
    }


    /**
     * Returns true if the input string consists of only digits
     */
    private static boolean isNumeric(String input){
        return input.matches("[0-9]+") && input.length() > 0;
    }
}
