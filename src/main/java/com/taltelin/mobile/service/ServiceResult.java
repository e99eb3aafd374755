/*
 * Names three service outcomes plus string constants for a sync-complete action and its result
 * extra.
 */
package com.taltelin.mobile.service;

public enum ServiceResult {
    SUCCESS,
    FAIL,
    NOT_FOUND;
    
    public static final String ACTION_SYNC_COMPLETE = "com.taltelin.mobile.shoppinglist.SYNC_COMPLETE";
    public static final String EXTRA_SERVICE_RESULT = "com.taltelin.mobile.service.SERVICE_RESULT";
}
