/*
 * Shows a two-page swipeable loyalty card screen. The pager adapter is created once in onCreate;
 * the pager and tab strip are wired to it after the view exists. A page-change listener sends two
 * analytics events when page 1 is selected. onResume sets the app bar title through a view model
 * shared with the host activity. viewModelFactory must be set before viewModel is first read,
 * because the delegate uses it on that first access.
 */
package com.taltelin.mobile.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.fragments.common.AbstractFragment
import javax.inject.Inject

class BannerLoyaltyCardFragment : AbstractFragment() {
    private lateinit var pagerAdapter: BannerLoyaltyCardPagerAdapter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the host activity, so fragments in the same
     * activity share one instance; the factory lambda runs only when the instance is first
     * created.
     */
    private val viewModel: BannerLoyaltyCardViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter uses childFragmentManager, so the page fragments are nested under this
        // fragment. It is built once per fragment instance and reused if the view is recreated.
        pagerAdapter = BannerLoyaltyCardPagerAdapter(requireContext(), childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(
            R.layout.banner_loyalty_card_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run in onViewCreated or later, because updateViewPager reads views through
        // requireView, which throws before a view exists.
        updateViewPager()

        requireView().findViewById<ViewPager>(R.id.loyalty_card_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                // Scroll and scroll-state changes are not tracked.
                override fun onPageScrollStateChanged(state: Int) = Unit

                // Only position 1 fires analytics; page 0 fires nothing. Returning to page 1 from
                // page 0 fires both events again.
                override fun onPageSelected(position: Int) {
                    // Page 1 is the plus card info ("how it works") page
                    if (position == 1) {
                        // Sends a navigation event first, tagged with the "how it works" custom
                        // context, then a page-view event for the info page.
                        viewModel.fireNavigateAnalyticsScenario(
                            AnalyticsPageName.Account.PlusCard,
                            ComponentName.PlusCard,
                            UsageContext.Custom(ANALYTICS_HOW_IT_WORKS)
                        )

                        val scenario = InitAppScenario(AnalyticsPageName.Account.PlusCardInfo)
                        viewModel.firePageViewAnalyticsScenario(scenario)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is applied again each time the fragment returns to
        // the foreground.
        viewModel.setAppBarTitle(com.taltelin.mobile.loyalty.R.string.loyalty_plus_card)
    }

    private fun updateViewPager() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.loyalty_card_pager)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.loyalty_card_tl)

        setUpCardViewPager(viewPager, tabLayout, pagerAdapter)
    }

    private fun setUpCardViewPager(
        viewPager: ViewPager,
        tabLayout: TabLayout,
        pagerAdapter: PagerAdapter
    ) {
        viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so the
        // adapter must be assigned before this call.
        tabLayout.setupWithViewPager(viewPager)
    }

    companion object {
        const val PLUS_CARD_INFO_PAGE = 1
        const val ANALYTICS_HOW_IT_WORKS = "how it works"
        const val TAG = "BannerLoyaltyCardFragment"

        fun build(): BannerLoyaltyCardFragment = BannerLoyaltyCardFragment()
    }
}
