package com.taltelin.mobile.yellowtag.service;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;

import com.taltelin.mobile.cache.CacheHelper;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.preferences.PreferencesManager;
import com.taltelin.mobile.yellowtag.provider.YellowTagUriDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Purges all the persisted Yellow Tag data.
 */
public class PurgeDataOperation extends BaseDataOperation {
	
    /**
     * Matched with "contain", so any preference key holding this text anywhere is treated as a
     * yellow tag cache entry.
     */
    static final String YELLOW_TAG_CACHE_PREFIX = "YellowTag";

    /**
     * Clears the Yellow Tag cache and purges the Yellow Tag table.
     * @param context the Taltelin context.
     * @param contentResolver the content resolver.
     * @throws ApplicationException if a problem was encountered attempting to purge the data.
     */
    public void execute(final TaltelinContext context, final ContentResolver contentResolver) throws ApplicationException {
        // The cache is cleared before the table, so if the delete fails the next download still
        // sees no timestamp and refetches.
        clearCache(context);
        clearDatabase(contentResolver);
    }

	/**
	 * Clears the Yellow Tag cache and purges the Yellow Tag table.
	 * 
	 * @param context
	 *            The {@link PreferencesManager} instance to use for clearing the cache.
	 * @param contentResolver
	 * 				The {@link android.content.ContentProvider} used to access the database
	 */
    public void execute(final TaltelinPreferencesManager context, final ContentResolver contentResolver)
			throws ApplicationException {
    	clearCache(context);
        clearDatabase(contentResolver);
    }

    /**
     * Clear out the cache for the Yellow Tag service calls.
     *
     * @param context the Taltelin context.
     */
    public void clearCache(final TaltelinContext context) {

        java.util.Set<String> cacheKeys =
                com.taltelin.mobile.util.preferences.PreferencesManager
                        .getKeysContain(
                                context.getPreferencesManager(),
                                YELLOW_TAG_CACHE_PREFIX);
        for (String key : cacheKeys) {
            // Strips the first six characters of the key to get the cache name, e.g. a key of
            // length 15 yields a 9-character name; a key shorter than six characters throws.
            String cacheName = key.substring(6);
            CacheHelper.removeCacheTimestamp(context.getPreferencesManager(), cacheName);
        }
    }
	/**
	 * Clear out the cache for the Yellow Tag service calls.
	 *
	 * @param preferencesManager
	 *            The {@link PreferencesManager} instance to use for clearing the
	 *            cache.
	 */
    public void clearCache(final TaltelinPreferencesManager preferencesManager) {
        java.util.Set<String> cached = com.taltelin.mobile.util.preferences.PreferencesManager
                .getKeysContain(
                		preferencesManager,
                        YELLOW_TAG_CACHE_PREFIX);
        for (String key : cached) {
            // Same six-character strip as the TaltelinContext overload.
            CacheHelper.removeCacheTimestamp(
            		preferencesManager,
                    key.substring(6));
        }
    }

    /**
     * Purges the Yellow Tag table.
     * @param contentResolver the content resolver.
     * @throws  ApplicationException if a problem was encountered attempting to persist the data to the provider.
     */
    private void clearDatabase(final ContentResolver contentResolver) throws ApplicationException {
        // A single delete on the items URI with no selection removes every row.
        List<ContentProviderOperation> operations = new ArrayList<>();
        ContentProviderOperation op = ContentProviderOperation.newDelete(YellowTagUriDelegate.YELLOW_TAG_ITEMS_URI)
            .build();
        operations.add(op);
        executeOperationsInBatch(contentResolver, operations);
    }
}
