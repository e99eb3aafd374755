package com.taltelin.mobile.polygongeofences.api

import com.taltelin.mobile.polygongeofences.domain.contracts.IndoorGeomapContract
import com.taltelin.mobile.polygongeofences.domain.contracts.IndoorGeomapListContract
import com.taltelin.mobile.polygongeofences.domain.contracts.PolygonApiContract
import javax.inject.Inject

/**
 * Service connecting server side polygon geofence list and indoor feature flow
 */
class PolygonGeofenceService @Inject constructor(
    private val polygonApi: PolygonGeofenceApi
) {

    /**
     * Sealed class indicating Success or Failure after retrieving polygon geofence list of a given division
     */
    sealed class PolygonGeofenceResults {
        /**
         * Successfully getting geofence data, contractResponse is PolygonApiContract
         */
        data class Success(val contractResponse: PolygonApiContract) : PolygonGeofenceResults()

        /**
         * Cannot get geofence data, an exception was thrown
         */
        object Failure : PolygonGeofenceResults()
    }

    /**
     * Getting the polygon geofences of a given division and banner
     *
     * @return Success with the API response, or Failure if the call throws.
     */
    suspend fun getPolygonGeofence(division: String, banner: String): PolygonGeofenceResults {
        // Because the catch is on Exception, a coroutine CancellationException is also turned into
        // Failure instead of propagating, so a cancelled caller still gets a result.
        return try {
            // Argument order is swapped here: the method takes division then banner, but the API
            // call receives banner first, so callers must not reorder to match.
            val apiResults = polygonApi.getDivisionPolygons(banner, division)
            PolygonGeofenceResults.Success(apiResults)
        } catch (e: Exception) {
            PolygonGeofenceResults.Failure
        }
    }

    /**
     * Sealed class indicating Success or Failure after retrieving the stores that have a polygon geofence
     */
    sealed class PolygonGeofenceFeaturesResults {
        /**
         * Successfully getting store data, contractResponse is IndoorGeomapContract
         */
        data class Success(val contractResponse: IndoorGeomapContract) : PolygonGeofenceFeaturesResults()

        /**
         * Cannot get store data, an exception was thrown
         */
        object Failure : PolygonGeofenceFeaturesResults()
    }

    /**
     * Getting the store list which has the polygon geofence
     *
     * @return Success with the API response, or Failure if the call throws.
     */
    suspend fun getPolygonStores(bannerUrl: String): PolygonGeofenceFeaturesResults {
        return try {
            // bannerUrl is passed through as given; this service adds no check on an empty or
            // malformed value before the call.
            val geomapResults = polygonApi.getStoresWithGeoFence(bannerUrl)
            PolygonGeofenceFeaturesResults.Success(geomapResults)
        } catch (e: Exception) {
            PolygonGeofenceFeaturesResults.Failure
        }
    }

    /**
     * Sealed class indicating Success or Failure after retrieving the indoor store features
     */
    sealed class PolygonGeofenceFeaturesListResults {
        /**
         * Successfully getting feature data, contractResponse is IndoorGeomapListContract
         */
        data class Success(val contractResponse: IndoorGeomapListContract) : PolygonGeofenceFeaturesListResults()

        /**
         * Cannot get feature data, an exception was thrown
         */
        object Failure : PolygonGeofenceFeaturesListResults()
    }

    /**
     * Getting the indoor store features for the given version and environment
     *
     * @return Success with the API response, or Failure if the call throws.
     */
    suspend fun getPolygonStoreFeatures(
        bannerUrl: String,
        version: String,
        env: String
    ): PolygonGeofenceFeaturesListResults {
        return try {
            // version and env are forwarded in the same order they are received, after bannerUrl.
            val featuresResults = polygonApi.getStoreFeatures(bannerUrl, version, env)
            PolygonGeofenceFeaturesListResults.Success(featuresResults)
        } catch (e: Exception) {
            PolygonGeofenceFeaturesListResults.Failure
        }
    }
}
