/*
 * Shows the choice between registering a physical loyalty card and creating a virtual one, with
 * header and detail texts adapted to the current banner. Each button first sends a navigation
 * analytics event and then asks the shared view model to switch screens. The texts are filled once
 * per view creation, after the listeners are set.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.databinding.LoyaltyChooseDestinyFragmentBinding
import com.taltelin.mobile.chooseDestiny.domain.ChooseDestinyView
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class ChooseDestinyFragment :
    ViewBindingFragment<LoyaltyChooseDestinyFragmentBinding>(LoyaltyChooseDestinyFragmentBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance. The
     * lazy delegate reads viewModelFactory on first access, here in onViewCreated, so injection
     * must have run before then.
     */
    private val viewModel: ChooseDestinyViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        bannerizeTextViews()
    }

    private fun setOnClickListeners() {
        binding.chooseDestinyRegisterCardBtn.setOnClickListener {
            viewModel.sendNavigateScenarioAnalytics(AnalyticsPageName.Account.ChooseToRegisterOrCreatePlusCard, "register card")
            viewModel.switchScreen(ChooseDestinyView.PhysicalCard)
        }
        binding.chooseDestinyCreateCardBtn.setOnClickListener {
            viewModel.sendNavigateScenarioAnalytics(AnalyticsPageName.Account.ChooseToRegisterOrCreatePlusCard, "create card")
            viewModel.switchScreen(ChooseDestinyView.VirtualCard)
            // Only the create-card path refreshes the first and last names, after the screen
            // switch has been requested.
            viewModel.updateFirstName()
            viewModel.updateLastName()
        }
    }

    private fun bannerizeTextViews() {
        // banner-ize text views
        binding.registerCardHeader.text = viewModel.replaceBannerCardName(getString(R.string.choose_destiny_link_card_header))
        // Unlike the other three texts, this one is built from format arguments taken from the
        // view model rather than passed through replaceBannerCardName.
        binding.registerCardDetails.text = getString(
            R.string.choose_destiny_link_card_text,
            viewModel.bannerLoyaltyCardProgramName,
            viewModel.bannerDisplayText
        )
        binding.createDigitalCardHeader.text = viewModel.replaceBannerCardName(getString(R.string.choose_destiny_virtual_card_header))
        binding.createDigitalCardDetails.text = viewModel.replaceBannerCardName(getString(R.string.choose_destiny_virtual_card_text))
    }
}
