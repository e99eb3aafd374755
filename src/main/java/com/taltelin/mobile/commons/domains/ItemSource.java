/*
 * Names the places an item can come from and looks one up by name.
 */
package com.taltelin.mobile.commons.domains;

public enum ItemSource {
    Circular,
    Usuals,
    ItemCatalog,
    History,
    Recipes,
    CustomerDefined,
    PopularItems,
    PredictiveText,
    ScannedItem,
    Catalog,
    YellowTag,
    CouponRelatedItem,
    ClickListItemCatalog,
    Sbg;

    /**
     * Matches constant names ignoring case, so "usuals" gives Usuals; a null or unknown name
     * throws IllegalArgumentException.
     */
    public static ItemSource getValueOf(String sourceName) {
        for (ItemSource value : values()) {
            if (value.toString().equalsIgnoreCase(sourceName)) {
                return value;
            }
        }
        throw new IllegalArgumentException(String.format("Could not find ItemSource of %s", sourceName));
    }

}
