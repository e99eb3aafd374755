/*
 * Connects Firebase Cloud Messaging to the Marketing Cloud SDK and decides where a tapped
 * notification opens. init picks a legacy or default config and Firebase app, then
 * initializeMarketingCloud builds the SDK config, starts the SDK and, once the SDK reports itself
 * usable, hands over the Firebase token through setPushToken. State is shared through
 * PushManager's hasSdkBeenRequested and hasSdkTokenBeenSet flags. init and register return early
 * depending on the first flag, and a failed SDK init clears it so a later init can try again. The
 * launch intent provider routes each notification by its custom keys to a web view, an app link or
 * the home screen.
 */
package com.taltelin.mobile.push.impl

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log as AndroidLog
import com.adobe.mobile.Config
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.taltelin.mobile.R
import com.taltelin.mobile.deeplink.RedirectWebViewActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.log.CrashlyticsLogger
import com.taltelin.mobile.push.impl.PushManager.TAG
import com.taltelin.mobile.push.impl.PushManager.hasSdkBeenRequested
import com.taltelin.mobile.push.impl.PushManager.hasSdkTokenBeenSet
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.util.log.NonFatalLogger
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationManager.NotificationLaunchIntentProvider
import com.salesforce.marketingcloud.registration.Registration
import java.util.Random

// SalesforceController Class
class SalesforcePushController : SalesforcePushControllerInterface {

    /**
     * Action string handed out by getPushIntentAction.
     */
    private val ACTION_NOTIFICATION_OPENED =
        "com.taltelin.mobile.push.DefaultPushController.ACTION_NOTIFICATION_OPENED"
    /**
     * Extra key under which buildAppLinkIntent stores the full deep link URL.
     */
    private val EXTRA_NOTIFICATION_ID = "notificationId"
    /**
     * Notification custom keys read by the launch intent provider; when both are present, httpLink
     * wins over deepLink.
     */
    private val DEEP_LINK_KEY = "deepLink"
    private val HTTP_LINK_KEY = "httpLink"


    private fun getDeepLinkInAppUrl(deepLinkCustomKey: String): String {

        // Split the response by "a.deeplink.id",
        val responseArray = deepLinkCustomKey.split(Regex("a.deeplink.id")).toTypedArray()

        // if there is response exists
        if (!responseArray.isNullOrEmpty()) {
            val response = responseArray[0].trim()
            // Only if the first element is not blank
            if (response.isNotEmpty()) {
                // Remove the last character of String, that will have separator
                return response.substring(0, response.length - 1)
            }
        }
        // Empty input, or input that starts with the marker, yields an empty string, which
        // buildAppLinkIntent then parses as a URI.
        return ""
    }

    /**
     * The !! makes a null touts throw NullPointerException. A non-null value is passed on as
     * initializeLegacy.
     */
    public override fun init(context: Context, touts: Boolean?) {
        init(context, touts!!)
    }

    /**
     * The SDK calls this once per notification. A random request code keeps each notification's
     * PendingIntent distinct, so FLAG_UPDATE_CURRENT does not overwrite another notification's
     * pending intent.
     */
    private fun getNotificationLaunchIntentProvider() =
        NotificationLaunchIntentProvider { context, notificationMessage ->
            val requestCode = Random().nextInt()

            val customKeys = notificationMessage.customKeys()
            // Custom keys are written to the log only when app logging is enabled.
            if (Log.isLoggingEnabled()) {
                customKeys.keys
                    .forEach { s ->
                        Log.i(TAG, "customKeys !==! key : " + s + "  value : " + customKeys[s])
                    }
            }

            val pendingIntent: PendingIntent

            // The order of these checks decides priority: httpLink, then deepLink, then the home
            // screen.
            if (customKeys.containsKey(HTTP_LINK_KEY)) {
                // cannot deeplink without having home activity in task stack first
                val appContext = context.applicationContext
                pendingIntent = buildPendingIntent(
                    appContext, customKeys[HTTP_LINK_KEY], requestCode
                )
            } else if (customKeys.containsKey(DEEP_LINK_KEY)) {
                // Track the push click with Adobe
                Config.trackAdobeDeepLink(Uri.parse(customKeys[DEEP_LINK_KEY]))
                // The key is known to be present here, so this throws only if its stored value is
                // null.
                val deeepLink = customKeys[DEEP_LINK_KEY] ?: throw NullPointerException()
                // FLAG_IMMUTABLE meets the mutability flag that Android 12 and later require on
                // every PendingIntent.
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    buildAppLinkIntent(getDeepLinkInAppUrl(deeepLink)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // fall back case when we have no campaign info in push.
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    Intent(context, HomeActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            // Passes the chosen intent through the SDK's analytics redirect, and the result
            // becomes the notification's launch intent.
            NotificationManager.redirectIntentForAnalytics(context, pendingIntent, notificationMessage, true)
        }

    override fun getPushIntentAction(): String {
        return ACTION_NOTIFICATION_OPENED
    }

    // initializeLegacy indicates whether or not to initialize the SDK with the legacy
    // credentials and Firebase app instead of the default ones.
    // Does nothing if the SDK has already been requested.
    fun init(context: Context, initializeLegacy: Boolean) {
        // The flag is only set inside initializeMarketingCloud. A failure in config building or
        // Firebase lookup therefore leaves it false, and a later call tries again.
        if (hasSdkBeenRequested) { return }

        try {
            val pushConfig = if (initializeLegacy) {
                PushConfig.buildLegacy(context)
            } else {
                PushConfig.buildNew(context)
            }
            // Legacy mode uses a separately named Firebase app with its own options; otherwise the
            // default app is used.
            val firebaseApp = if (initializeLegacy) {
                getLegacyFirebaseAppOrInitialize(context, pushConfig)
            } else {
                getDefaultFirebaseApp()
            }
            val firebaseMessaging = getFirebaseMessingInstance(firebaseApp)
            initializeMarketingCloud(context, pushConfig, firebaseMessaging)
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the caller gets no signal that init
            // failed.
            AndroidLog.e(TAG, "Push|Error Initializing Marketing Cloud", e)
        }
    }

    /**
     * Turns on verbose SDK logging to Logcat every time it runs. It also adds a registration
     * listener that only writes a log line.
     */
    private fun setMarketingCloudLogging() {
        // Show Marketing Cloud SDK Logs in Logcat
        MarketingCloudSdk.setLogLevel(MCLogListener.VERBOSE)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        // The callback runs once an SDK instance is available, not necessarily right away.
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.registerForRegistrationEvents {
                AndroidLog.i(TAG, "Push:sdkReg:RegistrationManager:RegisterForRegistrationEvents:...")
            }
        }
    }

    private fun initializeMarketingCloud(context: Context, pushConfig: PushConfig, firebaseMessaging: FirebaseMessaging) {
        // Set before the SDK starts, so further init calls return early while initialization is
        // pending. The init callback resets it on failure.
        hasSdkBeenRequested = true
        setMarketingCloudLogging()

        // The application id and access token come from the chosen PushConfig, while the server
        // URL and MID are fixed. Notifications use the coupon icon, the launch intent provider
        // above and the SDK's default channel.
        val cloudConfig = MarketingCloudConfig.builder()
            .setApplicationId(pushConfig.scmApplicationId)
            .setAccessToken(pushConfig.scmAccessToken)
            .setAnalyticsEnabled(true)
            .setMarketingCloudServerUrl("https://YOUR_MC_TENANT_SUBDOMAIN.device.marketingcloudapis.com/")
            .setMid("YOUR_MC_MID")
            .setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(
                    R.drawable.ic_vector_push_coupon, getNotificationLaunchIntentProvider()
                ) { context, _ -> NotificationManager.createDefaultNotificationChannel(context) })
            .build(context)

        // The token is sent only when the init status reports the SDK as usable.
        MarketingCloudSdk.init(context, cloudConfig) { initializationStatus ->
            if (initializationStatus.isUsable) {
                // getInstance may return null, so the registration manager is null-checked before
                // the device id and token state are logged.
                val markCloudSdk = MarketingCloudSdk.getInstance()
                val rm = markCloudSdk?.registrationManager
                if (rm != null) {
                    AndroidLog.d(TAG,"MarketingCloudSdk B4 SetPushToken DeviceID " + rm.deviceId)
                    AndroidLog.d(TAG, "MarketingCloudSdk B4 SetPushToken DeviceToken set: " + (rm.systemToken != null))
                }
                // setPushToken only attaches listeners to the token task, so the "After" logs
                // below run before the token reaches the SDK.
                setPushToken(firebaseMessaging)
                if (rm != null) {
                    AndroidLog.d(TAG, "MarketingCloudSdk After SetPushToken DeviceID " + rm.deviceId)
                    AndroidLog.d(TAG, "MarketingCloudSdk After SetPushToken DeviceToken set: " + (rm.systemToken != null))
                }
            } else {
                // Log the reason for init failure
                AndroidLog.i(TAG, "Push:Marketing Cloud Init Failed : ${initializationStatus.status()}")
                // this is so next time user launches app initialization can be attempted again
                hasSdkBeenRequested = false
            }
        }
    }

    /**
     * Fetches the token asynchronously from whichever FirebaseMessaging instance init chose,
     * either legacy or default.
     */
    private fun setPushToken(firebaseMessaging: FirebaseMessaging) {
        // wire up firebase to marketing cloud by submitting the device push token
        firebaseMessaging.token.addOnSuccessListener { token ->
            token?.let {
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.pushMessageManager.setPushToken(token)
                    // Set only after the SDK instance has accepted the token.
                    hasSdkTokenBeenSet = true
                }
                // Runs for every non-null token, before the requestSdk callback above has
                // necessarily run.
                hasSdkBeenRequested = true
            } ?: AndroidLog.w(TAG, "Firebase push token was null")
        }.addOnFailureListener { e ->
            // log firebase push token failures to crashlytics
            NonFatalLogger.logNonFatalException(e, CrashlyticsLogger())
            // On failure no token is set, and this method does not retry.
            AndroidLog.e(TAG, "Firebase push token task failed", e)
        }
    }

    private fun getDefaultFirebaseApp(): FirebaseApp {
        // Throws if the default Firebase app is not initialized; init's catch block handles that.
        return FirebaseApp.getInstance()
    }

    private fun getFirebaseMessingInstance(firebaseApp: FirebaseApp): FirebaseMessaging {
        AndroidLog.d(TAG, "GetFirebaseMessaging ${firebaseApp}")
        // Taking the messaging component from the given app means the legacy app produces its own
        // token.
        return firebaseApp.get(FirebaseMessaging::class.java)
    }

    private fun getLegacyFirebaseAppOrInitialize(
        context: Context,
        pushConfig: PushConfig
    ): FirebaseApp {
        // Reuses the named app if it already exists. Otherwise getInstance throws, and the app is
        // created with the legacy options, so it is initialized only once per process.
        return try {
            FirebaseApp.getInstance("LegacyFirebaseTag")
        } catch (e: Exception) {
            FirebaseApp.initializeApp(
                context, pushConfig.legacyFirebaseOptions, "LegacyFirebaseTag"
            )
        }
    }

    override fun register(application: Application, mappedGUID: String, emailAddress: String) {
        // Does nothing until init has requested the SDK; calls made earlier are not queued.
        if (!hasSdkBeenRequested) { return }
        // Registers this controller for registration events, then commits the contact key and the
        // email attribute in one edit.
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.registerForRegistrationEvents(this)
            sdk.registrationManager.edit()
                .setContactKey(mappedGUID)
                .setAttribute("email", emailAddress)
                .commit()
        }
    }

    override fun onRegistrationReceived(registration: Registration) {
        // intentionally empty
    }

    override fun setPushTags(tags: Set<String>) {
        // intentionally empty, push tags are not used
    }

    /**
     * The getters below return constants and read no SDK state.
     */
    override fun getPushID(): String {
        return ""
    }

    override fun isPushEnabled(): Boolean {
        return true
    }

    override fun isPushSupported(): Boolean {
        return false
    }

    override fun enablePush() {
        /* intentionally empty */
    }

    override fun disablePush() {
        /* intentionally empty */
    }

    override fun getPushTags(): Set<String> {
        return emptySet<String>()
    }

    private fun buildAppLinkIntent(deepLinkUrl: String): Intent {
        // ACTION_VIEW lets any activity that handles the parsed URI open it, and the URL is also
        // kept as an extra.
        return Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)).apply {
            putExtra(EXTRA_NOTIFICATION_ID, deepLinkUrl)
        }
    }

    /**
     * gets a pending intent that opens the home screen first and then redirects to the web view, so the
     * user is able to go back to the home screen if needed.
     *
     * @param context
     * @param httpLink http url
     * @param requestCode unique code to identify this pendnding intent
     *
     */
    private fun buildPendingIntent(context: Context, httpLink: String?, requestCode: Int): PendingIntent {
        // The back stack is built as home screen, then the parent chain of the web view activity
        // from the manifest, then the web view itself, so pressing back returns to the app.
        val homeScreenIntent = HomeActivity.buildHomeActivityIntent(context)
        val deepLinkIntent = RedirectWebViewActivity.buildIntent(
            context, httpLink, false
        )
        // getPendingIntent returns null only with FLAG_NO_CREATE, so the !! holds under these
        // flags.
        return TaskStackBuilder.create(context).addNextIntent(homeScreenIntent)
            .addNextIntentWithParentStack(deepLinkIntent).getPendingIntent(
                requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
    }

}
