package com.taltelin.mobile.polygongeofences.util

import android.location.Location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.NearbyGeofence
import com.taltelin.mobile.polygongeofences.domain.PolygonGeofence
import com.taltelin.mobile.polygongeofences.location.LocationUpdates
import com.taltelin.mobile.polygongeofences.room.PolygonGeofenceDao
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.NearbyPolygonError
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.NearbyPolygonGeofences
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.NoNearbyPolygonGeofences
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.PolygonsNotEnabled
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.RequireLocationPermissions

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Class responsible for figuring out whether the user is within or near a nearby geofence.
 */
class NearbyPolygonGeofenceService @Inject constructor(
    private val locationUpdates: LocationUpdates,
    private val configurationComponent: ConfigurationComponent,
    private val polygonGeofenceDao: PolygonGeofenceDao
) {

    companion object {
        /**
         * Tolerance for how far an edge of the polygon could be when google
         * returns that we are on the edge.
         */
        const val ACCURACY_MAX = 30f
        /**
         * Radius used only for the last flag of NearbyGeofence, independent of the reading's
         * accuracy.
         */
        const val ACCURACY_CLOSE = 15f

        private const val MOCK_LOCATION_DELIMITER = ","

        /**
         * The cache lifetime is also passed as an argument to the nearest-polygons query.
         */
        private const val NEARBY_CACHE_LIMIT_MINUTES = 10
    }

    private var nearbyPolygonCacheTime: Long = 0L
    private val cachedNearestLocations = mutableListOf<PolygonGeofence>()

    private var lastMockLocation: Location? = null
    private var numGoodReadings: Int = 0

    /**
     * Updates associated with particular results of location updates relative to nearby polygons.
     */
    sealed class NearbyPolygonGeofenceResults {
        /**
         * Location updates were not permitted.
         */
        object RequireLocationPermissions : NearbyPolygonGeofenceResults()

        /**
         * An error occurred requesting the user's location.
         */
        data class NearbyPolygonError(val nonCustomerFacingError: String) :
            NearbyPolygonGeofenceResults()

        /**
         * Location is not near/within any nearby polygons.
         */
        object NoNearbyPolygonGeofences : NearbyPolygonGeofenceResults()

        /**
         * Polygon geofences are not enabled; carries the last known location.
         */
        data class PolygonsNotEnabled(val lastLocation: LatLng) : NearbyPolygonGeofenceResults()

        /**
         * Emits found results for nearby polygons based on the last known location of the device.
         *
         * @param geofences Nearby geofences based on user location, and whether they
         * are actually within the region of the geofence.
         * @param lastLocation Last known location of the device to compare against the geofences.
         */
        data class NearbyPolygonGeofences(
            val geofences: List<NearbyGeofence>,
            val lastLocation: LatLng
        ) : NearbyPolygonGeofenceResults()
    }

    /**
     * Generates location updates near a polygon based on the last known location of the device.
     *
     * @param locationRequest Location request to provide to android for location updates.
     * @param geofenceTypes List of types of geofences to pull in.
     *
     * @return Fresh results of location updates, along with nearby polygons if found.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    fun nearByPolygonGeoFences(
        locationRequest: LocationRequest,
        geofenceTypes: List<GeofenceLocation>,
        maxAccuracy: Float = ACCURACY_MAX
    ): Flow<NearbyPolygonGeofenceResults> {
        return locationUpdates.locationFlow(locationRequest)
            .map { location ->
                when {
                    // The forced location is checked first, so it skips the mock-location
                    // heuristic entirely.
                    isForceGPSLocation() -> handleForcedGps(location, geofenceTypes, maxAccuracy)
                    // Implausible readings report no geofences rather than an error, so consumers
                    // can't tell spoofing from being far away.
                    isMockLocation(location) -> NoNearbyPolygonGeofences
                    !isPolyGonEnabled() -> PolygonsNotEnabled(
                        LatLng(location.latitude, location.longitude)
                    )
                    else -> checkForGeoFences(
                        LatLng(location.latitude, location.longitude),
                        geofenceTypes,
                        location.accuracy,
                        maxAccuracy
                    )
                }
            }.catch {
                // A missing permission surfaces as SecurityException from the location flow. catch
                // ends the flow after emitting, so no further updates follow.
                if (it is SecurityException) {
                    emit(RequireLocationPermissions)
                } else {
                    // An exception with no message yields an empty error string.
                    emit(NearbyPolygonError(it.message ?: ""))
                }
            }
    }

    private suspend fun handleForcedGps(
        location: Location,
        geofenceTypes: List<GeofenceLocation>,
        maxAccuracy: Float
    ): NearbyPolygonGeofenceResults {
        // With polygons disabled, the forced coordinates are still reported as the last location.
        return if (isPolyGonEnabled()) {
            checkForGeoFences(
                getForcedLocation(location),
                geofenceTypes,
                0f,
                maxAccuracy
            )
        } else {
            PolygonsNotEnabled(getForcedLocation(location))
        }
    }

    private suspend fun checkForGeoFences(
        location: LatLng,
        geofenceTypes: List<GeofenceLocation>,
        accuracy: Float,
        maxAccuracy: Float

    ): NearbyPolygonGeofenceResults {
        // The DAO query and polygon math run on the IO dispatcher. The cache fields are not
        // synchronized.
        return withContext(Dispatchers.IO) {

            // Accuracy is clamped to maxAccuracy, so a 50 m reading with the default 30 m limit
            // tests edges with 30 m. Forced locations pass 0, so only exact containment or an edge
            // hit counts.
            val nearbyGeofences = getNearbyGeofencs(location, geofenceTypes).map { geofence ->

                        val usedAccuracy =
                            if (accuracy <= maxAccuracy) {
                        accuracy
                            } else maxAccuracy

                        val inPolygon = isLocationInPolygon(
                            location,
                            geofence
                        ) || isLocationNearPolygon(
                            location,
                            geofence,
                            usedAccuracy
                        )

                        // The last flag is true when the point is inside, or within ACCURACY_CLOSE
                        // (15 m) of an edge, whatever the reading's accuracy.
                        NearbyGeofence(
                            geofence,
                            inPolygon,
                            getPolygonCenterPoint(geofence.polygonPlots.polygonCoordinates.first()),
                    inPolygon || isLocationNearPolygon(
                        location,
                        geofence,
                        ACCURACY_CLOSE
                    )
                )
            }
            // An empty list is reported as NoNearbyPolygonGeofences rather than an empty
            // NearbyPolygonGeofences.
            if (nearbyGeofences.isEmpty()) {
                NoNearbyPolygonGeofences
            } else NearbyPolygonGeofences(nearbyGeofences, location)
        }
    }

    private suspend fun getNearbyGeofencs(
        location: LatLng,
        geofenceTypes: List<GeofenceLocation>
    ): List<PolygonGeofence> {

        return if (nearbyCacheIsInvalid()) {
            val userLatitude = location.latitude
            val userLongitude = location.longitude

            // The latitude in radians is squared, not the longitude, and passed to the query with
            // the NEARBY_CACHE_LIMIT_MINUTES value as the fourth argument.
            val userLongitudeSquared =
                Math.pow(
                    Math.toRadians(userLatitude),
                    2.0
                )

            val nearestLocations =
                polygonGeofenceDao.getNearestPolygons(
                    userLatitude,
                    userLongitude,
                    userLongitudeSquared,
                    NEARBY_CACHE_LIMIT_MINUTES,
                    geofenceTypes
                )

            // The time is stamped before the results are stored, so a refresh that finds nothing
            // still leaves the cache empty and invalid.
            nearbyPolygonCacheTime = Calendar.getInstance().timeInMillis

            cachedNearestLocations.clear()
            // A null result from the DAO leaves the cache empty rather than keeping stale
            // polygons.
            nearestLocations?.let { cachedNearestLocations.addAll(it) }

            // A copy is returned so callers never see the list change when the next refresh clears
            // it.
            cachedNearestLocations.toList()
        } else {
            cachedNearestLocations.toList()
        }
    }

    private fun isLocationNearPolygon(
        location: LatLng,
        polygon: PolygonGeofence,
        accuracy: Float
        ): Boolean {
        val point = LatLng(location.latitude, location.longitude)
        // Only the first coordinate ring is used, so any further rings are ignored. An empty list
        // of rings throws here.
        val polygonPoints = buildPolygonPoints(polygon.polygonPlots.polygonCoordinates.first())
        // Non-geodesic edges match containsLocation below; the tolerance is in meters.
        return PolyUtil.isLocationOnEdge(point, polygonPoints, false, accuracy.toDouble())
    }

    private fun isLocationInPolygon(
        location: LatLng,
        polygon: PolygonGeofence
    ): Boolean {
        return PolyUtil.containsLocation(
            location.latitude, location.longitude, buildPolygonPoints(
                polygon.polygonPlots.polygonCoordinates.first()
            ), false
        )
    }

    private fun buildPolygonPoints(points: List<com.taltelin.mobile.alayer.address.Location>): List<LatLng> {
        return points.map { LatLng(it.lat, it.lng) }.toMutableList()
    }

    private fun nearbyCacheIsInvalid(): Boolean {
        // An empty cache always counts as invalid, so an area with no polygons queries the
        // database on every update. Otherwise the cache is refreshed after 10 minutes, e.g. 600000
        // ms elapsed gives 10 and triggers a refresh.
        return cachedNearestLocations.isEmpty() ||
            TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis - nearbyPolygonCacheTime) >= NEARBY_CACHE_LIMIT_MINUTES
    }

    /**
     * Determines whether a location is a plausible spoof.
     *
     * We try to apply heuristics to distinguish between a false/intermittent reading of
     * a spoofed location and a rapid jump from the current location: a location within
     * 1000 meters of the last mock reading counts as spoofed until 20 good readings in a row.
     *
     * @param location the most recently fetch location
     *
     * @return true if the phone fudged its location data.
     */
    private fun isMockLocation(location: Location): Boolean {
        return !areMockLocationsAllowed() && !isLocationPlausible(location)
    }

    private fun isLocationPlausible(location: Location): Boolean {

        // A mock reading also becomes the anchor, so it is 0 m from itself and is rejected unless
        // mock locations are allowed.
        if (location.isFromMockProvider) {
            lastMockLocation = location
            numGoodReadings = 0
        } else {
            // Capped so a long run of real readings can never overflow the counter; only reaching
            // 20 matters.
            numGoodReadings = min(1000000, numGoodReadings + 1)
        }

        // Clearing the mock anchor after 20 good readings lets every later reading pass until the
        // provider reports mock again.
        if (numGoodReadings >= 20) {
            lastMockLocation = null
        }

        // Until 20 non-mock readings in a row, a reading within 1000 meters of the last mock
        // reading counts as implausible. A reading 1500 m away passes at once.
        lastMockLocation?.let {
            val distance = location.distanceTo(it).toDouble()
            return distance > 1000
        }
        return true
    }

    private fun getForcedLocation(realLocation: Location): LatLng {
        return try {
            // The toggle value is parsed as "lat,lng"; the first and last fields are used, so
            // "1,2,3" gives (1, 3). A value with no comma uses the same number for both
            // coordinates.
            configurationComponent.getFeatureToggleValue(
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_IN_STORE_MOCK_LOCATION
            )?.split(MOCK_LOCATION_DELIMITER)?.run {
                // Non-numeric parts throw and fall back to the real location below.
                LatLng(first().toDouble(), last().toDouble())
            } ?: LatLng(realLocation.latitude, realLocation.longitude)
        } catch (e: Exception) {
            // Falls back to the real location when the mock value can't be parsed.
            LatLng(realLocation.latitude, realLocation.longitude)
        }
    }

    private fun getPolygonCenterPoint(polygonPointsList: List<com.taltelin.mobile.alayer.address.Location>): LatLng {
        val builder = LatLngBounds.Builder()
        for (location in polygonPointsList) {
            builder.include(LatLng(location.lat, location.lng))
        }
        // This is the centre of the bounding box, not the centroid. For a ring with no points,
        // build() throws.
        return builder.build().center
    }

    /**
     * Any non-empty toggle value enables forcing, even one that later fails to parse.
     */
    private fun isForceGPSLocation(): Boolean {
        return configurationComponent
            .getFeatureToggleValue(FeatureSet.FeatureToggle.FEATURE_TOGGLE_IN_STORE_MOCK_LOCATION)
            ?.isNotEmpty() == true
    }

    private fun isPolyGonEnabled(): Boolean {
        return configurationComponent.isBootstrapFeatureEnabled(
            BootstrapFeatureWrapper.BootstrapFeature.INSTORE_POLYGON_GEOFENCE_ENTRANCE
        )
    }

    /**
     * FEATURE TOGGLE FOR SPOOFING LOCATIONS
     */
    private fun areMockLocationsAllowed(): Boolean {
        return configurationComponent.isFeatureToggleEnabled(
            FeatureSet.FeatureToggle.FEATURE_TOGGLE_IN_STORE_ALLOW_MOCK_LOCATION)
    }
}
