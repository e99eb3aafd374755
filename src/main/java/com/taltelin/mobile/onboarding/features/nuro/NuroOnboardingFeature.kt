/*
 * Lets the onboarding code offer the Nuro delivery modal at LOW priority, the lowest of the three
 * features shown. It stays enabled until NuroDeliveryModalDialogFragment stores
 * PREF_NURO_DELIVERY_MODAL_SHOWN as true.
 */
package com.taltelin.mobile.onboarding.features.nuro

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.onboarding.OnboardingPriority
import com.taltelin.mobile.onboarding.model.OnboardingFeature
import javax.inject.Inject

/** Offers the Nuro delivery modal until the shopper has seen it once. */
class NuroOnboardingFeature @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) : OnboardingFeature {

    override fun launchOnboarding(activity: FragmentActivity) {
        NuroDeliveryModalDialogFragment.create()
            .show(activity.supportFragmentManager, NuroDeliveryModalDialogFragment.FRAGMENT_TAG)
    }

    override fun getPriority(): OnboardingPriority = OnboardingPriority.LOW

    /**
     * A key that was never written reads as false, so a shopper who has not yet seen the modal
     * gets it.
     */
    override fun isEnabled(): Boolean =
        !preferencesManager.getBoolean(NuroDeliveryModalDialogFragment.PREF_NURO_DELIVERY_MODAL_SHOWN, false)
}
