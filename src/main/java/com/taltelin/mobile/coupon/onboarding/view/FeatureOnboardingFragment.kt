/*
 * Lays out every page of every feature in one locked pager and steps through those pages in
 * response to page actions. The features come from the fragment arguments. Their page builders and
 * arguments are flattened into two parallel lists for the adapter, and featureStarts records the
 * page where each feature begins. A page action calls onAction with the host page, which reports
 * the action and then either moves the pager or finishes the activity. sendInit reports a newly
 * shown page that has analytics.
 */
package com.taltelin.mobile.coupon.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeatureWithArguments
import com.taltelin.mobile.coupon.onboarding.view.adapter.FeatureOnboardingAdapter
import com.taltelin.mobile.databinding.FeatureOnboardingFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import javax.inject.Inject

/**
 * Shows the pages of the given onboarding features one after another in a pager that only the
 * pages' actions move: an action advances to the next page, an action that closes its onboarding
 * skips to the next feature, and past the last page the onboarding ends.
 */
class FeatureOnboardingFragment : AbstractFragment() {

    @Inject
    lateinit var featureOnboarding: FeatureOnboarding

    /**
     * Read lazily from the arguments that build sets; missing arguments give no features.
     */
    private val features: List<OnboardingFeatureWithArguments<*>> by lazy {
        arguments?.getParcelableArrayList<OnboardingFeatureWithArguments<*>>(ARG_FEATURES).orEmpty()
    }

    /**
     * The index of the first page of each feature, in page order.
     */
    private val featureStarts: List<Int> by lazy {
        // Sums page counts into running start indexes. For example, features with 2, 1 and 3 pages
        // fold to 0, 2, 3, 6, and dropping the last value gives 0, 2, 3.
        features.runningFold(0) { start, it -> start + it.feature.fragmentBuilders.size }.dropLast(1)
    }

    private var _binding: FeatureOnboardingFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span fails
     * checkNotNull.
     */
    private val binding: FeatureOnboardingFragmentBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FeatureOnboardingFragmentBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = binding.featureOnboardingViewPager
        pager.isLocked = true
        // The two flattened lists line up index by index, so each page gets its own feature's
        // arguments, or a fresh empty Bundle when the feature has none. For a feature of 2 pages
        // with arguments A, followed by a 1-page feature without arguments, the second list is A,
        // A, then a new Bundle.
        pager.adapter = FeatureOnboardingAdapter(
            childFragmentManager,
            features.flatMap { it.feature.fragmentBuilders },
            features.flatMap { feature -> feature.feature.fragmentBuilders.map { feature.arguments ?: Bundle() } },
            ::onAction
        )
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = sendInit(position)
        })
        // Setting the adapter does not pass the first page through the page-change listener. Its
        // init is therefore posted to run after layout, and only when the view is fresh, not
        // restored.
        if (savedInstanceState == null) pager.post { sendInit(pager.currentItem) }
    }

    private fun sendInit(position: Int) {
        // Sends the init report for the first resumed child page that has analytics, and sends
        // nothing if no such page is resumed yet. The position is only checked for being
        // non-negative; it does not choose the page.
        val host = childFragmentManager.fragments
            .firstOrNull { it.isResumed && it is FeatureOnboardingHost.WithAnalytics }
            ?: return
        if (position >= 0) featureOnboarding.sendInit(host as FeatureOnboardingHost.WithAnalytics)
    }

    private fun onAction(host: FeatureOnboardingHost, action: FeatureOnboardingAction) {
        // An action that arrives after the view is destroyed is ignored.
        val pager = _binding?.featureOnboardingViewPager ?: return
        val current = pager.currentItem
        // A closing action jumps to the start of the next feature, or past the end when the
        // current feature is the last. With starts 0, 2, 3, a closing action on page 0 goes to
        // page 2. On page 3 no start is greater, so next becomes Int.MAX_VALUE.
        val next = if (action.closeOnboarding) {
            featureStarts.firstOrNull { it > current } ?: Int.MAX_VALUE
        } else {
            current + 1
        }
        val total = pager.adapter?.count ?: 0
        // The action is reported before any navigation. sessionEnded is true exactly when this
        // action ends the onboarding.
        featureOnboarding.sendAction(host, action, sessionEnded = next >= total)
        if (next >= total) {
            // Moving past the last page closes the hosting activity. A null adapter makes the
            // total 0, so any action then finishes.
            activity?.finish()
        } else {
            pager.currentItem = next
        }
    }

    companion object {
        private const val ARG_FEATURES = "ARG_FEATURES"

        fun build(features: List<OnboardingFeatureWithArguments<*>>) = FeatureOnboardingFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_FEATURES, ArrayList(features)) }
        }
    }
}
