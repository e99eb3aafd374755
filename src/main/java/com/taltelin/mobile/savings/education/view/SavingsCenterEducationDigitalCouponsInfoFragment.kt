/*
 * Shows the digital coupons education page of the savings education flow: a banner, a subheader
 * filled with the shopper's card value, a FAQ link and a start-saving button. All of the UI is set
 * up once, from onViewCreated through updateUI, using the view model shared at activity scope.
 * Both the FAQ link and the button first send a start-navigate analytics scenario through the view
 * model. The link then opens the coupon FAQ activity, and the button finishes the hosting
 * activity.
 */
package com.taltelin.mobile.savings.education.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsLink
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.databinding.FragmentSavingsEducationDigCouponsInfoBinding
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.savings.R
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The fragment that displays the digital coupon details
 */
class SavingsCenterEducationDigitalCouponsInfoFragment :
    ViewBindingFragment<FragmentSavingsEducationDigCouponsInfoBinding>(
        FragmentSavingsEducationDigCouponsInfoBinding::inflate
    ) {

    companion object {
        /**
         * Custom usage context sent with the FAQ link's analytics event; the start-saving button
         * passes its label inline instead.
         */
        private const val SEE_COUPONS_FAQS = "see coupons faqs"

        /**
         * Build the fragment
         */
        fun build() = SavingsCenterEducationDigitalCouponsInfoFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this page shares one view model with the parent education
     * fragment; viewModelFactory must be injected before the first access, which happens in
     * setupBanner.
     */
    private val viewModel: SavingsCenterEducationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        setupBanner()
        updateFAQLink()
        setClickListeners()
    }

    private fun setupBanner() {
        binding.savingsDigCouponsInfoBanner.savingsEducationBannerTitle
            .text = getString(R.string.digital_coupons_make_it_easy)

        binding.savingsDigCouponsInfoBanner.savingsEducationBannerImage
            .setImageResource(com.taltelin.mobile.R.drawable.savings_center_education_dig_coupons_info_banner_image)

        // The shopper's card value fills two format arguments of the string, so the getter is
        // called twice.
        binding.saveSectionSubHeaderTv.text = getString(
            R.string.add_your_shoppers_card_for_benefits,
            viewModel.getShoppersCard(),
            viewModel.getShoppersCard()
        )
    }
    private fun updateFAQLink() {
        val moreQuestionsTitle = getString(R.string.more_questions)
        val seeCouponsFAQs = getString(R.string.see_coupon_faq)
        val linkText = "$moreQuestionsTitle $seeCouponsFAQs"

        // The link span runs from the end of the title to the end of the text: with a 15-character
        // title and a 10-character FAQ text, linkText is 26 characters and the span covers 15 to
        // 26, including the joining space.
        val seeCouponsLink = KdsLink(
            binding.savingsEducationCouponsMoreQuestionsTv,
            linkText,
            moreQuestionsTitle.length,
            linkText.length,
            KdsLink.LinkState.DEFAULT
        )
        seeCouponsLink.makeLink()

        // When accessibility mode is on, the whole text view takes the click, giving a larger
        // target than the link span alone.
        if (AccessibilityUtil.isAccessibilityModeEnabled(context)) {
            binding.savingsEducationCouponsMoreQuestionsTv.setOnClickListener {
                launchFaqTopic()
            }
        } else {
            seeCouponsLink.registerListener(object: KdsLink.LinkClickListener {
                override fun onClick() {
                    launchFaqTopic()
                }
            })
        }

        seeCouponsLink.registerListener(object : KdsLink.LinkClickListener {
            override fun onClick() {
               launchFaqTopic()
            }
        })
    }

    private fun setClickListeners() {
        binding.savingsEducationStartSavingButton.setOnClickListener {
            viewModel.sendStartNavigateScenario(
                AnalyticsPageName.SavingsCenter.Coupons,
                ComponentName.Savings,
                UsageContext.Custom("start saving"),
                StartNavigateExitApp.IsNotLeavingApp
            )
            // Finishing the activity ends the whole education flow rather than returning to an
            // earlier page.
            requireActivity().finish()
        }
    }

    private fun launchFaqTopic() {
        viewModel.sendStartNavigateScenario(
            AnalyticsPageName.SavingsCenter.Coupons,
            ComponentName.Savings,
            UsageContext.Custom(SEE_COUPONS_FAQS),
            StartNavigateExitApp.IsNotLeavingApp
        )

        val seeCouponFaqs = FaqDetailFragmentActivity.buildFaqDetailIntent(
            requireActivity(),
            getString(com.taltelin.mobile.R.string.faq_topic_coupons),
            true
        )

        startActivity(seeCouponFaqs)
    }
}
