/*
 * Lets the onboarding code offer the location services modal at MEDIUM priority. It stays enabled
 * until LocationServicesDialogViewModel.setPreferenceShown writes PREF_LOCATION_SERVICES_SHOWN as
 * true.
 */
package com.taltelin.mobile.onboarding.features.location

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.onboarding.OnboardingPriority
import com.taltelin.mobile.onboarding.model.OnboardingFeature
import javax.inject.Inject

/** Offers the location services modal until the shopper has answered it once. */
class LocationOnboardingFeature @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) : OnboardingFeature {

    override fun launchOnboarding(activity: FragmentActivity) {
        LocationServicesDialogFragment.create()
            .show(activity.supportFragmentManager, LocationServicesDialogFragment.FRAGMENT_TAG)
    }

    override fun getPriority(): OnboardingPriority = OnboardingPriority.MEDIUM

    /**
     * A preference that was never written reads as false, so on a fresh install the modal is
     * enabled.
     */
    override fun isEnabled(): Boolean =
        !preferencesManager.getBoolean(LocationServicesDialogViewModel.PREF_LOCATION_SERVICES_SHOWN, false)
}
