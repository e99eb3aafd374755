/*
 * Caches customer service hours in memory and as JSON in preferences, with a separate timestamp
 * key for the one-day validity check. setCacheData writes the field, the JSON and a fresh
 * timestamp. getCachedData prefers the in-memory copy and otherwise parses the stored JSON,
 * keeping the result in memory. expireCache removes only the timestamp and leaves the data
 * readable. clearCache removes the data but keeps the timestamp, so isCacheValid turns false once
 * the data can't be read.
 */
package com.taltelin.mobile.customerfeedback.util

import com.taltelin.mobile.cache.CacheHelper
import com.taltelin.mobile.cache.ServiceCacheValidation
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceHoursResult
import com.taltelin.mobile.typeadapters.EmptyStringToNullAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Reusable

import javax.inject.Inject

@Reusable
public class HoursCache @Inject constructor(private val taltelinPreferencesManager: TaltelinPreferencesManager) {

    private var customerServiceHoursResult: CustomerServiceHoursResult? = null

    public val isCacheValid: Boolean
        get() {
            val timestamp = CacheHelper.getCacheTimestamp(
                taltelinPreferencesManager,
                PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE_TS
            )
            val cacheData = getCachedData()

            // Both a fresh timestamp and a readable payload are required. The getCachedData call
            // also fills the in-memory field as a side effect.
            return !ServiceCacheValidation.isOneDayCacheInvalid(timestamp) && cacheData != null
        }

    public fun getCachedData(): CustomerServiceHoursResult? {
        try {
            // A cached object returns without reading preferences, so the stored JSON is parsed
            // again only while the field is still null.
            customerServiceHoursResult?.let {
                return customerServiceHoursResult
            } ?: run {
                taltelinPreferencesManager.getString(PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE)?.let { theString ->
                    if (theString.isNotEmpty()) {
                        customerServiceHoursResult = getMoshiBuilder().fromJson(theString)
                    }
                }
                return customerServiceHoursResult
            }
        } catch (e: Throwable) {
            // Any failure, such as malformed JSON, returns null, which isCacheValid reports as
            // invalid. The stored string stays in preferences.
            return null
        }
    }

    public fun setCacheData(customerServiceHours: CustomerServiceHoursResult) {
        customerServiceHoursResult = customerServiceHours
        taltelinPreferencesManager.setString(PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE, getMoshiBuilder().toJson(customerServiceHours))
        // The timestamp is written last and records the current time, so validity counts from this
        // write.
        CacheHelper.setCacheTimestamp(taltelinPreferencesManager, PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE_TS)
    }

    public fun expireCache() {
        taltelinPreferencesManager.remove(PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE_TS)
    }

    public fun clearCache() {
        customerServiceHoursResult = null
        taltelinPreferencesManager.remove(PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE)
    }

    /**
     * Creates a new Moshi instance and adapter on every read and write, registering
     * EmptyStringToNullAdapter alongside Kotlin reflection support.
     */
    private fun getMoshiBuilder(): JsonAdapter<CustomerServiceHoursResult> {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(EmptyStringToNullAdapter())
            .build()

        return moshi.adapter(CustomerServiceHoursResult::class.java)
    }

    public companion object {
        private const val PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE = "Customer_Service_Hours_Cache"
        private const val PREFERENCE_CUSTOMER_SERVICE_HOURS_CACHE_TS = "Customer_Service_Hours_Cache_Timestamp"
    }
}
