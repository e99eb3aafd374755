/*
 * Builds the savings center page from child fragments, one per section, added in addSections only
 * when the view is first created. The CouponsCashBack toggle decides whether the cash-back section
 * appears, and the store-less market check picks the weekly ad section. The feedback card is
 * skipped once answered. SavingsCenterViewModel is shared with the activity: banner taps, e-spot
 * visibility on scroll, page-load analytics and the end-of-e-spot event all go to it. On each
 * resume the fragment also lets savingsCenterShipUtil show its dialog and starts an onboarding
 * session for two features.
 */
package com.taltelin.mobile.savings.landing.view

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.cashback.savings.view.SavingsCenterCashBackFragment
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeature
import com.taltelin.mobile.coupon.savings.view.SavingsCenterCouponFragment
import com.taltelin.mobile.databinding.FragmentSavingsCenterBinding
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.espot.view.fragment.SavingsESpotFragment
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.qualtrics.FeedbackCardFragment
import com.taltelin.mobile.savings.landing.service.SavingsCenterShipUtil
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.savings.streak.view.SavingsStreakBannerFragment
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The savings center's page: its sections (coupons, cash back, weekly ad, e-spot, savings streak
 * and its feedback card) each in their own fragment, and the savings education banner.
 */
class SavingsCenterFragment :
    ViewBindingFragment<FragmentSavingsCenterBinding>(FragmentSavingsCenterBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var savingsCenterShipUtil: SavingsCenterShipUtil

    @Inject
    lateinit var featureOnboarding: FeatureOnboarding

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var espotUtil: EspotUtil

    /**
     * Taken from the activity's store, so the survey flags and navigation set here are the ones
     * SavingsCenterActivity sees, and they outlive a recreation of this fragment's view.
     */
    private val savingsCenterViewModel by activityViewModels<SavingsCenterViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager restores the sections after recreation, so they are added only on a
        // fresh start; the listeners below are set every time because the binding's views are new.
        if (savedInstanceState == null) {
            addSections()
        }
        binding.savingsEducationBannerContainer.savingsCenterEducationBanner.setOnClickListener {
            // Same call as the activity's toolbar info button, so both reach the education screen
            // through navigationFlow.
            savingsCenterViewModel.onSavingsCenterEducationBannerClicked()
        }
        // The e-spot's time on screen is measured while it is scrolled into view.
        binding.savingsCenterScrollView.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            savingsCenterViewModel.eSpotAnalyticsListener(
                binding.savingsEspotContainer.visibility == View.VISIBLE,
                espotUtil.nestedScrollViewIntersectsEspot(
                    binding.savingsCenterScrollView,
                    binding.savingsEspotContainer.getChildAt(0) as? CardView
                )
            )
        }
        // Runs on every view creation, a configuration change included, so one visit can send more
        // than one page-load event.
        savingsCenterViewModel.firePageLoadAnalytic(AnalyticsPageName.SavingsCenter.Savings)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first; childFragmentManager makes any dialog it
        // shows a child of this fragment.
        savingsCenterShipUtil.displayDialog(childFragmentManager)
        // The session runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed; each resume starts a new one, with the cash-out balance onboarding launched
        // before the savings streak onboarding.
        viewLifecycleOwner.lifecycleScope.launch {
            featureOnboarding.startSession {
                launch(OnboardingFeature.CashOutShoppersCardBalanceOnboarding)
                launch(OnboardingFeature.SavingsStreakOnboarding)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the scroll listener's e-spot reporting: leaving the screen closes the
        // e-spot's on-screen measurement.
        savingsCenterViewModel.sendEndEspotEvent()
    }

    private fun addSections() {
        // All sections go into one transaction committed at the end, so they are added together;
        // each container id receives at most one child.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.savingsCenterCouponsFragment.id, SavingsCenterCouponFragment())
        // With the toggle off, the cash-back container gets no fragment and stays empty.
        if (toggles.get(Toggle.CouponsCashBack).isEnabled) {
            transaction.replace(binding.savingsCenterCashBackFragment.id, SavingsCenterCashBackFragment())
        }
        // A market without stores has no store's weekly ad to show.
        val weeklyAds: Fragment = if (lafSelectors.hideStoreBasedFeatures()) {
            WeeklyAdsStorelessMarketFragment()
        } else {
            SavingsCenterWeeklyAdsFragment()
        }
        transaction.replace(binding.savingsCenterWeeklyAdsFragment.id, weeklyAds)
        // Tagged with SavingsESpotFragment.TAG so it can be looked up by tag; the scroll listener
        // instead reads the container's first child view as a CardView.
        transaction.replace(binding.savingsEspotContainer.id, SavingsESpotFragment.newInstance(), SavingsESpotFragment.TAG)
        transaction.replace(binding.savingsStreakBannerContainer.id, SavingsStreakBannerFragment.build())
        // surveyFeedbackComplete lives in the activity-scoped view model, so once the card is
        // answered it is not added again while that view model lives.
        if (!savingsCenterViewModel.surveyFeedbackComplete) {
            transaction.replace(
                binding.savingsStreakFeedback.id,
                FeedbackCardFragment.newInstance(AnalyticsPageName.SavingsCenter.Savings.pageName)
            )
        }
        transaction.commit()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // The feedback card is answered once: it is not shown again afterwards.
        if (childFragment is FeedbackCardFragment) {
            // Attached here rather than in addSections so the listener also reaches a card
            // restored after recreation, when addSections does not run.
            childFragment.listener = { answer ->
                savingsCenterViewModel.surveyFeedbackState = answer.value
                savingsCenterViewModel.surveyFeedbackComplete = true
            }
        }
    }

    companion object {
        const val TAG = "SavingsCenterFragment"
    }
}
