/*
 * Sends an app-initialization analytics scenario each time a fragment resumes, but only for
 * fragments that map to a known page.
 */
package com.taltelin.mobile.analytics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.taltelin.mobile.analytics.events.common.InitAppMapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario

/**
 * Fragment lifecycle callback implementation that is responsible for sending app initialization
 * analytics for [androidx.fragment.app.Fragment] subclasses.
 */
internal class FragmentLifecycleCallbacks(
    private val analyticsManager: AnalyticsManager
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // The lookup uses the fragment's runtime class name, so each subclass is resolved under
        // its own name rather than as a generic Fragment.
        val activityPageName: AnalyticsPageName? = InitAppMapper.getPageName(
            className = f::class.java.name,
            fragment = f
        )

        // A null page name means the fragment isn't tracked, so nothing is sent.
        activityPageName?.let {
            analyticsManager.sendScenarioAnalytics(InitAppScenario(it))
        }

        super.onFragmentResumed(fm, f)
    }
}
