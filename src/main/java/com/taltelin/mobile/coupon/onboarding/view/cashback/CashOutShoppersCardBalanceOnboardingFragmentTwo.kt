/*
 * Shows the last of the two onboarding steps as a dialog fragment. It has a single button, whose
 * tap sends one action to the host-supplied listener: open the savings center.
 */
package com.taltelin.mobile.coupon.onboarding.view.cashback

import android.os.Bundle
import android.view.View

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.model.CashOutShoppersCardBalanceOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost
import com.taltelin.mobile.databinding.FragmentCashOutShoppersCardBalTwoBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment

/**
 * Cash Out Shopper's Card Balance Onboarding, Step Two (out of two)
 */
class CashOutShoppersCardBalanceOnboardingFragmentTwo :
    ViewBindingDialogFragment<FragmentCashOutShoppersCardBalTwoBinding>(FragmentCashOutShoppersCardBalTwoBinding::inflate),
    FeatureOnboardingHost.WithAnalytics {

    /**
     * Same contract as step one: it is read only when the button is tapped, so an unassigned
     * listener fails at that tap, not while the view is built.
     */
    override lateinit var listener: (FeatureOnboardingAction) -> Unit
    override val appPageName: AppPageName = AppPageName.SavingsCashbackEducation
    override val pageName = AnalyticsPageName.SavingsCenter.CashbackEducation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Step two has no skip button; this tap is its only action and sends ViewSavingsCenter
        // rather than a next-step action.
        binding.cashOutBalanceOnboardingGotItButton.setOnClickListener {
            listener(CashOutShoppersCardBalanceOnboardingAction.ViewSavingsCenter)
        }
    }
}
