/*
 * Connects the account screen's push setting to push registration by asking a mapped-GUID service
 * for the user's email and GUID, then registering with PushManager. init and
 * setDetachableResultsReceiver must be called before getMappedGUID, because the service starts
 * from the stored activity and replies to the stored receiver. onReceiveResult then notifies the
 * stored callback.
 */
package com.taltelin.mobile.myaccount.action

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingContract
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingHelper
import com.taltelin.mobile.push.impl.PushManager
import com.taltelin.mobile.service.DetachableResultsReceiver
import com.taltelin.mobile.user.service.MappedGUIDIntentService
import javax.inject.Inject

@Suppress("DEPRECATION")
internal class PushNotificationSettingActionExecutor @Inject constructor(
    private val context: Context,
    private val preferencesManager: TaltelinPreferencesManager
) : PushNotificationSettingsAction, PushNotificationsOnboardingContract.View, DetachableResultsReceiver.Receiver {

    /**
     * Set by init; while it is null, getMappedGUID starts nothing.
     */
    private var curActivity: Activity? = null
    var resultsReceiver: DetachableResultsReceiver? = null
    var pushSettingCallback: PushSettingsCallback? = null

    override fun setDetachableResultsReceiver() {
        // Handler() ties this receiver to the calling thread's Looper.
        resultsReceiver = DetachableResultsReceiver(Handler())
        resultsReceiver?.setReceiver(this)
    }

    override fun callRegisterForPush(): Boolean {
        // True means the user is not yet registered, so registration is still needed.
        return !PushNotificationsOnboardingHelper.isRegisteredForPush(preferencesManager)
    }

    override fun init(
        activity: Activity,
        pushSettingsCallback: PushSettingsCallback
    ) {
        curActivity = activity
        pushSettingCallback = pushSettingsCallback
    }

    /**
     * Contract view callbacks that have no effect here.
     */
    override fun updateTextToNever() = Unit

    override fun updatePrefsForNotNowOrNeverSelection() = Unit

    override fun clearReceiver() {
        resultsReceiver?.clearReceiver()
    }

    override fun getMappedGUID() {
        val intent: Intent = MappedGUIDIntentService
            .buildIntentForMappedGUID(
                context,
                resultsReceiver
            )
        curActivity?.startService(intent)
    }

    override fun onReceiveResult(
        resultCode: Int,
        resultData: Bundle?
    ) {
        // Registration happens only on the success code with a non-null bundle; email or guid may
        // still be null if the bundle lacks those keys.
        if (resultCode == MappedGUIDIntentService.EXTRA_RESPONSE_CODE_MAPPED_GUID_SUCCESS && resultData != null) {
            val email = resultData.getString("email")
            val guid = resultData.getString("guid")
            // The injected context must be the Application, or this cast throws
            // ClassCastException.
            PushManager.controllerInstance.register(context as Application, guid, email)
        }
        // The callback runs on every result, whether it succeeded or not.
        pushSettingCallback?.onReceiveResultReceived()
    }

    companion object {
        const val TAG = "PushNotificationSettingActionExecutor"
    }
}
