/*
 * Shows the cash back education page. It fills the shared banner with the banner's display text
 * and an overview image. Its start saving button records a navigation event through the view model
 * it shares with the host activity, and then closes that activity.
 */
package com.taltelin.mobile.savings.education.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentSavingsEducationCashBackBinding
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Savings Center Education page on cash back deals; its button closes the education.
 */
class SavingsCenterEducationCashBackFragment :
    ViewBindingFragment<FragmentSavingsEducationCashBackBinding>(FragmentSavingsEducationCashBackBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    /**
     * activityViewModels returns the instance the host activity created, so this page and its
     * sibling pages share one view model. The factory must be injected before this is first read.
     */
    private val viewModel: SavingsCenterEducationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cashBackBanner.savingsEducationBannerTitle.text = banner.displayText
        binding.cashBackBanner.savingsEducationBannerImage
            .setImageResource(com.taltelin.mobile.R.drawable.savings_center_education_banner_overview_image)
        binding.savingsEducationCashBackStartSavingButton.setOnClickListener {
            // The event names the savings center page rather than this page, and uses a custom
            // usage context with the flag saying the app is not being left.
            viewModel.sendStartNavigateScenario(
                AnalyticsPageName.SavingsCenter.Savings,
                ComponentName.Savings,
                UsageContext.Custom("start saving"),
                StartNavigateExitApp.IsNotLeavingApp
            )
            // Starting to save closes the education and returns to where it was opened.
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Builds a new Savings Center Education Cash Back Fragment
         */
        fun build() = SavingsCenterEducationCashBackFragment()
    }
}
