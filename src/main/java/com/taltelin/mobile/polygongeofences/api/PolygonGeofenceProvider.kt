package com.taltelin.mobile.polygongeofences.api

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.polygongeofences.domain.GeoJson
import com.taltelin.mobile.polygongeofences.domain.Imdf
import com.taltelin.mobile.polygongeofences.domain.ImdfEnabledStores
import com.taltelin.mobile.polygongeofences.domain.contracts.ImdfContract
import com.taltelin.mobile.polygongeofences.domain.contracts.ImdfEnabledStoresContract
import com.taltelin.mobile.polygongeofences.domain.contracts.PolygonApiContract
import com.taltelin.mobile.polygongeofences.room.InStoreImdfDao
import com.taltelin.mobile.polygongeofences.room.PolygonGeofenceDao
import com.taltelin.mobile.polygongeofences.util.PolygonGeoFenceConverter

import java.text.SimpleDateFormat

import javax.inject.Inject

/**
 * Class responsible for providing data related to Polygon geofences through repository pattern of
 * hitting apis and db accordingly. This class also supports caching strategies for fetching polygon
 * data from ping based on conditions.
 * It is also used for converting and fetching/saving data from ping and cache respectively.
 */
class PolygonGeofenceProvider @Inject constructor(
    private val polygonDoa: PolygonGeofenceDao,
    private val polygonService: PolygonGeofenceService,
    private val configurationComponent: ConfigurationComponent,
    private val contractConverter: PolygonGeoFenceConverter,
    private val preferencesManager: TaltelinPreferencesManager,
    private val inStoreImdfDao: InStoreImdfDao
) {
    companion object {
        const val POLYGON_CACHED_TIME_KEY = "polygon_cached_time_key"
        /**
         * SimpleDateFormat is not thread-safe, and this single instance is shared by every
         * provider through the companion object.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    }

    sealed class ImdfEnabledStoreListResults {
        data class Success(val storesWithImdf: List<ImdfEnabledStores>) : ImdfEnabledStoreListResults()
        object Failure : ImdfEnabledStoreListResults()
    }

    sealed class StoreMapGeoJsonResults {
        data class Success(val geoJson: GeoJson) : StoreMapGeoJsonResults()
        object Failure : StoreMapGeoJsonResults()
    }

    sealed class ImdfResults {
        object Failure : ImdfResults()
        data class Success(val imdf: Imdf) : ImdfResults()
    }

    /**
     * Fetch the list of stores with IMDF available.
     */
    suspend fun getPolygonStores(bannerUrl: String): ImdfEnabledStoreListResults {
        val polygonStores = polygonService.getPolygonStores(bannerUrl)
        if (polygonStores is PolygonGeofenceService.PolygonGeofenceFeaturesResults.Success) {
            val imdfEnabledStoreListContract = polygonStores.contractResponse.dataContract.indoorgeomaps

            // Cleaning up any version that is no longer in the list. if any
            inStoreImdfDao.getAllVersions().filter { version ->
                !imdfEnabledStoreListContract.any { it.version == version }
            }.let {
                if (it.isNotEmpty()) {
                    inStoreImdfDao.deleteVersions(it)
                }
            }

            return ImdfEnabledStoreListResults.Success(
                convertContractToImdfEnabledStores(imdfEnablesStoresList = imdfEnabledStoreListContract)
            )
        }
        return ImdfEnabledStoreListResults.Failure
    }

    /**
     * Fetch IMDF details for the given store.
     */
    suspend fun getPolygonStoreFeatures(
        bannerUrl: String,
        version: String,
        env: String
    ): ImdfResults {
        // A cached version is returned without any network call. This assumes a given version's
        // content never changes.
        val storeIndoorMapEntity = inStoreImdfDao.getImdfByVersion(version)
        if (storeIndoorMapEntity != null) {
            return ImdfResults.Success(storeIndoorMapEntity.imdf)
        }
        val polygonStoreFeatures = polygonService.getPolygonStoreFeatures(bannerUrl, version, env)
        if (polygonStoreFeatures
            is PolygonGeofenceService.PolygonGeofenceFeaturesListResults.Success
        ) {
            // A Success response with no data contract is still treated as Failure, and nothing is
            // cached.
            with(polygonStoreFeatures.contractResponse.dataContract ?: return ImdfResults.Failure) {
                return ImdfResults.Success(
                    convertContractToImdf(imdfContract = indoorGeomapList)
                ).also {
                    // Only the converted Imdf is stored, and this happens after Success is built.
                    // An exception from insert would propagate even though the fetch itself
                    // succeeded.
                    inStoreImdfDao.insert(
                        Imdf.toEntity(
                            imdf = it.imdf
                        )
                    )
                }
            }
        }
        return ImdfResults.Failure
    }

    /**
     * Converts [ImdfContract] to [Imdf]
     */
    private fun convertContractToImdf(imdfContract: ImdfContract): Imdf {
        return Imdf.fromContract(contract = imdfContract)
    }

    /**
     * Converts [ImdfEnabledStoresContract] to [ImdfEnabledStores]
     */
    private fun convertContractToImdfEnabledStores(
        imdfEnablesStoresList: List<ImdfEnabledStoresContract>
    ): List<ImdfEnabledStores> {
        return imdfEnablesStoresList.map { ImdfEnabledStores.fromContract(it) }
    }

    /**
     * Fetch geofences from ping for the given division and save into cache in case of success.
     */
    suspend fun fetchGeofences(division: String, bannerName: String) {
        // This returns early while the cache is still valid. A failed fetch leaves the old cache
        // and timestamp as they were.
        if (!isCacheInValid(division)) return

        val polygonGeofenceResults = polygonService.getPolygonGeofence(division, bannerName)
        if (polygonGeofenceResults is PolygonGeofenceService.PolygonGeofenceResults.Success) {
            handleSuccess(division, polygonGeofenceResults.contractResponse)
        }
    }

    /**
     * Handles success state from ping geofences and save into cache.
     * Also validates against empty records
     */
    private suspend fun handleSuccess(division: String, contractResponse: PolygonApiContract) {
        val cachedGeofences = contractConverter.convertContractToGeofencePolygons(contractResponse)
        // An empty conversion result leaves both the stored timestamp and the existing rows
        // untouched. A later call will therefore refetch instead of caching nothing.
        if (cachedGeofences.isEmpty()) return

        // The timestamp is written before the rows are replaced. If the replace fails, the stored
        // time still says the division was refreshed.
        preferencesManager.setLong(
            getCacheKey(division),
            System.currentTimeMillis()
        )
        polygonDoa.deleteAndInsertAllByDivision(division, cachedGeofences)
    }

    /**
     * Provide with status to check whether cache is invalid or not.
     * Cache is considered invalid in the following scenarios :
     * 1. When nothing has been cached before for the given division, or the bootstrap
     *    date is newer than the cached time.
     * 2. When no geofences are stored for the given division.
     * 3. When the stored geofences for the given division have expired.
     */
    private suspend fun isCacheInValid(division: String): Boolean {
        val cachedTime = preferencesManager.getLong(getCacheKey(division))
        val lastUpdatedTime =
            getMillisecondsFromDate(
                configurationComponent
                    .getBootstrapFeatureValue(
                        BootstrapFeatureWrapper.BootstrapFeature.INSTORE_POLYGON_GEOFENCE_ENTRANCE
                    ) ?: ""
            )

        // The cache is invalid when no time was ever stored for this division (0) or when the
        // bootstrap date is later than the stored time. A blank or unparseable bootstrap value
        // gives 0, so only the first check can then trigger a refetch.
        if (cachedTime == 0L || cachedTime < lastUpdatedTime) return true

        // A stored timestamp with no rows, for example after rows were cleared, still counts as
        // invalid.
        return if (polygonDoa.getCountByDivision(division) > 0) {
            polygonDoa.isCacheExpired(division, System.currentTimeMillis())
        } else true
    }

    private fun getMillisecondsFromDate(bootstrapValue: String): Long {
        return with(simpleDateFormat) {
            try {
                // The date is parsed as "yyyyMMdd", so "20240115" becomes midnight of that day in
                // the device's default time zone. A null result or any parse exception gives 0,
                // which never makes the cache look stale.
                parse(bootstrapValue)?.time ?: 0
            } catch (ex: Exception) {
                0
            }
        }
    }

    /**
     * Each division has its own timestamp key, for example "polygon_cached_time_key_014".
     */
    private fun getCacheKey(division: String) = "${POLYGON_CACHED_TIME_KEY}_$division"
}
