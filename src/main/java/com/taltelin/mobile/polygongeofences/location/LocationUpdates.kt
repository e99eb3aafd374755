package com.taltelin.mobile.polygongeofences.location

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

/**
 * Flow based wrapper around the Google Play Services Location library. This will allow getting
 * location updates as a `Flow<Location>` instead of locations from a callback
 */
@Reusable
public class LocationUpdates
@Inject
constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
) {

    /**
     * Based on the location request, a Flow of locations is returned made of a Callback Flow
     *
     * @param locationRequest - a location request that dictates how the request for a locations is
     *                        executed.
     * @return A flow built around the location result callback defined in the class.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    @Throws(SecurityException::class)
    public fun locationFlow(locationRequest: LocationRequest): Flow<Location> {
        // Each collector gets its own callback and its own registration with the provider; updates
        // only start once the flow is collected.
        return callbackFlow {
            val locationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // trySend does not suspend, so it is usable from the callback; if the buffer
                    // is full or the channel is closed the location is dropped rather than
                    // blocking the main looper.
                    result.lastLocation?.let { trySend(it) }
                }
            }

            // Permission is not checked here, so a missing location permission surfaces as
            // SecurityException from the awaited task and is thrown to the collector.
            @Suppress("MissingPermission")
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            ).await() // Make sure we know if this fails (SecurityException)

            // Required by callbackFlow: without awaitClose the block returns and the flow fails.
            // Removing the callback on cancel keeps the provider from delivering updates after
            // collection stops.
            awaitClose {
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            }
        }.flowOn(Dispatchers.IO)
    }

    public companion object {
        private const val TAG = "LocationUpdates"
    }
}
