/*
 * Holds shared fixed values: quantity bounds of 1 to 999 for cart, list and regulars, fallback
 * texts and ids shown when product data is absent, inventory level codes, and the labels for
 * regulars and list. Every member is a compile-time constant, so no instance is needed.
 */
package com.taltelin.mobile.commons.domains;

/**
* Constants used throughout multiple modules
* Please make sure to follow inner naming
* conventions. i.e. MIN_CART_QTY, REGULARS_LABEL etc
*/

public class Constants {

    public static final int MIN_CART_QTY = 1;
    public static final int MIN_LIST_QTY = 1;
    public static final int MIN_REGULARS_QTY = 1;

    public static final int MAX_CART_QTY = 999;
    public static final int MAX_LIST_QTY = 999;
    public static final int MAX_REGULARS_QTY = 999;

    public static final String DEFAULT_PRICE = "Price may vary";
    public static final String DEFAULT_MIN_ADV_PRICE_TEXT = "See Price in Cart";
    public static final String DEFAULT_TITLE = "Product Info Not Available";
    public static final String DEFAULT_CATEGORY_NAME = "Other";
    public static final String DEFAULT_CATEGORY_ID = "0";
    public static final int DEFAULT_CATEGORY_ID_INT = 0;
    public static final String DEFAULT_AISLE = "Aisle may vary";
    /**
     * Same value as INVENTORY_LEVEL_HIGH, so the default level compares equal to the high level.
     */
    public static final String DEFAULT_INVENTORY_LEVEL = "HIGH";
    public static final String INVENTORY_LEVEL_HIGH = "HIGH";
    public static final String INVENTORY_LEVEL_OUT = "OUT";

    public static final String REGULARS_LABEL = "regulars";
    public static final String LIST_LABEL = "list";
}
