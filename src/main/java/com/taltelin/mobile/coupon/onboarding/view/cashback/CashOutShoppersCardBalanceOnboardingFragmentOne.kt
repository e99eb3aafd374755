/*
 * Shows step one of the two-step onboarding as a dialog fragment, with its layout inflated through
 * the binding factory passed to the base class. It turns taps on its two buttons into actions sent
 * to the listener the host supplies: move on to the next step, or skip everything. The fragment
 * never navigates by itself; it only reports actions.
 */
package com.taltelin.mobile.coupon.onboarding.view.cashback

import android.os.Bundle
import android.view.View

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.model.CashOutShoppersCardBalanceOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost
import com.taltelin.mobile.databinding.FragmentCashOutShoppersCardBalOneBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment

/**
 * Cash Out Shopper's Card Balance Onboarding, Step One (out of two)
 */
class CashOutShoppersCardBalanceOnboardingFragmentOne :
    ViewBindingDialogFragment<FragmentCashOutShoppersCardBalOneBinding>(FragmentCashOutShoppersCardBalOneBinding::inflate),
    FeatureOnboardingHost.WithAnalytics {

    /**
     * The host assigns this; it is read only inside the click handlers, so it must be set before
     * the first tap, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var listener: (FeatureOnboardingAction) -> Unit
    /**
     * Both steps use these same two page names, so they do not tell step one from step two.
     */
    override val appPageName: AppPageName = AppPageName.SavingsCashbackEducation
    override val pageName = AnalyticsPageName.SavingsCenter.CashbackEducation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports NextOne; which screen follows is left to the listener.
        binding.cashOutShoppersCardBalanceOnboardingNextButton.setOnClickListener {
            listener(CashOutShoppersCardBalanceOnboardingAction.NextOne)
        }
        // Reports SkipAll from the first step, letting the listener pass over the rest.
        binding.skipAllCashOutShoppersCardBalance.setOnClickListener {
            listener(CashOutShoppersCardBalanceOnboardingAction.SkipAll)
        }
    }
}
