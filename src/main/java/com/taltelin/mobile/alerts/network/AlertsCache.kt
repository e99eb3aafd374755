package com.taltelin.mobile.alerts.network

import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.cache.CacheHelper
import com.taltelin.mobile.cache.ServiceCacheValidation
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.typeadapters.EmptyStringToNullAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Reusable
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Caching class used to store String values as a List<ImportantAlert>
 */
@Reusable
class AlertsCache @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) {

    /**
     * In-memory copy of the stored list; once set, reads skip the preference lookup and JSON
     * parse.
     */
    private var importantAlerts: List<ImportantAlert>? = null

    private val typeToken: Type = object : TypeToken<List<ImportantAlert>>() {}.type

    /**
     * Return whether the cache is valid or it needs to be refreshed
     */
    fun isCacheValid(): Boolean {
        val timestamp = CacheHelper.getCacheTimestamp(taltelinPreferencesManager, PREFERENCE_ALERTS_CACHE_TS)
        // Both the timestamp and readable data are required, so a fresh timestamp with missing or
        // unparsable JSON still counts as invalid.
        return !ServiceCacheValidation.isFiveMinuteCacheInvalid(timestamp) &&
                getCachedData() != null
    }

    /**
     * Return the cached data as a list of [ImportantAlert], or null if there is none or it cannot be read.
     */
    fun getCachedData(): List<ImportantAlert>? {
        // Any parse failure yields null instead of throwing, which callers treat as no cache.
        return runCatching {
            importantAlerts ?: run {
                taltelinPreferencesManager.getString(PREFERENCE_ALERTS_CACHE)?.let {
                    // An empty stored string is treated like no entry and is never handed to the
                    // parser.
                    if (it.isNotEmpty()) {
                        importantAlerts = getMoshiBuilder().fromJson(it)
                    }
                }
                importantAlerts
            }
        }.getOrNull()
    }

    /**
     * Cache the provided list of importantAlerts as Json data to be used until the cache expires
     * or the cache is cleared.
     */
    fun setCacheData(alerts: List<ImportantAlert>) {
        importantAlerts = alerts
        taltelinPreferencesManager.setString(PREFERENCE_ALERTS_CACHE, getMoshiBuilder().toJson(alerts))
        CacheHelper.setCacheTimestamp(taltelinPreferencesManager, PREFERENCE_ALERTS_CACHE_TS)
    }

    /**
     * Invalidates the cache to force a new request on next use
     */
    fun expireCache() {
        // Only the timestamp is removed, so the stored list stays readable through getCachedData
        // but isCacheValid returns false until the next write.
        taltelinPreferencesManager.remove(PREFERENCE_ALERTS_CACHE_TS)
    }

    /**
     * Clear the cached data to reset to app back to initial state
     */
    fun clearCache() {
        // The timestamp is left in place; isCacheValid still fails because getCachedData now finds
        // nothing.
        importantAlerts = null
        taltelinPreferencesManager.remove(PREFERENCE_ALERTS_CACHE)
    }

    /**
     * A new Moshi instance is built on every call, so no adapter state is shared between reads and
     * writes.
     */
    private fun getMoshiBuilder(): JsonAdapter<List<ImportantAlert>> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(EmptyStringToNullAdapter())
            .build()
            .adapter(typeToken)
    }

    companion object {
        private const val PREFERENCE_ALERTS_CACHE = "Alerts_Cache"
        private const val PREFERENCE_ALERTS_CACHE_TS = "Alerts_Cache_Timestamp"
    }
}
