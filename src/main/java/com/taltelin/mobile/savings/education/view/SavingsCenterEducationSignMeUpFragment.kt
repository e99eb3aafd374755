/*
 * Shows a sign-up banner and a create-account button. The banner title comes from the
 * SavingsCenterEducationViewModel that the host activity shares with this fragment. A tap on the
 * button first sends a start-navigate analytics scenario through that view model, then starts
 * AuthenticationActivity.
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
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.databinding.FragmentSavingsEducationSignMeUpBinding
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Savings Center Education page on why to sign up; its button opens the sign in / create account
 * screen.
 */
class SavingsCenterEducationSignMeUpFragment :
    ViewBindingFragment<FragmentSavingsEducationSignMeUpBinding>(FragmentSavingsEducationSignMeUpBinding::inflate) {

    /**
     * The activityViewModels delegate below reads this factory lazily, so it must be set before
     * viewModel is first touched in onViewCreated; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hosting activity, so any fragment of that activity asking activityViewModels
     * for this class gets this same instance and the same banner data.
     */
    private val viewModel: SavingsCenterEducationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is read once per view creation; a later change in the view model is not
        // reflected until the view is created again.
        binding.signMeUpBanner.savingsEducationBannerTitle.text = viewModel.getBanner()
        binding.signMeUpBanner.savingsEducationBannerImage
            .setImageResource(com.taltelin.mobile.R.drawable.savings_center_education_banner_overview_image)
        binding.savingsEducationCreateAccountButton.setOnClickListener {
            // The scenario is sent before startActivity, with CREATE_ACCOUNT as the custom usage
            // context, and IsNotLeavingApp because the sign-in screen belongs to this app.
            viewModel.sendStartNavigateScenario(
                AnalyticsPageName.SavingsCenter.Savings,
                ComponentName.Savings,
                UsageContext.Custom(CREATE_ACCOUNT),
                StartNavigateExitApp.IsNotLeavingApp
            )
            startActivity(AuthenticationActivity.buildIntent(requireContext()))
        }
    }

    companion object {
        /**
         * Label of the create-account button's analytics event, passed as a custom UsageContext.
         */
        const val CREATE_ACCOUNT = "create account"

        /**
         * Builds a new Savings Center Education Sign Me Up Fragment
         */
        fun build() = SavingsCenterEducationSignMeUpFragment()
    }
}
