/*
 * ItemCacheSource names the origins of cached item data and manages their cache freshness records
 * in preferences. Each record is keyed by the source name, then division number, then store
 * number, then a suffix: "TSCache" for the timestamp and "TTL" for the lifetime.
 * updateCacheTimestampAndTTL writes both keys. getExpiredCacheItems reads them back for every
 * source to report which ones need refreshing. The clear methods remove every preference key that
 * contains the source name.
 */
package com.taltelin.mobile.itemcache.domain;

import com.taltelin.mobile.cache.CacheHelper;
import com.taltelin.mobile.cache.ServiceCacheValidation;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.util.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This defines the source of the data we are requesting to retrieve or store from a request
 *
 */
public enum ItemCacheSource {
    Usuals;

    private static final String PREF_TS_SUFFIX = "TSCache";

    private static final String PREF_TTL_SUFFIX = "TTL";


    /**
     * 3600 * 1000 = 3,600,000 milliseconds.
     */
    private static final int DEFAULT_TTL = 3600 * 1000; // one hour in ms

    /**
     * Compares against constant names ignoring case, so "usuals" returns Usuals. A null or unknown
     * value matches nothing and throws IllegalArgumentException.
     */
    public static ItemCacheSource getValueOf(String val) {

        for (ItemCacheSource source : ItemCacheSource.values()) {

            if (source.toString().equalsIgnoreCase(val)) {

                return source;
            }
        }

        throw new IllegalArgumentException(
                String.format("Could not find ItemCacheSource of %s", val));
    }

    /**
     * Get the sources whose cache has expired for the given division and store.
     *
     * @param divisionNumber
     * @param storeNumber
     */
    public static ItemCacheSource[] getExpiredCacheItems(TaltelinContext taltelinContext, String divisionNumber,
            String storeNumber) {
        List<ItemCacheSource> expiredItems = new ArrayList<ItemCacheSource>();
        for (ItemCacheSource itemCacheSource : ItemCacheSource.values()) {

            // The parts are joined with no separator. Division "12" and store "345" give the
            // timestamp key "Usuals12345TSCache".
            String divisionAndStoreNumber = divisionNumber + storeNumber;

            String lastCacheInvalidation =
                    itemCacheSource.toString() + divisionAndStoreNumber + ItemCacheSource.PREF_TS_SUFFIX;
            // The stored timestamp and TTL for this source, division and store are passed to
            // ServiceCacheValidation, which decides whether the cache is invalid.
            if (ServiceCacheValidation
                    .isTTLCacheInvalid(
                            CacheHelper.getCacheTimestamp(taltelinContext.getPreferencesManager(),
                                    lastCacheInvalidation),
                            taltelinContext.getPreferencesManager().getInteger(

                                    itemCacheSource.toString() + divisionAndStoreNumber + ItemCacheSource.PREF_TTL_SUFFIX))) {
                expiredItems.add(itemCacheSource);
            }
        }
        return expiredItems.toArray(new ItemCacheSource[expiredItems.size()]);
    }

    /**
     * Clear cache timestamp and TTL for this item.
     */
    public void clearCacheTimestampAndTTL(TaltelinPreferencesManager taltelinPreferencesManager) {
        // Removes each key containing the source name. A leading "Cache_" (six characters) is
        // stripped first, so both removals receive the unprefixed name.
        for (String key : PreferencesManager.getKeysContain(taltelinPreferencesManager, toString())) {
            if (key.startsWith("Cache_")) {
                key = key.substring(6);
            }
            taltelinPreferencesManager.remove(key);
            CacheHelper.removeCacheTimestamp(taltelinPreferencesManager, key);
        }
    }

    /**
     * Clear cache timestamp and TTL for this item.
     */
    @Deprecated
    public void clearCacheTimestampAndTTL(TaltelinContext taltelinContext) {
        // Same logic as the overload that takes TaltelinPreferencesManager, using the context's
        // preferences manager.
        for (String key : PreferencesManager.getKeysContain(taltelinContext.getPreferencesManager(), toString())) {
            if (key.startsWith("Cache_")) {
                key = key.substring(6);
            }
            taltelinContext.getPreferencesManager().remove(key);
            CacheHelper.removeCacheTimestamp(taltelinContext.getPreferencesManager(), key);
        }
    }

    /**
     * Update the TS and TTL
     *
     * @param taltelinContext
     */
    public void updateCacheTimestampAndTTL(TaltelinContext taltelinContext, String divisionNumber,
            String storeNumber) {
        // The division and store must be the same as those later passed to getExpiredCacheItems,
        // or the keys written here will not be found.
        String divisionAndStoreNumber = divisionNumber + storeNumber;
        CacheHelper.setCacheTimestamp(taltelinContext.getPreferencesManager(),
                toString() + divisionAndStoreNumber + PREF_TS_SUFFIX);
        taltelinContext.getPreferencesManager().setInteger(toString() + divisionAndStoreNumber + PREF_TTL_SUFFIX,
                DEFAULT_TTL);
    }

    /**
     * Clear all cache timestamps and TTLs.
     *
     * @param taltelinContext TaltelinContext
     */
    public static void clearAllCacheTimestampsAndTTLs(TaltelinContext taltelinContext) {
        // Uses the deprecated context overload for each constant.
        for (ItemCacheSource itemCacheSource : ItemCacheSource.values()) {
            itemCacheSource.clearCacheTimestampAndTTL(taltelinContext);
        }
    }
}
