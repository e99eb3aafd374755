package com.taltelin.mobile.commons.domains;

/**
 * Determines the message to display on an item based on is return status.
 * i.e. is the item regular, unavailable or in-store.
 *
 */
public enum ItemMessageCode {
    REGULAR_ITEM,
    UNAVAILABLE_ITEM,
    INSTORE_ITEM;

    /**
     * Exactly one of the three checks is true for any value.
     */
    public boolean isUnavailable() {
        return UNAVAILABLE_ITEM.equals(this);
    }

    public boolean isInstoreOnly() {
        return INSTORE_ITEM.equals(this);
    }

    public boolean isRegular() {
        return REGULAR_ITEM.equals(this);
    }
}
