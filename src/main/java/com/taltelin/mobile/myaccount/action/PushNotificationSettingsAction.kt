/*
 * Contract for the push setting flow; call init and setDetachableResultsReceiver before
 * getMappedGUID.
 */
package com.taltelin.mobile.myaccount.action

import android.app.Activity

internal interface PushNotificationSettingsAction {
    fun callRegisterForPush(): Boolean

    fun setDetachableResultsReceiver()

    fun clearReceiver()

    fun getMappedGUID()

    fun init(activity: Activity, pushSettingsCallback: PushSettingsCallback)
}
