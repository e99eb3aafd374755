/*
 * Hosts a two-page pager for purchase history and links it to the host activity's tab layout. The
 * view binding exists only from onCreateView to onDestroyView. onViewCreated builds the pager
 * adapter from the injected analytics and recent-items provider, then registers the adapter's
 * page-change callback. When the activity is a MyPurchasesHost, it attaches a TabLayoutMediator
 * that takes tab titles from the adapter, and it selects the recent items tab if the newInstance
 * flag asked for it. Every onResume tells the host to set up for the list screen.
 */
package com.taltelin.mobile.purchasehistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import com.taltelin.mobile.purchasehistory.databinding.PurchaseHistoryOrdersFragmentBinding
import com.taltelin.mobile.purchasehistory.mypurchases.MyPurchasesHost
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/** The Orders tab of the MyPurchases module. */
class PurchaseHistoryOrdersFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PurchaseHistoryOrdersFragmentBinding? = null
    /**
     * Throws a NullPointerException if read outside that span, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var analytics: PurchaseHistoryAnalytics

    @Inject
    internal lateinit var recentItemsFragmentProvider: RecentItemsFragmentProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = PurchaseHistoryOrdersFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing childFragmentManager and this fragment's lifecycle nests the page fragments
        // under this fragment.
        val adapter = PurchaseHistoryPagerAdapter(
            requireContext(),
            childFragmentManager,
            lifecycle,
            analytics,
            recentItemsFragmentProvider
        )

        binding.myPurchasesViewPager.apply {
            this.adapter = adapter
            // register for page changes:
            registerOnPageChangeCallback(adapter.onPageChangeCallback)
        }

        (activity as? MyPurchasesHost)?.tabLayout?.let { tabLayout ->
            TabLayoutMediator(tabLayout, binding.myPurchasesViewPager) { tab, position ->
                tab.text = adapter.titles[position]
            }.attach()

            // The recent items tab; this runs after attach() so the tab exists.
            if (arguments?.getBoolean(RECENT_ITEMS_SELECTED) == true) {
                // getTabAt returns null if the mediator has not created a tab at index 1.
                tabLayout.selectTab(tabLayout.getTabAt(PurchaseHistoryPagerAdapter.RECENTS_FRAGMENT_INDEX))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? MyPurchasesHost)?.setupForListScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null
    }

    companion object {

        const val FRAGMENT_TAG = "MY PURCHASES ORDERS FRAGMENT"

        /**
         * Read by the pager adapter as the title for page 0.
         */
        @StringRes
        val PAGE_TITLE: Int = R.string.my_purchases_orders_title

        private const val RECENT_ITEMS_SELECTED = "RECENT_ITEMS_SELECTED"

        /**
         * Return a new instance of this fragment.
         * Provide [recentItemsSelected] to show recent items tab as selected
         */
        fun newInstance(recentItemsSelected: Boolean) = PurchaseHistoryOrdersFragment().apply {
            // Kept in arguments so the flag survives fragment recreation. If the bundle or key is
            // absent, the recent items tab is not selected.
            this.arguments = bundleOf(RECENT_ITEMS_SELECTED to recentItemsSelected)
        }
    }
}
