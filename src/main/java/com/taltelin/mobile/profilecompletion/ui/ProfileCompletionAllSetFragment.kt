/*
 * Shows the closing screen of the profile completion flow, using the view model shared with the
 * host activity. After the view is created, it first fills texts and visibility from the view
 * model's flags, then wires the two buttons. Each button sends an end-of-flow analytics label and
 * then starts the next activity.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentProfileCompletionAllSetBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * "All set" screen shown at the end of the profile completion flow (:profile_completion:).
 */
class ProfileCompletionAllSetFragment : ViewBindingFragment<FragmentProfileCompletionAllSetBinding>(
    FragmentProfileCompletionAllSetBinding::inflate
) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this reads the same state as other fragments of the flow. It
     * is created lazily, so the injected factory must be set before first use.
     */
    private val viewModel: ProfileCompletionViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners()
    }

    private fun setListeners() {
        binding.startShoppingButton.setOnClickListener {
            viewModel.sendEndFlowAnalytics("start shopping")
            viewModel.launchHomeActivity()
        }
        binding.kpayTryItButton.setOnClickListener {
            viewModel.sendEndFlowAnalytics("try it")
            viewModel.launchKPayActivity()
        }
    }

    private fun setViews() {
        binding.groupTaltelinPay.isVisible = !viewModel.hideStoreBasedFeatures
        // The placeholder swap applies only to the else branch.
        binding.bodyKpayDescription.text =
            if (viewModel.hideStoreBasedFeatures) getString(R.string.ocado_all_set_description)
            else getString(R.string.all_set_body_kpay_description)
                .replace(REPLACE_BANNER_CARD, viewModel.bannerLoyaltyCardName)
        binding.kpayCardDesc2.text = getString(R.string.kpay_no_contact_payment_amp_text2)
            .replace(REPLACE_BANNER_CARD, viewModel.bannerLoyaltyCardName)
    }

    companion object {
        /**
         * Token in the string resources that is replaced by the banner loyalty card name.
         */
        private const val REPLACE_BANNER_CARD = "#{banner.card}"
    }
}
