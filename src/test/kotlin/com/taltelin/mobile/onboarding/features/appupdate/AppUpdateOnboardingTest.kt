/*
 * Checks when the update-available onboarding is offered, using the test context's preferences and
 * a configuration stub. The stub's bootstrap enables only the nudge-update feature and reports a
 * chosen latest version. AppUpdateDisplayUtil weighs that version against a fixed running version
 * of 41.1.1. The feature asks the util whether to show. The presenter marks the showing, opens the
 * store through its view and reports the answer to the collecting telemeter. A newer version is
 * offered until the dialog has shown, and a version equal to the running one is not offered at
 * all.
 */
package com.taltelin.mobile.onboarding.features.appupdate

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.onboarding.analytics.AppUpdateEvent
import com.taltelin.mobile.onboarding.app_update_available.AppUpdateDisplayUtil
import com.taltelin.mobile.util.app.VersionComparatorUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "update available" onboarding as the onboarding queue drives it: the feature is offered
 * while the bootstrap names a newer version, and once the dialog has shown it waits two weeks.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateOnboardingTest {

    private val preferences =
        TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()).preferencesManager

    /**
     * Every feature toggle is off. Among bootstrap keys only NUDGE_UPDATE is enabled, and only
     * LATEST_PROD_APP_VERSION returns a value, namely latestVersion. Every other key gives null,
     * and the lifecycle methods do nothing.
     */
    private fun configuration(latestVersion: String) = object : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            bootstrapFeature == BootstrapFeature.NUDGE_UPDATE
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? =
            latestVersion.takeIf { bootstrapFeature == BootstrapFeature.LATEST_PROD_APP_VERSION }
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    /**
     * Every util writes to the same preferences, so a showing recorded by the presenter's util is
     * seen by the feature built on that util.
     */
    private fun displayUtil(latestVersion: String) =
        AppUpdateDisplayUtil(preferences, configuration(latestVersion), TaltelinVersion("41.1.1"), VersionComparatorUtil())

    private val events = mutableListOf<Event>()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {
            events += event
        }
    }

    @Test
    fun newerVersionIsOfferedOnceAndTheUpdateAnswerIsRecorded() {
        // This version has started before: only the two weeks' interval holds the dialog back.
        VersionComparatorUtil().isLaunchingAfterUpdate(preferences)
        // 42.0.0 is ahead of the running 41.1.1, and the assertion at 476 expects that version to
        // be offered.
        val util = displayUtil("42.0.0")
        val feature = AppUpdateOnboardingFeature(util)
        val presenter = AppUpdateAvailableOnboardingPresenter(telemeter, util)
        var storeOpened = false
        presenter.attachView(object : AppUpdateAvailableOnboardingContract.View {
            override fun openAppStore() {
                storeOpened = true
            }
            override fun dismissOnboarding() = Unit
        })

        assertTrue(feature.isEnabled())
        // onShown comes before onUpdateClicked, in the dialog's order. The recorded showing is
        // what makes isEnabled false at 480.
        presenter.onShown()
        presenter.onUpdateClicked()

        assertFalse(feature.isEnabled())
        assertTrue(storeOpened)
        // Exactly one event is expected, with toolValue true for the Update answer, so onShown and
        // the store opening add no events.
        assertEquals(listOf(AppUpdateEvent.AppUpdate(toolValue = true)), events)
    }

    @Test
    fun currentVersionIsNotOffered() {
        // The latest version equals the running 41.1.1, so it is not offered even though nudging
        // is enabled.
        assertFalse(AppUpdateOnboardingFeature(displayUtil("41.1.1")).isEnabled())
    }
}
