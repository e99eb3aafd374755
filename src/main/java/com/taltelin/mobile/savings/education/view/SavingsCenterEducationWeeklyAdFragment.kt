/*
 * Shows the savings center's weekly-ads education screen. When the view is created it fills the
 * banner, builds a linked FAQ sentence and wires the start-saving button. Both the FAQ link and
 * the button send a start-navigate analytics scenario through a view model shared with the host
 * activity. The FAQ link then opens the weekly-ad FAQ detail screen, and the button finishes the
 * activity. The injected factory must be set before the view model is first read.
 */
package com.taltelin.mobile.savings.education.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsLink
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.databinding.FragmentSavingsEducationWeeklyAdsBinding
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import javax.inject.Inject

/**
 * Savings Center Education Weekly Ads Fragment
 */
class SavingsCenterEducationWeeklyAdFragment :
    ViewBindingFragment<FragmentSavingsEducationWeeklyAdsBinding>(FragmentSavingsEducationWeeklyAdsBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance. The
     * first read builds it with viewModelFactory, which throws if injection has not happened yet.
     */
    private val viewModel: SavingsCenterEducationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
    }

    private fun updateUi() {
        updateBanner()
        updateFAQ()
        setupStartSavingButton()
    }

    private fun updateBanner() {
        binding.weeklyAdsBanner.savingsEducationBannerTitle.text =
            getString(com.taltelin.mobile.savings.R.string.savings_center_education_weekly_ads_banner)
        binding.weeklyAdsBanner.savingsEducationBannerImage
            .setImageResource(com.taltelin.mobile.R.drawable.savings_center_education_weekly_ad_banner)
    }

    private fun updateFAQ() {
        val moreQuestions =
            getString(com.taltelin.mobile.savings.R.string.savings_center_education_weekly_ads_more_questions)
        val seeWeeklyAdFaqs =
            getString(com.taltelin.mobile.savings.R.string.savings_center_education_weekly_ads_see_weekly_ads_faq)
        // The link span runs from the end of moreQuestions to the end of the whole message. For
        // example, a 15-character first part gives bounds 15 to the end, so the joining space and
        // the FAQ phrase are linked.
        val updateMessage = "$moreQuestions $seeWeeklyAdFaqs"

        val linkText = KdsLink(
            binding.savingsEducationWeeklyAdsMoreInfo,
            str = updateMessage,
            startBound = moreQuestions.length,
            endBound = updateMessage.length,
            linkState = KdsLink.LinkState.DEFAULT
        )
        linkText.makeLink()
        // When accessibility mode is off, only the linked span reacts to taps. When it is on, the
        // whole text view takes the click instead. Either path runs kdsLinkClicked.
        if (!AccessibilityUtil.isAccessibilityModeEnabled(context)) {
            linkText.registerListener(object : KdsLink.LinkClickListener {
                override fun onClick() = kdsLinkClicked()
            })
        } else {
            binding.savingsEducationWeeklyAdsMoreInfo.setOnClickListener {
                kdsLinkClicked()
            }
        }
    }

    private fun kdsLinkClicked() {
        viewModel.sendStartNavigateScenario(
            AnalyticsPageName.SavingsCenter.WeeklyAds,
            ComponentName.Savings,
            UsageContext.Custom(SEE_WEEKLY_AD_FAQS),
            StartNavigateExitApp.IsNotLeavingApp
        )
        // The analytics event is sent before the FAQ activity starts. This fragment's activity is
        // left open, unlike with the start-saving button.
        startActivity(
            FaqDetailFragmentActivity.buildFaqDetailIntent(
                requireActivity(),
                getString(com.taltelin.mobile.R.string.faq_topic_weekly_ad),
                true
            )
        )
    }

    private fun setupStartSavingButton() {
        binding.savingsEducationWeeklyAdsStartSavingButton.setOnClickListener {
            viewModel.sendStartNavigateScenario(
                AnalyticsPageName.SavingsCenter.WeeklyAds,
                ComponentName.Savings,
                UsageContext.Custom("start saving"),
                StartNavigateExitApp.IsNotLeavingApp
            )
            // Finishes the host activity after the analytics event, which closes this education
            // screen.
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Sent as the custom usage context when the FAQ link is tapped. The start-saving button
         * passes its own inline text instead.
         */
        const val SEE_WEEKLY_AD_FAQS = "see weekly ad faqs"

        /**
         * Builds a new Savings Center Education Weekly Ad Fragment
         */
        fun build() = SavingsCenterEducationWeeklyAdFragment()
    }
}
