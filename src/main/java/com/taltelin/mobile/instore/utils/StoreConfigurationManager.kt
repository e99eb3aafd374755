package com.taltelin.mobile.instore.utils

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.store.domain.EsbgConfiguration
import com.taltelin.mobile.store.domain.contracts.EsbgConfigurationContract
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.store.service.ws.StoreLocatorService
import com.taltelin.mobile.util.json.JsonHelper
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Services the request for the store configurations. It checks if the cached data should be used
 * or the configuration data should be fetched from the service.
 */
@Reusable
class StoreConfigurationManager @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val storeLocatorService: StoreLocatorService
) {
    /**
     * Fetches the store configuration, from the cache while it is still valid and otherwise from
     * the store locator service. It will return a failure in the following cases
     *
     * 1. There is a failure from the network call
     * 2. There is a failure in parsing the results
     */
    suspend fun getFuelStoreConfiguration(storeId: StoreId): StoreConfigurationResults =
        withContext(Dispatchers.IO) {
            // The service is used when the cached timestamp is older than the cache length or no
            // config string is stored.
            if (isSessionCacheInValid(storeId)) {
                fetchSessionFromService(storeId)
            } else {
                fetchCachedSession(storeId)
            }
        }

    /**
     * Any thrown error, including a null or wrongly typed body failing the cast, becomes Failure
     * instead of propagating.
     */
    private fun fetchSessionFromService(storeId: StoreId): StoreConfigurationResults {
        return try {
            val contract = storeLocatorService
                .esbgConfiguration(storeId.division, storeId.store)
                .execute()

            if (contract.isSuccessful) {
                val esbgConfig = EsbgConfiguration
                    .fromContract(contract.body() as EsbgConfigurationContract)

                // Only successful responses are cached, so a failed fetch leaves the previous
                // cache untouched.
                setSessionCache(esbgConfig, storeId)

                StoreConfigurationResults.Success(esbgConfig)
            } else {
                StoreConfigurationResults.Failure
            }
        } catch (exception: Throwable) {
            StoreConfigurationResults.Failure
        }
    }

    /**
     * Parse returning null yields Failure; the service is not retried here.
     */
    private fun fetchCachedSession(storeId: StoreId): StoreConfigurationResults {
        return JsonHelper.parse(
            taltelinPreferencesManager.getString(buildConfigCacheKey(storeId)),
            EsbgConfiguration::class.java
        )
            ?.let { esbgConfiguration ->
                StoreConfigurationResults.Success(esbgConfiguration)
            }
            ?: StoreConfigurationResults.Failure
    }

    /**
     * Keys are suffixed with the StoreId string, giving each store its own cache entry.
     */
    private fun buildTimeStampCacheKey(storeId: StoreId) =
        "${STORE_CONFIG_CACHE_TIME_STAMP_KEY}$storeId"

    private fun buildConfigCacheKey(storeId: StoreId) =
        "$STORE_CONFIG_CACHE_KEY$storeId"

    /**
     * A missing timestamp reads as 0, so the age is huge and the cache counts as invalid.
     */
    private fun isSessionCacheInValid(storeId: StoreId) =
        System.currentTimeMillis() -
                taltelinPreferencesManager.getLong(buildTimeStampCacheKey(storeId), 0) >
                STORE_CONFIGURATION_CACHE_LENGTH ||
                taltelinPreferencesManager.getString(buildConfigCacheKey(storeId)).isEmpty()

    /**
     * Timestamp is written before the config; if the second write is lost, the empty-string check
     * still forces a refetch.
     */
    private fun setSessionCache(esbgConfig: EsbgConfiguration, storeId: StoreId) {
        taltelinPreferencesManager
            .setLong(buildTimeStampCacheKey(storeId), System.currentTimeMillis())
        taltelinPreferencesManager
            .setString(buildConfigCacheKey(storeId), JsonHelper.encode(esbgConfig))
    }

    /**
     * Holds the results of getting the store configuration. Each branch of the sealed class
     * will handle each use case the user may experience while requesting the store configuration
     * info
     */
    sealed class StoreConfigurationResults {
        class Success(val configuration: EsbgConfiguration) : StoreConfigurationResults()
        object Failure : StoreConfigurationResults()
    }

    companion object {
        /**
         * Milliseconds: 3,000,000 / 60,000 = 50 minutes.
         */
        private const val STORE_CONFIGURATION_CACHE_LENGTH = 3_000_000 // 50 minutes
        const val STORE_CONFIG_CACHE_KEY = "STORE_CONFIGURATION_CACHE_V2"
        const val STORE_CONFIG_CACHE_TIME_STAMP_KEY = "STORE_CONFIGURATION_TIME_STAMP_CACHE_V2"
    }
}
