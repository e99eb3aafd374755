/*
 * Inflates a tab layout that wraps the shared coupon list, gives the inner list binding to the
 * base class, and adds a filter-and-sort header above the list. After the view is created, it
 * collects the view model's coupon count into the tab host's count and the header state into the
 * header views. Query changes reach the base class only while the tab host is at least resumed. A
 * successful result for request code 300 turns off promotion filtering and scrolls the list back
 * to its top.
 */
package com.taltelin.mobile.coupon.tab.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.model.CouponActionBarSupport
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.common.tab.util.getTabHost
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.StandardCouponSearchListAnalyticsScope
import com.taltelin.mobile.coupon.list.view.AbstractCouponListFragment
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.tab.model.CouponFilterAndSortHeaderState
import com.taltelin.mobile.coupon.tab.vm.AbstractCouponTabListViewModel
import com.taltelin.mobile.databinding.CouponFragmentListBinding
import com.taltelin.mobile.databinding.CouponFragmentTabListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

/**
 * A reusable view of a coupon tab list with a button that can be clicked to set a filter and sort
 *
 * @param PageScope the [StandardCouponSearchListAnalyticsScope] analytics scope for this coupon list.
 * @property couponTabBinding provides a ViewBinding instance to access coupon tab list views
 */
abstract class AbstractCouponTabListFragment<PageScope : StandardCouponSearchListAnalyticsScope> :
    AbstractCouponListFragment<PageScope, AbstractCouponTabListViewModel<PageScope>, CouponEspotAdapter.CouponActionListener, CouponEspotAdapter<@JvmSuppressWildcards CouponEspotAdapter.CouponActionListener>, CouponFragmentListBinding>(
        CouponFragmentListBinding::inflate
    ), CouponTab {

    /** Provides a ViewBinding instance to access coupon tab list views */
    protected var couponTabBinding: CouponFragmentTabListBinding? = null
    /**
     * Holds the running header collector so that each new view cancels the previous one before
     * starting another, leaving only one collector active.
     */
    private var filterAndSortJob: Job? = null
    /**
     * Lazy, so getString runs only on first read, when the fragment already has a context.
     */
    override val actionBarSupport: CouponActionBarSupport by lazy {
        CouponActionBarSupport.Search(
            getString(R.string.coupons)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        couponTabBinding = CouponFragmentTabListBinding.inflate(inflater, container, false)
        // The base class reads _binding, so pointing it at the nested list binding makes inherited
        // list code work inside the tab layout.
        _binding = couponTabBinding!!.couponList
        return couponTabBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        couponTabBinding?.couponFilterAndSort?.setOnClickListener {
            couponViewModel.requestNavigation(CouponNavigationDestination.CouponFilterAndSort)
        }

        // Tied to the view lifecycle, so the count collector stops when the view is destroyed and
        // a new one starts with the next view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            couponViewModel.couponCount.collect { count ->
                this@AbstractCouponTabListFragment.getTabHost()?.setTabCount(
                    this@AbstractCouponTabListFragment,
                    count
                )
            }
        }

        filterAndSortJob?.cancel()
        filterAndSortJob = handleFilterAndSortState()
    }

    /**
     * Runs in the fragment's own lifecycleScope, not the view's, so it can outlive a destroyed
     * view; the cancel in onViewCreated stops collectors from stacking, and the null-safe binding
     * calls allow for a missing view.
     */
    fun handleFilterAndSortState(): Job = lifecycleScope.launchWhenCreated {
        couponViewModel.filterAndSortHeaderState.collect { state ->
            if (state is CouponFilterAndSortHeaderState.Hidden) {
                couponTabBinding?.couponListHeader?.gone()
            } else if (state is CouponFilterAndSortHeaderState.Visible) {
                couponTabBinding?.couponListHeader?.visible()

                couponTabBinding?.couponSortedBy?.text = getString(R.string.coupon_list_header_sorted_by, state.sortText)

                // With filterCount 2 the label is the formatted filter text with 2; with 0 or less
                // it is the plain filter label.
                couponTabBinding?.couponFilterAndSort?.text = if (state.filterCount > 0) {
                    getString(R.string.coupon_list_header_filter_text, state.filterCount)
                } else {
                    getString(R.string.coupon_list_header_filter)
                }

                // Requests a redraw of the header after its texts and visibility have changed.
                couponTabBinding?.couponListHeader?.invalidate()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 with RESULT_OK has an effect here; any other result goes only to
        // the superclass.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            couponViewModel.applyPromotionFiltering = false

            // scroll to top of the list
            couponTabBinding?.couponList?.couponsListRecycler?.scrollToPosition(0)
        }
    }

    override suspend fun onQueryTextChanged(
        query: String?,
        submitPressed: Boolean
    ) {
        // The comparison with true also covers a null tab host or lifecycle state, so the query is
        // ignored in that case as well as when the host is below resumed.
        if (getTabHost()?.lifecycleState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            super.onQueryTextChanged(query, submitPressed)
        }
    }

    override fun onTabStartNavigate(
        fromPage: AnalyticsPageScope,
        action: AnalyticsAction,
        position: Int
    ) {
        couponViewModel.tabNavigationStarted(fromPage, action, position)
    }

    override fun setFilterItemsEventFired() {
        couponViewModel.filterItemsEventFired = true
    }

    override suspend fun onFilterItemsEventUpdate(fired: Boolean) {
        // When fired is false the tab host is not told anything.
        if (fired) {
            getTabHost()?.onFilterItemsEventFired(this)
        }
    }
}
