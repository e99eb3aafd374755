/*
 * Builds a landing screen of four education cards and wires each one to a page switch. On view
 * creation it sets the banner text and image, then fills every card's header, description, link
 * text and icon through one shared view extension, and hides the cash back card when its toggle is
 * off. Each card click first reports an analytics start-navigate event with a fixed label and
 * index. It then asks the activity-scoped view model to switch to the matching page, so the page
 * change goes through that shared view model.
 */
package com.taltelin.mobile.savings.education.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.databinding.FragmentSavingsEducationLandingBinding
import com.taltelin.mobile.savings.R
import com.taltelin.mobile.savings.education.model.SavingsEducationPage
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.ui.ViewBindingFragment

import javax.inject.Inject

/**
 * Landing screen of the savings center education flow, linking to the individual info pages.
 */
class SavingsCenterEducationLandingFragment :
    ViewBindingFragment<FragmentSavingsEducationLandingBinding>(
        FragmentSavingsEducationLandingBinding::inflate
    ) {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate below calls this
     * factory on first access; reading viewModel earlier would hit an uninitialized lateinit
     * property.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this instance; that is how switchScreen reaches whatever observes the page changes.
     */
    private val viewModel: SavingsCenterEducationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBanner()

        updateCardContents()
        setCardClickListeners()
    }

    private fun setupBanner() {
        binding.savingsOverviewBanner.savingsEducationBannerTitle.text =
            getString(R.string.get_answers_to_savings_questions)
        binding.savingsOverviewBanner.savingsEducationBannerImage.setImageResource(
            com.taltelin.mobile.R.drawable.savings_center_education_banner_overview_image
        )
    }

    /**
     * Only the sign me up description is formatted, with viewModel.getBanner() passed as the
     * argument of its string resource.
     */
    private fun updateCardContents() {
        binding.signMeUpCard.root.updateCardContent(
            title = getString(R.string.get_ready_to_save),
            description = getString(
                R.string.create_account_to_take_advantage_of_savings,
                viewModel.getBanner()
            ),
            linkText = getString(R.string.sign_me_up),
            cardIcon = R.drawable.kds_icons_account
        )
        binding.digCouponInfoCard.root.updateCardContent(
            title = getString(R.string.how_do_coupons_work),
            description = getString(R.string.clip_coupons_to_auto_add_savings),
            linkText = getString(R.string.digital_coupons_info),
            cardIcon = R.drawable.kds_icons_coupons
        )

        binding.weeklyAdInfoCard.root.updateCardContent(
            title = getString(R.string.what_is_the_weekly_ad),
            description = getString(R.string.weekly_ad_list_latest_specials),
            linkText = getString(R.string.weekly_ad_info),
            cardIcon = R.drawable.kds_icons_weekly_ad
        )

        binding.cashBackInfoCard.root.updateCardContent(
            title = getString(R.string.how_does_cash_back_work),
            description = getString(R.string.cash_back_get_paid_to_shop),
            linkText = getString(R.string.cash_back_info),
            cardIcon = R.drawable.kds_icons_cash_back
        )

        // Only the cash back card depends on a toggle; with Toggle.CouponsCashBack disabled it is
        // GONE and takes no layout space, though its click listener is still attached below.
        binding.cashBackInfoCard.root.visibility =
            if (viewModel.toggles.get(Toggle.CouponsCashBack).isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Works on any card root by looking up four child views by id, so each card layout must
     * contain all four; a missing one makes findViewById return null and the assignment fails with
     * a NullPointerException.
     */
    private fun View.updateCardContent(
        title: String,
        description: String,
        linkText: String,
        @DrawableRes cardIcon: Int,
    ) {
        findViewById<TextView>(com.taltelin.mobile.R.id.education_card_header_tv).text = title
        findViewById<TextView>(com.taltelin.mobile.R.id.education_card_description_tv).text = description
        findViewById<TextView>(com.taltelin.mobile.R.id.education_card_link_tv).text = linkText
        findViewById<ImageView>(com.taltelin.mobile.R.id.education_card_icon).setImageResource(cardIcon)
    }

    /**
     * The indexes 1 to 4 match the order in which the cards are filled above, and each label is a
     * free-form string that is wrapped in UsageContext.Custom.
     */
    private fun setCardClickListeners() {
        binding.signMeUpCard.root.setOnClickListener {
            sendStartNavigateScenario("get ready to save", 1)
            viewModel.switchScreen(SavingsEducationPage.SIGN_ME_UP)
        }

        binding.digCouponInfoCard.root.setOnClickListener {
            sendStartNavigateScenario("how do digital coupons work", 2)
            viewModel.switchScreen(SavingsEducationPage.DIG_COUPONS_INFO)
        }

        binding.weeklyAdInfoCard.root.setOnClickListener {
            sendStartNavigateScenario("what's the weekly ad", 3)
            viewModel.switchScreen(SavingsEducationPage.WEEKLY_AD_INFO)
        }

        binding.cashBackInfoCard.root.setOnClickListener {
            sendStartNavigateScenario("how does cash back work", 4)
            viewModel.switchScreen(SavingsEducationPage.CASH_BACK_INFO)
        }
    }

    /**
     * Every card reports the same page, component and not-leaving-app flag, and only the label and
     * index vary; for example, the weekly ad card sends "what's the weekly ad" with index 3.
     */
    private fun sendStartNavigateScenario(usageContext: String, itemIndex: Int) {
        viewModel.sendStartNavigateScenario(
            AnalyticsPageName.SavingsCenter.SavingsOverview,
            ComponentName.Savings,
            UsageContext.Custom(usageContext),
            StartNavigateExitApp.IsNotLeavingApp,
            itemIndex
        )
    }

    /**
     * Creates the fragment with no arguments, since its text and visibility come only from
     * resources and the shared view model.
     */
    companion object {
        fun build(): SavingsCenterEducationLandingFragment =
            SavingsCenterEducationLandingFragment()
    }
}
