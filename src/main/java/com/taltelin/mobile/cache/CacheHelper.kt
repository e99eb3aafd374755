/*
 * Keeps one timestamp per cache tag in preferences, under the key "Cache_" plus the tag, so cache
 * validity can be judged later from when data was stored.
 */
package com.taltelin.mobile.cache

import com.taltelin.mobile.context.TaltelinPreferencesManager
import kotlin.jvm.JvmStatic

object CacheHelper {
    const val CACHE_TIMESTAMP_PREFIX = "Cache_"
    /**
     * Stores the current wall-clock time in epoch milliseconds, so tag Orders is written under
     * Cache_Orders.
     */
    @JvmStatic
    fun setCacheTimestamp(
        preferencesManager: TaltelinPreferencesManager,
        cacheTag: String
    ) = preferencesManager.setLong(CACHE_TIMESTAMP_PREFIX + cacheTag, System.currentTimeMillis())

    @JvmStatic
    fun removeCacheTimestamp(preferencesManager: TaltelinPreferencesManager, cacheTag: String) =
        preferencesManager.remove(CACHE_TIMESTAMP_PREFIX + cacheTag)


    @JvmStatic
    fun getCacheTimestamp(preferencesManager: TaltelinPreferencesManager, cacheTag: String): Long =
        preferencesManager.getLong(CACHE_TIMESTAMP_PREFIX + cacheTag)
}
