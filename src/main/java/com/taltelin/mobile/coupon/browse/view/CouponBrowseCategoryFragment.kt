/*
 * Shows the browse categories in a two-column grid fed by the view model's state, and opens a
 * coupon list when a category is tapped. onViewCreated attaches the adapter to the recycler and
 * pushes each emitted BrowseCategoriesState into it. It also handles pull-to-refresh. Both refresh
 * paths check the network first and, when offline, set a no-internet error directly on the adapter
 * instead of calling the view model.
 */
package com.taltelin.mobile.coupon.browse.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.browse.view.adapter.CouponBrowseCategoryAdapter
import com.taltelin.mobile.coupon.browse.vm.CouponBrowseCategoryViewModel
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.model.CouponActionBarSupport
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.common.tab.util.CouponTabHost
import com.taltelin.mobile.coupon.common.view.AbstractCouponFragment
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.databinding.CouponFragmentBrowseBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Coupon tab fragment that shows the list of browse categories.
 */
class CouponBrowseCategoryFragment : AbstractCouponFragment<CouponPage.BrowseCategoryList,
    CouponBrowseCategoryViewModel, CouponFragmentBrowseBinding>(
    CouponFragmentBrowseBinding::inflate
),
    CouponBrowseCategoryAdapter.CouponBrowseActionListener,
    CouponTab {

    /**
     * Must be injected before couponViewModel is first read, because the viewModels delegate asks
     * this factory for the instance on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val page: CouponPage.BrowseCategoryList = CouponPage.BrowseCategoryList

    /**
     * Created once per fragment instance with this fragment as its listener, so the same adapter
     * is reattached each time a new view is created.
     */
    private val browseAdapter = CouponBrowseCategoryAdapter(this)

    override val tabType = CouponTabType.Browse

    /**
     * This is evaluated on each access, so the localized title is used once the fragment is
     * attached; before that, context is null and the title falls back to SAVINGS.
     */
    override val actionBarSupport get() = CouponActionBarSupport.Title(
        title = context?.getString(R.string.coupons_browse_title) ?: SAVINGS,
        supportSignIn = false
    )

    override val couponViewModel: CouponBrowseCategoryViewModel by viewModels { viewModelFactory }
    /**
     * The qualified super call selects CouponTab's implementation of this method.
     */
    override fun setFilterItemsEventFired() =
        super<CouponTab>.setFilterItemsEventFired()
    override fun onTabStartNavigate(fromPage: AnalyticsPageScope, action: AnalyticsAction, position: Int) {
        couponViewModel.browseNavigationStarted(fromPage, action, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Two columns; the adapter's spanSizeLookup decides how many of them each item occupies.
        val spanLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        spanLayoutManager.spanSizeLookup = browseAdapter.spanSizeLookup
        binding.couponsBrowseRecycler.layoutManager = spanLayoutManager
        binding.couponsBrowseRecycler.adapter = browseAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that,
            // so the adapter is never updated for a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                couponViewModel.browseCategoriesState.collect {
                    browseAdapter.browseCategories = it
                }
            }
        }
        binding.couponsBrowseRefresh.setOnRefreshListener {
            viewLifecycleOwner.lifecycleScope.launch {
                if (couponViewModel.isNetworkAvailable().not()) {
                    browseAdapter.browseCategories = BrowseCategoriesState.Error.NoInternetError()
                } else {
                        // Refresh the list, then scroll back to top
                    val job = couponViewModel.refreshBrowseCategories(true)
                    // Waiting for the refresh job ensures the scroll to the top and the spinner
                    // reset happen after the new data arrives, not before.
                    job.join()
                    binding.couponsBrowseRecycler.scrollToPosition(0)
                }
                // Runs in both branches, so the spinner also stops when the no-internet error is
                // shown.
                binding.couponsBrowseRefresh.isRefreshing = false
            }
        }

        (parentFragment as? CouponTabHost)?.setTabCount(this, null)
    }

    override fun onCategoryClicked(category: BrowseCategory, position: Int) {
        couponViewModel.categorySelected(category, position)

        // The view model is notified before navigation. If the fragment has no activity, the whole
        // transaction chain is skipped, but the selection has already been reported.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim
            )
            ?.replace(
                R.id.coupon_fragment_container,
                BrowseCouponListFragment.build(category.id, category.shortTitle),
                "TAG_BROWSE_COUPON_LIST"
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Unlike the swipe path, this call passes a second flag, does not wait for the job and does
     * not scroll to the top.
     */
    override fun onRefreshClicked(position: Int) {
        if (couponViewModel.isNetworkAvailable()) {
            couponViewModel.refreshBrowseCategories(true, true)
        } else {
                browseAdapter.browseCategories = BrowseCategoriesState.Error.NoInternetError()
            }
    }

    companion object {
        private const val SAVINGS = "Savings"

        @JvmStatic
        fun build(
            analytics: CouponAnalytics? = null,
        ): CouponBrowseCategoryFragment =
            CouponBrowseCategoryFragment().apply {
                // The analytics object is stored in the arguments under this key even when it is
                // null.
                arguments = Bundle().apply {
                    putParcelable("ARG_COUPON_ANALYTICS", analytics)
                }
            }
    }
}
