package com.taltelin.mobile.barcode.converter;

/**
 * Holds the string prefixes and lengths used to sort scanned barcodes. All prefix checks compare
 * with startsWith against these values, so changing one changes how every scan is classified.
 */
public final class BarCodeConstants {

    /**
     * The private constructor stops instantiation, because this class only carries constants.
     */
    private BarCodeConstants(){}

    /**
     * Checkout prefix value
     */
    public static final String CHECKOUT_PREFIX = "9";

    /**
     * Advantage scale prefix value
     */
    public static final String ADVANTAGE_SCALE_PREFIX = "8";

    /**
     * Prefix for Fujitsu scale items
     */
    public static final String FUJITSU_BARCODE_PREFIX = "93";

    /**
     * Prefix for Item markdowns
     */
    public static final String MARKDOWN_PREFIX = "92";

    /**
     * Taltelin Gift Card prefix
     */
    public static final String TALTELIN_GIFT_CARD_PREFIX = "0412605";

    /**
     * Blackhawk Gift card prefix
     */
    public static final String BLACKHAWK_GIFT_CARD_PREFIX = "076750";

    /**
     * Prefix for GS1 databar types
     */
    public static final String GS1_DATABAR_PREFIX = "01";

    /**
     * to validate random weight
     */
    public static final String RANDOM_WEIGHT_PREFIX_1 = "002";

    /**
     * to validate random weight
     */
    public static final String RANDOM_WEIGHT_PREFIX_2 = "02";

    /**
     * to validate random weight for EAN 13
     */
    public static final String RANDOM_WEIGHT_EAN_13_PREFIX = "2";

    /**
     * checkout barcode length
     */
    public static final int CHECKOUT_BARCODE_LENGTH = 5;

    /**
     * Advantage scale barcode length
     */
    public static final int ADVANTAGE_SCALE_BARCODE_LENGTH = 4;

    /**
     * loyalty card prefix
     */
    public static final String LOYALTY_CARD_PREFIX = "4";

    /**
     * loyalty card barcode length
     */
    public static final int LOYALTY_CARD_BARCODE_LENGTH = 12;

    /**
     * minimum gift card length for code 128
     */
    public static final int CODE_128_GIFT_CARD_MINUMUM_LENGTH = 30;

    /**
     * Value Zero
     */
    public static final String VALUE_ZERO = "0";

    /**
     * 4 Zeros
     */
    public static final String PADDING_FOUR_ZEROS = "0000";

    /**
     * 5 Zeros
     */
    public static final String PADDING_FIVE_ZEROS = "00000";

    /**
     * Produce Scale Regex
     */
    public static final String PRODUCE_SCALE_REGEX = "^P.{3,7}$";


    /**
     *
     * GS1 DATABAR Manufacturer coupon prefix 1
     */
    public static final String GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_1 = "8100";

    /**
     *
     * GS1 DATABAR Manufacturer coupon prefix 2
     */
    public static final String GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_2 = "8101";

    /**
     *
     * GS1 DATABAR Manufacturer coupon prefix 3
     */
    public static final String GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_3 = "8102";

    /**
     *
     * GS1 DATABAR Manufacturer coupon prefix 4
     */
    public static final String GS1_DATABAR_MANUFACTURER_COUPON_PREFIX_4 = "8110";

    /**
     *
     * UPC A manufacturer coupon prefix 1
     */
    public static final String UPC_A_MANUFACTURER_COUPON_PREFIX_1 = "5";

    /**
     *
     * UPC A manufacturer coupon prefix 2
     */
    public static final String UPC_A_MANUFACTURER_COUPON_PREFIX_2 = "100000";

    /**
     *
     * EAN 13 manufacturer coupon prefix 1
     */
    public static final String EAN_13_MANUFACTURER_COUPON_PREFIX_1 = "981";

    /**
     *
     * EAN 13 manufacturer coupon prefix 2
     */
    public static final String EAN_13_MANUFACTURER_COUPON_PREFIX_2 = "982";

    /**
     *
     * EAN 13 manufacturer coupon prefix 3
     */
    public static final String EAN_13_MANUFACTURER_COUPON_PREFIX_3 = "99";
}
