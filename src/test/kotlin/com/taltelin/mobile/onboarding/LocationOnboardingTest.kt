/*
 * Tests the location services onboarding with one in-memory preferences store shared by the
 * dialog's view model and the onboarding feature, so a value one of them writes is read by the
 * other. The analytics manager stub collects every scenario it is sent. One test answers the
 * modal, then checks that the feature is no longer offered and that the navigate scenario carries
 * the item index. The other test checks the location and scan-bag-go flags in Robolectric's
 * default application, which holds no location permission.
 */
package com.taltelin.mobile.onboarding

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.onboarding.features.location.LocationOnboardingFeature
import com.taltelin.mobile.onboarding.features.location.LocationServicesDialogViewModel
import com.taltelin.mobile.util.preferences.PreferencesKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The location services onboarding: offered until the modal is answered, with its state read from
 * the device and the scan-bag-go session.
 */
@RunWith(RobolectricTestRunner::class)
class LocationOnboardingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = MemoryPreferencesManager()
    private val scenarios = mutableListOf<Scenario>()
    /**
     * Gets the test banner, the application context and the collecting analytics stub along with
     * the shared preferences.
     */
    private val viewModel = LocationServicesDialogViewModel(
        preferences,
        TestTaltelinBannerFactory.createTestTaltelinBanner(),
        context,
        object : AnalyticsManager {
            override fun sendScenarioAnalytics(scenario: Scenario) {
                scenarios += scenario
            }
        }
    )
    /**
     * Built on the same preferences, so it sees what setPreferenceShown writes.
     */
    private val feature = LocationOnboardingFeature(preferences)

    @Test
    fun offeredUntilTheModalIsAnswered() {
        assertTrue(feature.isEnabled())

        viewModel.sendNavigateAnalytic("Not now", 2)
        viewModel.setPreferenceShown()

        assertFalse(feature.isEnabled())
        // single() also fails unless exactly one scenario was sent, so sendNavigateAnalytic must
        // record exactly one.
        assertEquals(2, (scenarios.single() as StartNavigateScenario).itemIndex)
    }

    @Test
    fun locationIsOffWithoutThePermissionAndSbgFollowsTheSession() {
        assertFalse(viewModel.isLocationEnabled)
        assertFalse(viewModel.sbgEnabled)

        // Reading sbgEnabled after this write gives true, so the flag follows the stored value and
        // not one captured when the view model was built.
        preferences.setBoolean(PreferencesKeys.PREFERENCE_IS_SBG_ACTIVE, true)

        assertTrue(viewModel.sbgEnabled)
    }
}
