package com.taltelin.mobile.barcode.converter;

/**
 * Classification produced by BarcodeTypeIdentifier. INVALID is only the starting value, and
 * identify() never returns it.
 */
public enum BarcodeType {

    /**
     * Invalid
     */
    INVALID,
    /**
     * Taltelin Loyalty card
     */
    LOYALTY_CARD,
    /**
     * Product item
     */
    ITEM,
    /**
     * Advantage scale Barcode
     */
    ADVANTAGE_SCALE,
    /**
     * Fujitsu produce scale
     */
    PRODUCE_SCALE,
    /**
     * Checkout lane
     */
    CHECKOUT_LANE,
    /**
     * Gift cards
     */
    GIFT_CARD,

    /**
     * Manufacturer coupon
     */
    MANUFACTURER_COUPON
}
