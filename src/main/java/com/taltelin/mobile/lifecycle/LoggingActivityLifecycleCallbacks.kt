/*
 * Once registered, writes one telemeter log entry per lifecycle step of every activity, tagged
 * ActivityLifecycle. Each entry holds the activity's simple class name followed by the step, for
 * example "DisclosureActivity resumed".
 */
package com.taltelin.mobile.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.log
import javax.inject.Inject

/**
 * Logs each activity's lifecycle steps through the telemeter, so a log shows which screen was
 * created, shown, hidden and destroyed.
 */
class LoggingActivityLifecycleCallbacks @Inject constructor(
    private val telemeter: Telemeter
) : Application.ActivityLifecycleCallbacks {

    /**
     * simpleName drops the package and keeps only the class name.
     */
    private fun log(activity: Activity, step: String) {
        telemeter.log(TAG, "${activity.javaClass.simpleName} $step")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")
    override fun onActivityStarted(activity: Activity) = log(activity, "started")
    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = log(activity, "paused")
    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")
    /**
     * Only the step is logged; the contents of the bundle are not.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saved its state")
    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private companion object {
        const val TAG = "ActivityLifecycle"
    }
}
