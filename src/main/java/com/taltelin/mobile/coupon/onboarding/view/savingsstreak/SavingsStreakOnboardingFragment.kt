/*
 * Presents the savings streak onboarding as a view-bound dialog fragment. It reports fixed
 * analytics page names and turns a tap on the start-saving button into a ViewSavingsStreak action
 * passed to the host's listener. The fragment acts on nothing itself, so the host must assign
 * listener before the button can be tapped.
 */
package com.taltelin.mobile.coupon.onboarding.view.savingsstreak

import android.os.Bundle
import android.view.View

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.SavingsStreakOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost
import com.taltelin.mobile.databinding.FragmentSavingsStreakOnboardingBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment

/**
 * In-app modal Savings streak onboarding screen.
 *
 * @property listener callback to listen to the [SavingsStreakOnboardingAction] done by user.
 * @constructor Create Savings streak fragment
 */
class SavingsStreakOnboardingFragment :
    ViewBindingDialogFragment<FragmentSavingsStreakOnboardingBinding>(
        FragmentSavingsStreakOnboardingBinding::inflate
    ),
    FeatureOnboardingHost.WithAnalytics {

    /**
     * Both page names are constants, so every display of this dialog reports the same Savings
     * page.
     */
    override val appPageName: AppPageName = AppPageName.Savings
    override val pageName: AnalyticsPageName.SavingsCenter.Savings =
        AnalyticsPageName.SavingsCenter.Savings

    /**
     * Unset until the host assigns it; a tap before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var listener: (FeatureOnboardingAction) -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.savingsStreakOnboardStartSavingBtn.setOnClickListener {
            listener(SavingsStreakOnboardingAction.ViewSavingsStreak)
        }
    }
}
