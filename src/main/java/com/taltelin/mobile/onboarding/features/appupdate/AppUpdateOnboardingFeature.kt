/*
 * Lets the onboarding code offer the app update dialog at HIGH priority. The other features here
 * report MEDIUM (location) and LOW (Nuro).
 */
package com.taltelin.mobile.onboarding.features.appupdate

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.onboarding.OnboardingPriority
import com.taltelin.mobile.onboarding.app_update_available.AppUpdateDisplayUtil
import com.taltelin.mobile.onboarding.model.OnboardingFeature
import javax.inject.Inject

/** Offers the "update available" dialog when [AppUpdateDisplayUtil] says a newer version is due. */
class AppUpdateOnboardingFeature @Inject constructor(
    private val appUpdateDisplayUtil: AppUpdateDisplayUtil
) : OnboardingFeature {

    /**
     * The dialog is added under FRAGMENT_TAG, so the fragment manager can find it again by that
     * tag.
     */
    override fun launchOnboarding(activity: FragmentActivity) {
        AppUpdateAvailableDialogFragment.create()
            .show(activity.supportFragmentManager, AppUpdateAvailableDialogFragment.FRAGMENT_TAG)
    }

    override fun getPriority(): OnboardingPriority = OnboardingPriority.HIGH

    /**
     * Asks the display util again on every call; nothing is cached here.
     */
    override fun isEnabled(): Boolean = appUpdateDisplayUtil.shouldShowAppUpdateAvailable()
}
