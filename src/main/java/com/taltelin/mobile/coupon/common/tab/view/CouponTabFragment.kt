/*
 * Hosts a ViewPager of coupon tabs whose set, starting tab, search query, category name and
 * analytics all come from the arguments bundle written by build. The tab list and adapter are
 * built lazily on first use, and the adapter reads toggles from the view model. Page changes are
 * tracked in currentTabIndex, so the scope of the tab being left is passed to the newly selected
 * tab. As CouponTabHost, it lets tabs update their titles with counts, read the lifecycle state
 * and spread filter events to the other visible tabs.
 */
package com.taltelin.mobile.coupon.common.tab.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.common.tab.util.CouponTabHost
import com.taltelin.mobile.coupon.common.tab.view.adapter.CouponTabAdapter
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.coupon.tab.vm.CouponTabsViewModel
import com.taltelin.mobile.databinding.CouponFragmentTabsBinding
import com.taltelin.mobile.digitalcoupons.service.CouponShipUtil
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class CouponTabFragment : ViewBindingFragment<CouponFragmentTabsBinding>(CouponFragmentTabsBinding::inflate), CouponTabHost {

    /**
     * Names that CouponTabType.valueOf rejects are dropped rather than failing. COUPON_TABS is
     * used only when no list was stored.
     */
    private val tabs by lazy {
        arguments?.getStringArrayList(ARG_TABS)?.let {
            it.mapNotNull { tab ->
                runCatching { CouponTabType.valueOf(tab) }.getOrNull()
            }
        } ?: COUPON_TABS
    }

    /**
     * The extra is used only if it is a CouponTabType, otherwise the first tab of the resolved
     * list.
     */
    private val couponTab by lazy {
        val extra = arguments?.getSerializable(ARG_COUPON_TAB)

        (extra as? CouponTabType) ?: tabs.first()
    }

    private val searchQuery by lazy {
        arguments?.getString(ARG_SEARCH_QUERY)
    }

    private val categoryName by lazy {
        arguments?.getString(ARG_COUPON_CATEGORY_NAME)
    }

    private val analytics by lazy {
        arguments?.getParcelable<CouponAnalytics>(ARG_COUPON_ANALYTICS)
    }

    /**
     * Its first read pulls couponViewModel, so viewModelFactory must already be injected by then.
     */
    private val tabAdapter: CouponTabAdapter by lazy {
        CouponTabAdapter(
            context = context,
            fragmentManager = childFragmentManager,
            tabs = tabs,
            toggles = couponViewModel.toggles,
            categoryName = categoryName,
            searchQuery = searchQuery,
            analytics = analytics
        )
    }

    @Inject
    lateinit var featureOnboarding: FeatureOnboarding

    /**
     * Held on the fragment rather than the view, so it outlives view recreation and keeps the last
     * selected page.
     */
    private var currentTabIndex = null as Int?

    private val couponViewModel by viewModels<CouponTabsViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var couponShipUtil: CouponShipUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lets tabs check the host's current lifecycle state through CouponTabHost.
     */
    override val lifecycleState: Lifecycle.State
        get() = lifecycle.currentState

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index is worked out from couponTab only when it is still null, so a recreated view
        // keeps the previous selection. If getIndex gives null, page 0 is shown.
        currentTabIndex = currentTabIndex ?: tabAdapter.getIndex(couponTab)

        with(binding) {
            couponPager.adapter = tabAdapter
            couponPager.setCurrentItem(currentTabIndex ?: 0)
            // This keeps every page alive off screen. For example, with three tabs the limit is 2.
            couponPager.offscreenPageLimit = tabAdapter.tabs.size - 1
            couponPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Intentionally left blank
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Intentionally left blank
                }

                // currentTabIndex still holds the page being left here, so the scope is taken from
                // that tab. The navigation call is made only when both that scope and the new
                // tab's navigationAction exist.
                override fun onPageSelected(position: Int) {
                    currentTabIndex?.let {
                        val analyticsPageScope = tabAdapter.tabs.getOrNull(it)?.scope
                        tabAdapter.getTab(couponPager, position)?.let { tab ->
                            tab.tabType.navigationAction?.let { action ->
                                if (analyticsPageScope != null) {
                                    tab.onTabStartNavigate(analyticsPageScope, action, position)
                                }
                            }
                        }
                    }
                    // This must come after the block above, or the scope would be read from the
                    // new page instead of the old one.
                    currentTabIndex = position
                }
            })
        }

        fragmentManager?.let {
            // The flag is true when either cash-back tab type is in the list.
            couponShipUtil.displayDialog(
                it, tabs.contains(CouponTabType.AllDeals) || tabs.contains(CouponTabType.LoadedDeals)
                )
        }
    }

    override fun setTabCount(tab: CouponTab, count: Int?) {
        // getString needs the fragment to be attached, so calls made while detached are ignored.
        if (isAdded) {
            var title = getString(tab.tabType.baseTitle)
            // For example, a count of 5 fills the template with the base title and "5". A null
            // count leaves the bare base title.
            count?.also { title = getString(R.string.coupons_tab_title_template, title, it.toString()) }
            tabAdapter.getIndex(tab.tabType)?.also {
                binding.couponTabs.getTabAt(it)?.text = title
                // The titles list is copied, changed and assigned back rather than edited in
                // place, keeping the adapter's titles in step with the tab text.
                tabAdapter.titles = tabAdapter.titles.toMutableList().also { titles -> titles[it] = title }
            }
        }
    }

    private fun notifyTabs(tabs: List<CouponTab>, block: CouponTab.() -> Unit) {
        tabs.forEach { block(it) }
    }

    /**
     * The tab that raised the event is left out, so only the other visible tabs are told.
     */
    override fun onFilterItemsEventFired(tab: CouponTab) {
        val visibleTabs = tabAdapter.getVisibleTabs(binding.couponPager)
        notifyTabs(visibleTabs.filter { it != tab }) {
            setFilterItemsEventFired()
        }
    }

    companion object {
        @JvmName("build")

        @JvmStatic
        fun build(tabs: List<CouponTabType> = COUPON_TABS, couponTab: CouponTabType = tabs.first(), initialSearchQuery: String? = null, couponCategoryName: String? = null, analyticsDataPassedFromJavascript: CouponAnalytics? = null): CouponTabFragment =
            CouponTabFragment().apply {
                arguments = Bundle().apply {
                    // Tabs are stored by name because the tabs property reads them back with
                    // valueOf.
                    putStringArrayList(ARG_TABS, ArrayList(tabs.map { it.name }))
                    putSerializable(ARG_COUPON_TAB, couponTab)
                    putString(ARG_SEARCH_QUERY, initialSearchQuery)
                    putString(ARG_COUPON_CATEGORY_NAME, couponCategoryName)
                    putParcelable(ARG_COUPON_ANALYTICS, analyticsDataPassedFromJavascript)
                }
            }

        const val TAG_COUPON_TABS = "TAG_COUPON_TABS"

        // Argument Keys
        private const val ARG_TABS = "ARG_TABS"
        private const val ARG_COUPON_TAB = "ARG_COUPON_TAB"
        private const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"
        private const val ARG_COUPON_CATEGORY_NAME = "ARG_COUPON_CATEGORY_NAME"
        private const val ARG_COUPON_ANALYTICS = "ARG_COUPON_ANALYTICS"

        /**
         * This is the default tab set for build and the fallback when the arguments hold no tab
         * list.
         */
        val COUPON_TABS = listOf(
            CouponTabType.AllCoupons,
            CouponTabType.Browse,
            CouponTabType.MyCoupons
        )

        val CASH_BACK_TABS = listOf(
            CouponTabType.AllDeals,
            CouponTabType.LoadedDeals
        )
    }
}
