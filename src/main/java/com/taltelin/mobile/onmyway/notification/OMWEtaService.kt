/*
 * Runs a started foreground service that estimates an order's arrival time and shows it in an
 * ongoing notification. onStartCommand stores the order from buildIntent, goes foreground and, if
 * location is enabled, asks the locator for a location with handleLocation as callback; otherwise
 * it posts a failure notification and stops. Each handleLocation call takes a new mock eta,
 * updates the shared notification and schedules another location request ten seconds later. Once
 * the eta drops below 6, it posts a check-in notification and stops. The exit action broadcasts
 * CANCEL_SERVICE_ACTION, which the registered receiver answers with stopSelf.
 */
package com.taltelin.mobile.onmyway.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.locator.Locator
import com.taltelin.mobile.onmyway.R
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OMWEtaService : DaggerService() {
    /**
     * Parent of every coroutine launched for delayed eta updates; cancelling it in onDestroy drops
     * any update still waiting.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    /**
     * Its variance is never set here, so it stays 0 and each eta after the first is exactly half
     * the previous one, truncated.
     */
    private val etaCalculator = MockEtaCalculator()

    @Inject
    lateinit var arrivalsNavigator: ArrivalsNavigator

    @Inject
    lateinit var locator: Locator

    /**
     * Set in onStartCommand; the notification intents read it, so building them earlier throws for
     * an uninitialized lateinit.
     */
    lateinit var onMyWayOrderData: OnMyWayOrderData

    /**
     * Shared by the foreground eta notification, its later updates and the check-in notification,
     * so each user overwrites title, text, intent and actions left by the previous one.
     */
    val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.drawable.kds_icons_pickup)

    override fun onCreate() {
        super.onCreate()
        // Paired with unregisterReceiver in onDestroy.
        registerForNotificationActions()
        setupNotificationChannel()
    }

    private fun registerForNotificationActions() {
        registerReceiver(cancelActionReceiver, IntentFilter(CANCEL_SERVICE_ACTION))
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "ETA calculation service"
        /**
         * Each notification has its own id, so posting one does not replace another.
         */
        private const val ETA_NOTIFICATION_ID = 1536
        private const val PERMISSION_FAILED_NOTIFICATION_ID = 1537
        private const val CHECK_IN_NOTIFICATION_ID = 1538

        /**
         * Distinct request codes keep the activity and broadcast PendingIntents from matching each
         * other.
         */
        private const val ETA_OPEN_OMW_CODE = 3801
        private const val ETA_OPEN_CHECK_IN_CODE = 3802

        private const val ETA_NOTIFICATION_ACTION_CODE = 3800

        /**
         * Attaches the order under the same key that onStartCommand reads, so callers should start
         * the service with this intent.
         */
        fun buildIntent(context: Context, orderData: OnMyWayOrderData) =
            Intent(context, OMWEtaService::class.java).apply {
                putExtra(extraOrderDetails, orderData)
            }

        /**
         * Broadcast action used by the notification's exit button to stop the service.
         */
        private const val CANCEL_SERVICE_ACTION: String = "com.taltelin.mobile.stopSendingEta"

        /**
         * Extra key shared by buildIntent and onStartCommand.
         */
        private const val extraOrderDetails = "extra order details"
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * isComplete is true from the ongoing eta notification and false from the failure
     * notification. With FLAG_CANCEL_CURRENT, a matching PendingIntent issued earlier under the
     * same request code is cancelled before the new one is created.
     */
    private fun openOMWIntent(isComplete: Boolean): PendingIntent {
        val intent = arrivalsNavigator.intentForOnMyWay(
            this, onMyWayOrderData
        )
        intent.putExtra("go directly to OMW complete state", isComplete)

        return PendingIntent.getActivity(
            this,
            ETA_OPEN_OMW_CODE,
            intent,
            FLAG_IMMUTABLE or FLAG_CANCEL_CURRENT
        )
    }

    /**
     * The returned PendingIntent serves as both the content intent and the check-in action button.
     */
    private fun openCheckInIntent(): PendingIntent {
        val intent = arrivalsNavigator.intentForCheckIn(
            this, CheckInOrderData(onMyWayOrderData)
        )
        // Passes the check-in notification id as the extra's value.
        intent.putExtra("check in opened from notification", CHECK_IN_NOTIFICATION_ID)

        return PendingIntent.getActivity(
            this,
            ETA_OPEN_CHECK_IN_CODE,
            intent,
            FLAG_IMMUTABLE or FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Fires the broadcast that cancelActionReceiver turns into stopSelf.
     */
    private fun stopIntent(): PendingIntent {
        return PendingIntent.getBroadcast(
            this, ETA_NOTIFICATION_ACTION_CODE,
            Intent(CANCEL_SERVICE_ACTION),
            FLAG_IMMUTABLE or FLAG_CANCEL_CURRENT
        )
    }

    /**
     * The order details from the intent are required, so we throw an error if the intent or its
     * order details are missing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or missing extras throws here.
        val extras = intent?.getParcelableExtra<OnMyWayOrderData>(extraOrderDetails)
            ?: throw IllegalArgumentException(
                "This service requires order details. Please use the static buildIntent method."
            )

        // Must be stored before checkLocationPermissions, because the notification built there
        // reads it.
        onMyWayOrderData = extras
        checkLocationPermissions()

        // START_REDELIVER_INTENT lets the system restart the service with the last order intent.
        return START_REDELIVER_INTENT
    }

    /**
     * Promotes the service to the foreground before anything else, then either starts the first
     * eta round or reports that location is off.
     */
    private fun checkLocationPermissions() {
        // Ensure we're running in foreground before checking service state
        createEtaNotification()

        // Now that the service has promoted to foreground, check real quick if location will work
        if (locator.isLocationEnabled()) {

            // Request the last known location and call Handle Location
            locator.lastKnownLocation(::handleLocation)
        } else {
            createFailureNotification()
        }
    }

    /**
     * This isn't for creating a notification with the failure, but just confirmation the channel
     * exists, and we conditionally create it only for API >= 26
     */
    private fun setupNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builders is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Low importance together with a null sound keeps the repeated eta updates silent.
            val importance = NotificationManager.IMPORTANCE_LOW
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_ID, importance
            ).apply {
                description = this@OMWEtaService.getString(
                    R.string.eta_notification_channel_description
                )
                setSound(null, null)
            }.let {
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    /**
     * Sets up the ongoing notification and promotes the service to the foreground under
     * ETA_NOTIFICATION_ID.
     */
    fun createEtaNotification() {
        builder.apply {
            setOngoing(true)
            setContentTitle(getString(R.string.eta_notification_title))
            setContentText(getString(R.string.sending_eta_to_store))
            setContentIntent(openOMWIntent(true))
            // Actions are cleared first so each call leaves a single exit action on the shared
            // builder.
            clearActions()
            addAction(0, getString(R.string.exit_service), stopIntent())
        }
        // handleLocation later re-posts under this same id, which updates the foreground
        // notification in place.
        startForeground(ETA_NOTIFICATION_ID, builder.build())
    }

    /**
     * Uses a separate, dismissible builder so the shared foreground builder is left unchanged.
     */
    fun createFailureNotification() {
        val intent = openOMWIntent(false)

        NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.kds_icons_pickup)
            .setOngoing(false)
            .setContentTitle(getString(R.string.location_problem_title))
            .setContentText(getString(R.string.location_problem_description))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build().let {
                val notificationManager = getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager

                notificationManager.notify(PERMISSION_FAILED_NOTIFICATION_ID, it)
            }

        // No eta round is started in this case, so the service ends here.
        stopSelf()
    }

    override fun onDestroy() {
        unregisterReceiver(cancelActionReceiver)
        serviceJob.cancel()
        super.onDestroy()
    }

    /**
     * Any broadcast with CANCEL_SERVICE_ACTION stops the service, whatever its extras.
     */
    private val cancelActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stopSelf()
        }
    }

    /**
     * The location is only logged; the eta comes from the mock calculator alone. Example: a first
     * eta of 40 shows 40, then 20 and 10, with ten seconds between rounds; the next value, 5,
     * posts the check-in notification.
     */
    internal fun handleLocation(location: Location?) {
        Log.d("ETA SERVICE", location.toString())

        val eta = etaCalculator.calculateEta()

        with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // A first random eta of 5 skips the eta updates and goes straight to check-in.
            if (eta < 6) {
                triggerCheckInNotificationAndFinish(this)
            } else {
                builder.setContentText("arriving in approximately $eta minutes")

                // Re-post the foreground notification with the updated eta
                notify(ETA_NOTIFICATION_ID, builder.build())

                // The halved value is passed, but the wait in scheduleEtaUpdate is a fixed ten
                // seconds.
                scheduleEtaUpdate(eta / 2)
            }
        }
    }

    private fun triggerCheckInNotificationAndFinish(
        notificationManager: NotificationManager
    ) {
        val checkInIntent = openCheckInIntent()

        // Clearing first removes the exit action, leaving only the check-in action.
        builder.clearActions()
            .setContentIntent(checkInIntent)
            .setContentTitle(getString(R.string.when_you_get_here))
            .setContentText(getString(R.string.when_you_get_here_body))
            .addAction(0, getString(R.string.check_in), checkInIntent)
            .setOngoing(false)

        // Posted under its own id rather than the foreground id.
        notificationManager.notify(CHECK_IN_NOTIFICATION_ID, builder.build())
        stopSelf()
    }

    private fun scheduleEtaUpdate(nextUpdateDelay: Int) {
        serviceScope.launch {
            // Runs on the IO dispatcher inside serviceScope, so onDestroy's cancel stops it during
            // the delay.
            delay(10000L)
            locator.lastKnownLocation(::handleLocation)
        }
    }
}
