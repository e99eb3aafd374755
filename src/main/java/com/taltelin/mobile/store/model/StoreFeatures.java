/*
 * Lists the store features, each pairing display text with a string code and a flag for whether it
 * is shown as a filter; getStoreFeatureByDisplayName maps display text back to its constant.
 */
package com.taltelin.mobile.store.model;

public enum StoreFeatures {
    Pharmacy("Pharmacy", "09", true),
    Pickup("Pickup", "94", true),
    Delivery("Delivery","0E", true),
    Bank("Bank", "11", true),
    Diesel("Diesel", "95", true),
    E85("E85", "96", true),
    GasStation("Gas Station", "10", true),
    GrowlerFill("Growler Fill", "68", true),
    LittleClinic("Little Clinic / Medical Center", "56", true),
    Marketplace("Marketplace", "-2", true),
    Organics("Natural and Organics","32", true),
    OneHourPhoto("One Hour Photo","20", true),
    DeliBakery("Online Deli/Bakery Ordering", "69", true),
    ScanBagGo("Scan, Bag, Go", "0C", true),
    UrgentCare("Urgent Care", "62", true),
    /**
     * The only constant whose showAsFilter is false.
     */
    HomeShop("ClickList","94", false);

    private String displayText;
    private String code;
    private boolean showAsFilter;

    /**
     * Exact, case-sensitive match on display text in declaration order, returning null when
     * nothing matches; "gas station" finds nothing, while "Gas Station" finds GasStation.
     */
    public static StoreFeatures getStoreFeatureByDisplayName(String displayName) {
        for(StoreFeatures storefeature : StoreFeatures.values()) {
            if(storefeature.getDisplayText().equals(displayName)) {
                return storefeature;
            }
        }
        return null;
    }

    StoreFeatures(String displayText, String code, boolean showAsFilter) {
        this.displayText = displayText;
        this.code = code;
        this.showAsFilter = showAsFilter;
    }


    public String getDisplayText() {
        return displayText;
    }

    public String getCode() {
        return code;
    }

    public boolean isShowAsFilter() { 
	return showAsFilter; 
    }
}
