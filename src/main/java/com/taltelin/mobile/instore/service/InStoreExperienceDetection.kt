/*
 * Watches the device location while a host lifecycle is resumed and decides whether the user is
 * inside a store, then publishes StartInStore or ExitInStore through a one-shot LiveData. On
 * resume, a main-dispatcher coroutine collects up to ten nearby parking-lot and store polygon
 * results. Each result stops the updates, falls back to a nearest-store distance lookup, or sorts
 * the user as inside, near or far. Near and far cases rebuild the shared locationRequest with a
 * new interval and priority and relaunch collection. A pause or a confirmed store calls
 * cancelLocationUpdates.
 */
package com.taltelin.mobile.instore.service

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.taltelin.mobile.instore.service.InStoreExperienceDetection.InStoreExperience.ExitInStore
import com.taltelin.mobile.instore.service.InStoreExperienceDetection.InStoreExperience.StartInStore
import com.taltelin.mobile.instore.utils.InStoreModalityManager
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.modality.domain.LAFResult
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.NearbyGeofence
import com.taltelin.mobile.polygongeofences.location.LocationRequestRange
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.NearbyPolygonError
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.NearbyPolygonGeofences
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.NoNearbyPolygonGeofences
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.PolygonsNotEnabled
import com.taltelin.mobile.polygongeofences.util.NearbyPolygonGeofenceService.NearbyPolygonGeofenceResults.RequireLocationPermissions
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.store.utils.distanceTo
import com.taltelin.mobile.store.utils.milesToMeters
import com.taltelin.mobile.util.permission.PermissionUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@Singleton
class InStoreExperienceDetection @Inject constructor(
    private val nearbyPolygonGeofenceService: NearbyPolygonGeofenceService,
    private val context: Context,
    internal val inStoreSwitcher: InStoreSwitcher,
    internal val inStoreModalityManager: InStoreModalityManager
) : LifecycleObserver {

    /**
     * Reassigned by every launch in startObservingForInStoreMode, so only the latest collection is
     * reachable from here.
     */
    private var nearbyGeoFenceJob: Job? = null

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope, so later launches
     * still run.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Posted with postValue, so updates can come from any thread; observers read it through
     * inStoreExperienceLiveData.
     */
    private val _inStoreExperienceLiveEvent = SingleLiveEvent<InStoreExperience>()
    val inStoreExperienceLiveData: LiveData<InStoreExperience> = _inStoreExperienceLiveEvent

    /**
     * The starting request uses the medium-range interval with a fixed 5000 ms fastest interval;
     * requests rebuilt by restartLocationSearch use the range interval for both.
     */
    private var locationRequest = LocationRequest()
        .setFastestInterval(LOCATION_REQUEST_FASTEST_INTERVAL)
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        .setInterval(LocationRequestRange.MEDIUM.interval)

    /**
     * Resume starts observing and pause cancels, so location is polled only while the host is in
     * the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun hostOnResume() {
        startObservingForInStoreMode()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun hostOnPaused() {
        cancelLocationUpdates()
    }

    private fun startObservingForInStoreMode() {
        // Skipped when location is off or an unexpired in-store session is already active.
        if (shouldCheckLocation()) {
            nearbyGeoFenceJob = scope.launch {
                nearbyPolygonGeofenceService.nearByPolygonGeoFences(
                    locationRequest,
                    listOf(GeofenceLocation.PARKING_LOT, GeofenceLocation.STORE)
                )
                    .take(MAX_LOCATION_UPDATES)
                    .collect { results ->
                        when (results) {
                            is RequireLocationPermissions,
                            is NearbyPolygonError -> {
                                cancelLocationUpdates()
                            }
                            is NoNearbyPolygonGeofences -> {
                                cancelLocationUpdates()
                            }
                            is PolygonsNotEnabled -> {
                                // With polygons disabled, the last known location goes to the
                                // nearest-store lookup.
                                fetchTaltelinStores(results.lastLocation)
                            }
                            is NearbyPolygonGeofences -> {
                                handleNearbyGeoFence(results)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Example: location enabled, isInStore() true and not expired gives false, so no polling
     * starts.
     */
    private fun shouldCheckLocation(): Boolean =
        PermissionUtil.isLocationEnabled(context) &&
            (inStoreSwitcher.hasInStoreExpired() || !inStoreSwitcher.isInStore())

    internal suspend fun fetchTaltelinStores(latLng: LatLng) {
        val result = inStoreModalityManager.getInStoreLafResultByLatLng(latLng)
        // The result distance is in miles and is converted to meters for the 175 m test; 0.1 mi
        // (about 161 m) starts in-store mode, 0.2 mi (about 322 m) does not.
        if (result != null && isInGeofence(milesToMeters(result.distance))) {
            postUpdate(StartInStore(result.storeId))
            cancelLocationUpdates()
        } else {
            // The distance is truncated to an Int before the range lookup; with no result at all
            // the search falls back to VERY_FAR.
            val requestRange = result?.distance?.toInt()
                ?.let { LocationRequestRange.fromDistance(it) }
            restartLocationSearch(requestRange ?: LocationRequestRange.VERY_FAR)
            postUpdate(ExitInStore)
        }
    }

    /**
     * Nothing runs until the returned flow is collected, and in-store mode starts for each Success
     * emitted.
     */
    suspend fun startInStoreExperience(storeId: StoreId): Flow<Boolean> {
        return inStoreModalityManager.updateLAFHeader(storeId).map {
            when (it) {
                is LAFResult.Success -> {
                    inStoreSwitcher.startInStoreMode()
                    true
                }
                is LAFResult.Failure -> {
                    false
                }
            }
        }
    }

    internal fun handleNearbyGeoFence(nearbyGeofences: NearbyPolygonGeofences) {
        // The first inside polygon wins, and being inside takes precedence over any polygon within
        // fifteen meters.
        val inside = nearbyGeofences.geofences.firstOrNull { it.isInside }
        when {
            inside != null -> insideStore(inside)
            nearbyGeofences.geofences.any { it.withinFifteenMeters } -> withinFifteenMeters()
            else -> notClose(nearbyGeofences)
        }
    }

    private fun notClose(nearbyPolygons: NearbyPolygonGeofences) {
        postUpdate(ExitInStore)
        // Distance is measured from the first geofence's center point to the last location; a null
        // center gives 0.0, which is passed to fromDistance as 0.
        val point1 = nearbyPolygons.geofences.first().centerPoint
        val point2 = com.taltelin.mobile.store.model.Location(
            nearbyPolygons.lastLocation.latitude,
            nearbyPolygons.lastLocation.longitude
        )
        val distance = point1?.run {
            distanceTo(point2, com.taltelin.mobile.store.model.Location(latitude, longitude))
        } ?: 0.0
        val range = LocationRequestRange.fromDistance(distance.toInt())
        restartLocationSearch(range)
    }

    /**
     * The user is near a polygon but outside it, so the user is reported as out of store and
     * polling switches to the VERY_CLOSE range.
     */
    private fun withinFifteenMeters() {
        postUpdate(ExitInStore)
        restartLocationSearch(LocationRequestRange.VERY_CLOSE)
    }

    private fun insideStore(polygon: NearbyGeofence) {
        // The store id is built from the matched geofence's division and store fields.
        val id = StoreId(polygon.geofence.division, polygon.geofence.store)
        postUpdate(StartInStore(id))
        cancelLocationUpdates()
    }

    /**
     * True if any of the three fields differs from the range. The fastest interval is compared
     * against the range's interval, so the initial 5000 ms request differs from any range whose
     * interval is not 5000.
     */
    private fun shouldUpdateLocationRequest(rangeLocationRequest: LocationRequestRange) =
        locationRequest.fastestInterval != rangeLocationRequest.interval ||
            locationRequest.priority != rangeLocationRequest.accuracy ||
            locationRequest.interval != rangeLocationRequest.interval

    private fun restartLocationSearch(newRequestRange: LocationRequestRange) {
        // When the request already matches, nothing restarts, so repeated results in the same
        // range keep the current collection running.
        if (shouldUpdateLocationRequest(newRequestRange)) {
            cancelLocationUpdates()
            locationRequest = LocationRequest()
                .setFastestInterval(newRequestRange.interval)
                .setPriority(newRequestRange.accuracy)
                .setInterval(newRequestRange.interval)
            // Relaunches with the new request only when shouldCheckLocation still passes.
            startObservingForInStoreMode()
        }
    }

    private fun postUpdate(experienceStatus: InStoreExperience) {
        _inStoreExperienceLiveEvent.postValue(experienceStatus)
    }

    fun stopInStoreExperience(manualExit: Boolean = false) {
        // In both branches the preferred store modality is restored after leaving in-store mode.
        scope.launch {
            if (manualExit) {
                inStoreSwitcher.userExitInStoreMode()
            } else {
                inStoreSwitcher.stopInStoreMode()
            }
            inStoreModalityManager.restorePreferredStoreModality()
        }
    }

    internal fun cancelLocationUpdates() = nearbyGeoFenceJob?.cancelChildren()

    /**
     * Strictly less than the radius, so exactly 175 m counts as outside.
     */
    private fun isInGeofence(distanceInMeters: Double) = distanceInMeters < GEOFENCE_RADIUS_METERS

    /**
     * Events published to observers: StartInStore carries the detected store, ExitInStore carries
     * nothing.
     */
    sealed class InStoreExperience {
        data class StartInStore(val currentInStoreStoreId: StoreId) : InStoreExperience()
        object ExitInStore : InStoreExperience()
    }

    companion object {
        private const val GEOFENCE_RADIUS_METERS = 175.0
        private const val LOCATION_REQUEST_FASTEST_INTERVAL = 5000L
        /**
         * Limits each collection run to this many geofence results.
         */
        private const val MAX_LOCATION_UPDATES = 10
    }
}
