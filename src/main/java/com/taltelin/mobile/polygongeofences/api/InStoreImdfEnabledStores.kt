/*
 * Holds the IMDF-enabled store list and the latest store feature result in one shared singleton
 * instance. Each is fetched from PolygonGeofenceProvider using the current banner URL on the IO
 * dispatcher. The store list is kept once it is non-null, even when it holds a failure. The
 * feature result is refetched unless it is a success whose manifest version equals the requested
 * string. getMappedLocationsByBanner reads through fetchStores and then filters the list by
 * banner.
 */
package com.taltelin.mobile.polygongeofences.api

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider.ImdfEnabledStoreListResults
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider.ImdfResults
import com.taltelin.mobile.polygongeofences.domain.ImdfEnabledStores
import com.taltelin.mobile.util.app.ApplicationEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caches the IMDF-enabled store list and the IMDF store features fetched for the current banner.
 */
@Singleton
public class InStoreImdfEnabledStores @Inject constructor(
    private val environment: ApplicationEnvironmentComponent,
    private val banner: TaltelinBanner,
    private val polygonGeoFenceProvider: PolygonGeofenceProvider
) {

    /**
     * fetchStores only fills this while it is null. A stored failure result is therefore returned
     * on every later call rather than retried.
     */
    public var polygonStores: ImdfEnabledStoreListResults? = null

    public var polygonStoreFeatures: ImdfResults? = null

    public suspend fun fetchStores(): ImdfEnabledStoreListResults? {
        return withContext(Dispatchers.IO) {
            if (polygonStores == null) {
                polygonStores =
                    polygonGeoFenceProvider.getPolygonStores(banner.bannerUrl)
            }
            polygonStores
        }
    }

    public suspend fun fetchStoreFeatures(store: String): ImdfResults? {
        return withContext(Dispatchers.IO) {
            // A cached non-success result is refetched; a cached success is refetched only on version mismatch
            if (polygonStoreFeatures !is ImdfResults.Success ||
                (polygonStoreFeatures as ImdfResults.Success).imdf.manifest.version != store) {
                // The replacement result may itself be a failure, and it is cached until the next
                // call.
                polygonStoreFeatures = getStoreFeatures(store)
            }
            polygonStoreFeatures
        }
    }

    public suspend fun getMappedLocationsByBanner(banner: String): List<ImdfEnabledStores> {
        return withContext(Dispatchers.IO) {
            // This reuses the cached list. The nested withContext stays on the same IO dispatcher.
            val results = fetchStores()
            if (results is ImdfEnabledStoreListResults.Success) {
                results.storesWithImdf
                    .filter { it.banner.equals(banner, true) }
            } else {
                emptyList()
            }
        }
    }

    private suspend fun getStoreFeatures(store: String): ImdfResults {
        return polygonGeoFenceProvider.getPolygonStoreFeatures(
            banner.bannerUrl,
            store,
            getName(environment.currentApplicationEnvironment)
        )
    }

    /**
     * Matching on the environment name is exact. Development, Stage and Test map to "nonProd", and
     * any other name maps to "prod".
     */
    private fun getName(env: ApplicationEnvironment): String {
        return when (env.name) {
            "Development", "Stage", "Test" -> "nonProd"
            else -> "prod"
        }
    }
}
