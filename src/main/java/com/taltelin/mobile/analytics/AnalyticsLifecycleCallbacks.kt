/*
 * Sends an InitAppScenario through AnalyticsManager whenever a started activity maps to a page
 * name. It also hooks one shared fragment callback into each FragmentActivity when that activity
 * is created, so fragment screens are tracked too. Other lifecycle events are ignored.
 */
package com.taltelin.mobile.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.analytics.events.common.InitAppMapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import javax.inject.Inject

/**
 * Activity Lifecycle callbacks to help capture app init and page views through the application lifecycle
 */
internal class AnalyticsLifecycleCallbacks @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * Lazy and shared, so every activity's fragment manager reports to this same instance.
     */
    private val fragmentCallbacks by lazy { FragmentLifecycleCallbacks(analyticsManager) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true also covers child fragments nested at any depth.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // This runs on every start, including returns from the background. A null page name means
        // the activity is not tracked, and nothing is sent.
        val page = InitAppMapper.getPageName(activity.javaClass.simpleName, activity)
        page?.let { pageName ->
            analyticsManager.sendScenarioAnalytics(InitAppScenario(pageName))
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
