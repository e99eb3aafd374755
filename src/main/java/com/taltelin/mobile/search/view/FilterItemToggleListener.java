package com.taltelin.mobile.search.view;

/**
 * Callback for filter items; check sets a state explicitly, while toggle leaves the new state to
 * the implementer.
 */
public interface FilterItemToggleListener {

    /**
     * sets value of item checked by filterName
     * 
     * @param filterName name of item to check
     * @param checked checked status
     */
    void check(int filterName, boolean checked);

    /**
     * toggles filter
     * 
     * @param toggleId filter id
     */
    void toggle(int toggleId);
}
