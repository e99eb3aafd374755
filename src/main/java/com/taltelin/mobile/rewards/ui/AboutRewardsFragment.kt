/*
 * Loads the banner's fuel points FAQs URL into a WebView and drives a progress bar from the
 * WebViewClient's page start and page finish callbacks. Through activityViewModels and the
 * injected factory, it shares the activity's LoyaltyRewardsViewModel, which it uses only to record
 * an analytics scenario. The activity adds this screen to the back stack, so back returns to the
 * screen that opened it.
 */
package com.taltelin.mobile.rewards.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentRewardsAboutBinding
import com.taltelin.mobile.rewards.util.fuelPointsFaqsUrl
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Shows the banner's fuel points FAQs page, with a spinner while it loads.
 */
class AboutRewardsFragment :
    ViewBindingFragment<FragmentRewardsAboutBinding>(FragmentRewardsAboutBinding::inflate) {

    companion object {
        const val TAG = "AboutRewardsFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    private val viewModel: LoyaltyRewardsViewModel by activityViewModels { viewModelFactory }

    override fun updateActionBar() {
        activity?.setTitle(R.string.loyalty_rewards_about_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Rewards.RewardsAboutRewards)
        // The client is set before loadUrl so it receives the first page's start callback, which
        // shows the spinner.
        binding.faqWebview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                _bindingOrNull()?.progressBar?.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                _bindingOrNull()?.progressBar?.isVisible = false
            }
        }
        // The URL comes from an extension on the injected banner, so each banner loads its own
        // FAQs page.
        binding.faqWebview.loadUrl(banner.fuelPointsFaqsUrl())
    }

    /**
     * Page callbacks can arrive after the view is gone.
     */
    private fun _bindingOrNull(): FragmentRewardsAboutBinding? = if (view != null) binding else null
}
