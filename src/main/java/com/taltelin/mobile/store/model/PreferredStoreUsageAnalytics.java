/*
 * Immutable pair of division and store numbers; both fields carry @Expose, so a Gson instance
 * limited to exposed fields writes both values and their getters only read them.
 */
package com.taltelin.mobile.store.model;

import com.google.gson.annotations.Expose;

public class PreferredStoreUsageAnalytics {
    @Expose
    private final String divisionNumber;
    @Expose
    private final String storeNumber;

    public PreferredStoreUsageAnalytics(String divisionNumber, String storeNumber) {
        this.divisionNumber = divisionNumber;
        this.storeNumber = storeNumber;
    }

    public String getDivisionNumber() {
        return divisionNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }
}
