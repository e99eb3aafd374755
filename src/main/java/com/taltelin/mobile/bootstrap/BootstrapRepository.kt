/*
 * getBootstrap is the single load path. getLegacyBootstrapResponse runs it in GlobalScope and
 * translates its outcome into a bus event. The instance and companion expireCache, along with the
 * other static helpers, delegate to BootstrapCacheHelper; the companion ones serve callers that
 * have only a context or preferences manager. bootstrapFlow is the state that is shared: it holds
 * the features of the last load, whatever path triggered it.
 */
package com.taltelin.mobile.bootstrap

import com.taltelin.mobile.bootstrap.data.BootstrapCacheHelper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.bootstrap.network.BootstrapFeaturesResponse
import com.taltelin.mobile.bootstrap.network.BootstrapResult
import com.taltelin.mobile.bootstrap.network.BootstrapService
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.service.ServiceEvent
import com.taltelin.mobile.store.model.StoreId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Loads the bootstrap features for a store: from the cache while it is valid and the network is
 * not forced, otherwise from the service. A fetched response is cached; every outcome is told to
 * the [BootstrapNotifier] and its features are emitted to [getBootstrapFlow] (empty on failure).
 */
@Singleton
class BootstrapRepository @Inject constructor(
    private val bootstrapService: BootstrapService,
    private val bootstrapCacheHelper: BootstrapCacheHelper,
    private val bootstrapNotifier: BootstrapNotifier,
    @Suppress("UNUSED_PARAMETER") taltelinVersion: TaltelinVersion,
) {
    /**
     * replay = 1 hands a new collector the last list at once; before the first load it gets
     * nothing.
     */
    private val bootstrapFlow = MutableSharedFlow<List<BootstrapFeatureWrapper>>(replay = 1)

    fun getBootstrapFlow(): Flow<List<BootstrapFeatureWrapper>> = bootstrapFlow

    /**
     * Cached data is served only when some exists and isCacheValid, asked with the inverse of
     * forceNetwork, accepts it. With the default forceNetwork = true it is asked with false.
     */
    suspend fun getBootstrap(storeId: StoreId? = null, forceNetwork: Boolean = true): BootstrapResult {
        val cached = bootstrapCacheHelper.getCachedData()
        val result = if (cached != null && bootstrapCacheHelper.isCacheValid(!forceNetwork)) {
            BootstrapResult.Response(cached)
        } else {
            // Only a Response is written to the cache, so a failed fetch leaves the earlier cache
            // in place.
            bootstrapService.getBootstrapResponse(storeId, emptyArray()).also {
                if (it is BootstrapResult.Response) bootstrapCacheHelper.setCachedData(it.data)
            }
        }
        when (result) {
            is BootstrapResult.Response -> {
                bootstrapNotifier.bootstrapRefreshed(BootstrapNotifier.BootstrapCallStatus.Success)
                // Cache hits emit too, so every call produces exactly one emission.
                bootstrapFlow.emit(result.data.getSafeFeatures())
            }
            is BootstrapResult.Exception -> {
                bootstrapNotifier.bootstrapRefreshed(BootstrapNotifier.BootstrapCallStatus.Failure)
                // Failure emits an empty list, so collectors drop the features from the previous
                // load.
                bootstrapFlow.emit(emptyList())
            }
        }
        // Returned only after the notifier and the flow have been updated.
        return result
    }

    /**
     * For the service-event screens: loads in the background and posts a
     * [BootstrapFeaturesServiceEvent] with the outcome on the bus.
     */
    @DelicateCoroutinesApi
    fun getLegacyBootstrapResponse(storeId: StoreId?, useCache: Boolean) {
        // GlobalScope is tied to no screen, so the load finishes even if the caller goes away.
        GlobalScope.launch {
            // useCache = true becomes forceNetwork = false.
            val type = when (getBootstrap(storeId, forceNetwork = !useCache)) {
                is BootstrapResult.Response -> ServiceEvent.ServiceResponseType.Success
                is BootstrapResult.Exception -> ServiceEvent.ServiceResponseType.Error
            }
            // Posted after the load, with Success for a Response and Error for an Exception.
            BootstrapFeaturesServiceEvent(type).post()
        }
    }

    /**
     * Marks the cache expired through the helper.
     */
    fun expireCache() = bootstrapCacheHelper.expireCache()

    companion object {
        // Each static delegates to the deprecated static of BootstrapCacheHelper; the suppression
        // only silences that warning.
        @Suppress("DEPRECATION")
        @JvmStatic
        fun loadCachedData(taltelinContext: TaltelinContext): BootstrapFeaturesResponse? =
            BootstrapCacheHelper.loadCachedData(taltelinContext)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun expireCache(preferencesManager: TaltelinPreferencesManager) =
            BootstrapCacheHelper.expireCache(preferencesManager)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun isSupportedVersion(preferencesManager: TaltelinPreferencesManager): Boolean =
            BootstrapCacheHelper.isSupportedVersion(preferencesManager)
    }
}
