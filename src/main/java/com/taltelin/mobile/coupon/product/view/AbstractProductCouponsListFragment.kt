package com.taltelin.mobile.coupon.product.view

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.coupon.common.util.lazyStringArgAsync
import com.taltelin.mobile.coupon.common.util.lazyStringListArgAsync
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.view.AbstractCouponListFragment
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.product.vm.ProductCouponsListViewModel
import com.taltelin.mobile.databinding.CouponFragmentPdpBinding

import kotlinx.coroutines.Deferred

/**
 * Represents common logic for product coupons list pages, loaded either
 * - from coupon ids using [ARG_IDS]
 * - from a product upc using [ARG_UPC]
 */
internal abstract class AbstractProductCouponsListFragment :
    AbstractCouponListFragment<
        AnalyticsScopeWithCoupons,
        ProductCouponsListViewModel,
        CouponEspotAdapter.CouponActionListener,
        CouponEspotAdapter<@JvmSuppressWildcards CouponEspotAdapter.CouponActionListener>,
        CouponFragmentPdpBinding>(
        CouponFragmentPdpBinding::inflate
    ) {

    /**
     * Both arguments are read lazily and asynchronously; either may be absent, yielding null.
     */
    private val ids: Deferred<List<String>?> by lazyStringListArgAsync(ARG_IDS)
    private val upc: Deferred<String?> by lazyStringArgAsync(ARG_UPC)

    init {
        // Runs once the lifecycle reaches created, so arguments and the view model are read only
        // after the fragment is attached.
        lifecycleScope.launchWhenCreated {
            // Ids take precedence; the upc is only used when no ids were passed.
            ids.await()?.let { couponViewModel.ids = it }
                ?: upc.await()?.let { couponViewModel.setProductUpc(it) }
        }
    }

    /**
     * Null before the view binding exists or after it is released.
     */
    override val recyclerView: RecyclerView?
        get() = binding.couponsListRecycler

    /**
     * [companion] contains list of arguments to be used by the caller.
     */
    companion object {
        /**
         * Argument containing a list of coupon ids.
         */
        const val ARG_IDS = "ARG_IDS"

        /**
         * Argument containing a product upc.
         */
        const val ARG_UPC = "ARG_UPC"
    }
}
