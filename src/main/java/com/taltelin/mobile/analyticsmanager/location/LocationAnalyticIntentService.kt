/*
 * Collects a single device location fix for analytics and records it as a location event tagged
 * with the screen that asked for it. Callers use the static starters, which send an intent whose
 * action names that screen. The worker thread then requests high-accuracy updates and blocks on a
 * latch. Callbacks arrive on the main looper, where the first non-empty result is mapped to a page
 * and component and recorded. Updates are then removed and the latch is released, which lets
 * onHandleIntent return.
 */
package com.taltelin.mobile.analyticsmanager.location

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.concurrent.CountDownLatch
import com.taltelin.analytics.scenarios.LogLocation
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.LocationEvent
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.log.NonFatalLogger
import com.taltelin.mobile.util.permission.PermissionUtil
import com.taltelin.telemetry.Telemeter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A client facing lifecycle service that harvests device latitude and longitude
 * data.
 *
 */
class LocationAnalyticIntentService : IntentService(LocationAnalyticIntentService::class.java.simpleName) {

    /**
     * Filled by AndroidInjection in onCreate, so it is only usable after that call.
     */
    @Inject
    lateinit var telemeter: Telemeter

    private var pageName: AppPageName = AppPageName.Home
    private var componentName = LogLocation.ComponentName.AppLaunch
    /**
     * Only the two location-services-modal branches assign this; every other branch leaves it as
     * it is.
     */
    private var locationOptIn: LogLocation.LocationOptIn? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Written on the worker thread in onHandleIntent and read on the main thread in
     * processTrackLocation, hence volatile.
     */
    @Volatile
    private var incomingAction: String = ""
    /**
     * Set by the worker thread and counted down from the main thread in stopLocationUpdates.
     */
    @Volatile
    private var locationLatch: CountDownLatch? = null
    /**
     * Counts callbacks that got past the null check; it is kept on the instance and never reset
     * here.
     */
    private var numLocationUpdates = 0

    override fun onCreate() {
        super.onCreate()
        // Injection must run before any intent is handled, because processTrackLocation reads
        // telemeter.
        AndroidInjection.inject(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext)
        // One callback instance is kept so that removeLocationUpdates can unregister the same
        // object that was requested.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                processLocationResult(locationResult)
            }
        }
    }

    /*
     Lint check disabled; location availability is checked through
     PermissionUtil before requesting updates.
     */
    @SuppressLint("MissingPermission")
    override fun onHandleIntent(intent: Intent?) {
        // A null intent or action becomes an empty string, which falls through to the else branch
        // (Home, AppLaunch).
        incomingAction = intent?.action ?: ""
        if (PermissionUtil.isLocationEnabled(applicationContext)) {
            val locationRequest = LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5)
            // Updates are delivered on the main looper, not this worker thread; the worker waits
            // until updates are stopped, so the next intent cannot change the action meanwhile.
            val latch = CountDownLatch(1)
            // Stored before the request is made so that a callback arriving quickly on the main
            // thread can already count it down.
            locationLatch = latch
            fusedLocationProviderClient
                .requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
                .addOnFailureListener { latch.countDown() }
            // Returns only when stopLocationUpdates runs or the request fails; when location is
            // disabled, this whole block is skipped and the intent finishes at once.
            latch.await()
        }
    }

    override fun onDestroy() {
        // Also releases the latch in case the service is torn down while the worker is still
        // waiting.
        stopLocationUpdates()
        super.onDestroy()
    }

    private fun processLocationResult(locationResult: LocationResult?) {
        if (locationResult == null) {
            return
        }
        // Example: five callbacks with empty location lists raise the count from 0 to 5, so the
        // sixth callback stops updates without recording anything.
        if (numLocationUpdates > 4) {
            stopLocationUpdates()
            return
        }
        ++numLocationUpdates
        // Only the first location in the batch is used, and updates stop right after it is
        // recorded.
        if (locationResult.locations.size > 0) {
            processTrackLocation(locationResult.locations[0])
            stopLocationUpdates()
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        // Calling countDown on a latch that is already at zero does nothing, so repeated stops are
        // harmless.
        locationLatch?.countDown()
    }

    private fun processTrackLocation(location: Location?) {
        location?.also {
            // ACTION_CURBSIDE_ARRIVE has no branch of its own, so it is recorded the same way as a
            // launch.
            when {
                incomingAction == ACTION_LAUNCH -> {
                    this.pageName = AppPageName.Home
                    this.componentName = LogLocation.ComponentName.AppLaunch
                }
                incomingAction == ACTION_STORE_LOCATOR -> {
                    this.pageName = AppPageName.StorelocatorStores
                    this.componentName = LogLocation.ComponentName.Stores
                }
                incomingAction == ACTION_LOCATION_CREATE_ACCOUNT -> {
                    this.pageName = AppPageName.AccountCreateStep2
                    this.componentName = LogLocation.ComponentName.CreateAccount
                }
                incomingAction == ACTION_LOCATION_SERVICES_MODAL -> {
                    this.pageName = AppPageName.Home
                    this.componentName = LogLocation.ComponentName.LocationServicesModal
                    this.locationOptIn = LogLocation.LocationOptIn.Initial
                }
                incomingAction == ACTION_CLICKLIST_STORE_LOCATOR -> {
                    this.pageName = AppPageName.StoresClicklist
                    this.componentName = LogLocation.ComponentName.ClicklistStorelocator
                }
                incomingAction == ACTION_LOCATION_SERVICES_MODAL_SETTINGS -> {
                    this.pageName = AppPageName.Home
                    this.componentName = LogLocation.ComponentName.LocationServicesModal
                    this.locationOptIn = LogLocation.LocationOptIn.Final
                }
                else -> {
                    this.pageName = AppPageName.Home
                    this.componentName = LogLocation.ComponentName.AppLaunch
                }
            }

            // Latitude and longitude come straight from the fused-provider Location, with no
            // rounding.
            telemeter.record(LocationEvent.LogLocationEvent(
                pageName = this.pageName,
                componentName = this.componentName,
                locationOptIn = this.locationOptIn,
                latitude = it.latitude,
                longitude = it.longitude
            ))
        }
    }

    companion object {
        private const val ACTION_LAUNCH = "ACTION_LAUNCH"
        private const val ACTION_CURBSIDE_ARRIVE = "ACTION_CURBSIDE_ARRIVE"
        private const val ACTION_STORE_LOCATOR = "ACTION_STORE_LOCATOR"

        private const val ACTION_LOCATION_SERVICES_MODAL = "ACTION_LOCATION_SERVICES_MODAL"
        private const val ACTION_LOCATION_SERVICES_MODAL_SETTINGS = "ACTION_LOCATION_SERVICES_MODAL_SETTINGS"
        private const val ACTION_LOCATION_CREATE_ACCOUNT = "ACTION_LOCATION_CREATE_ACCOUNT"
        private const val ACTION_CLICKLIST_STORE_LOCATOR = "ACTION_CLICKLIST_STORE_LOCATOR"

        /**
         * Starts an IntentService to process Location services data.
         *
         * @param context Context
         */
        @JvmStatic
        fun fromLaunch(context: Context, crashlyticsLogger: CrashlyticsLoggerDelegate) {
            startIntentForAction(context, ACTION_LAUNCH, crashlyticsLogger)
        }

        /**
         * Starts an IntentService to process Location services data.
         *
         * @param context Context
         */
        @JvmStatic
        fun fromPickupReminder(context: Context, crashlyticsLogger: CrashlyticsLoggerDelegate) {
            startIntentForAction(context, ACTION_CURBSIDE_ARRIVE, crashlyticsLogger)
        }

        /**
         * Starts an IntentService to process Location services data.
         *
         * @param context Context
         */
        @JvmStatic
        fun fromStoreLocator(context: Context, crashlyticsLogger: CrashlyticsLoggerDelegate?) {
            startIntentForAction(context, ACTION_STORE_LOCATOR, crashlyticsLogger)
        }

        /**
         * LocationServicesModal
         *
         * @param context
         */
        @JvmStatic
        fun fromLocationServicesModal(context: Context, crashlyticsLogger: CrashlyticsLoggerDelegate) {
            startIntentForAction(context, ACTION_LOCATION_SERVICES_MODAL, crashlyticsLogger)
        }

        /**
         * LocationServicesModalSettings
         *
         * @param context Context
         */
        @JvmStatic
        fun fromLocationServicesModalSettings(context: Context, crashlyticsLogger: CrashlyticsLoggerDelegate) {
            startIntentForAction(context, ACTION_LOCATION_SERVICES_MODAL_SETTINGS, crashlyticsLogger)
        }

        /**
         * The action string is the only data passed on; processTrackLocation later maps it to a
         * page and component.
         */
        private fun startIntentForAction(
            context: Context,
            desiredAction: String,
            crashlyticsLogger: CrashlyticsLoggerDelegate?
        ) {
            try {
                val intent =
                    Intent(
                        context,
                        LocationAnalyticIntentService::class.java
                    )
                intent.action = desiredAction
                context.startService(intent)
            } catch (exception: Exception) {
                // Exceptions from startService are reported as non-fatal, but only when a logger
                // was supplied; otherwise they are dropped.
                crashlyticsLogger?.let { NonFatalLogger.logNonFatalException(exception, crashlyticsLogger) }
            }
        }
    }
}
