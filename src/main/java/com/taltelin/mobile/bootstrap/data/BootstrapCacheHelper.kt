/*
 * Wraps a BootstrapFeatureCache with the injected context and preferences so callers can read,
 * store and expire the bootstrap features response and ask whether the app version is supported.
 * Cache validity needs three things together: the caller's opt-in, a timestamp check and cached
 * data being present. The companion offers static equivalents for callers without an instance.
 */
package com.taltelin.mobile.bootstrap.data

import com.taltelin.mobile.bootstrap.network.BootstrapFeaturesResponse
import com.taltelin.mobile.cache.CacheHelper
import com.taltelin.mobile.cache.ServiceCacheValidation
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

class BootstrapCacheHelper @Inject constructor (
    private val preferencesManager: TaltelinPreferencesManager,
    private val taltelinContext: TaltelinContext,
    private val cache: BootstrapFeatureCache,
) {
    /**
     * Reads through the cache on each call, so isSupportedVersion and isCacheValid see the latest
     * stored response; when nothing is cached the result is null.
     */
    fun getCachedData(): BootstrapFeaturesResponse? = cache.getCachedData(taltelinContext)
    /**
     * Stores the service response in the cache.
     */
    fun setCachedData(value: BootstrapFeaturesResponse?) = cache.setCacheData(taltelinContext, value)
    /**
     * Checks to see if the version of the app is supported.
     */
    fun isSupportedVersion(): Boolean = getCachedData()?.isSupportedVersion() ?: false
    /**
     * returns true if the cache is valid
     */
    fun isCacheValid(shouldUseCache: Boolean = false) = shouldUseCache && !isCacheExpired() && getCachedData() != null
    fun expireCache() = cache.expireCache(preferencesManager)
    /**
     * Passes the timestamp stored under bootstrapFeatureTimestamp to ServiceCacheValidation.
     * isCacheValid is true only when this returns false, shouldUseCache is true and data exists,
     * so calling isCacheValid with its default argument returns false whatever the cache holds.
     */
    private fun isCacheExpired(): Boolean = ServiceCacheValidation.isFourHourCacheInvalid(
        CacheHelper.getCacheTimestamp(preferencesManager, "bootstrapFeatureTimestamp"),
    )

    companion object {
        private const val BOOTSTRAP_IS_SUPPORTED_VERSION_KEY: String = "boostrapIsSupportedVersionKey"


        /**
         * Checks to see if the version of the app is supported.
         */
        @Deprecated("Do Not Use")
        fun isSupportedVersion(preferencesManager: TaltelinPreferencesManager): Boolean {
            // Defaults to true when the key is absent, while the instance isSupportedVersion
            // returns false when no response is cached.
            return preferencesManager.getBoolean(BOOTSTRAP_IS_SUPPORTED_VERSION_KEY, true)
        }
        @Deprecated("Do Not Use")
        fun expireCache(preferencesManager: TaltelinPreferencesManager) {
            // Acts on the cache returned by BootstrapFeatureCache.getInstance rather than the
            // injected one.
            BootstrapFeatureCache.getInstance().expireCache(preferencesManager)
        }


        @Deprecated("Do Not Use")
        fun loadCachedData(taltelinContext: TaltelinContext): BootstrapFeaturesResponse? {
            return BootstrapFeatureCache.getInstance().getCachedData(taltelinContext)
        }
    }
}
