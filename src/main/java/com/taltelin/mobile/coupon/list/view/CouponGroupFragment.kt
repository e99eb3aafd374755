/*
 * Shows a fixed set of coupons chosen by id, on top of the shared coupon list base fragment. The
 * ids go from the factory into the fragment arguments, and onCreate hands them to the view model.
 * Once the view exists, every group state the view model emits is pushed into the adapter. The
 * view model is created by the framework with the injected factory, so it survives configuration
 * changes.
 */
package com.taltelin.mobile.coupon.list.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.adapter.CouponGroupEspotAdapter
import com.taltelin.mobile.coupon.list.vm.CouponGroupViewModel
import com.taltelin.mobile.databinding.CouponFragmentListBinding
import kotlinx.coroutines.launch

/**
 * Lists a group of coupons given by their ids (e.g. the coupons of one promotion).
 */
class CouponGroupFragment :
    AbstractCouponListFragment<
        CouponPage.AllCouponList,
        CouponGroupViewModel,
        CouponGroupEspotAdapter.CouponGroupActionListener,
        CouponGroupEspotAdapter,
        CouponFragmentListBinding>(CouponFragmentListBinding::inflate),
    CouponGroupEspotAdapter.CouponGroupActionListener {

    override val page: CouponPage.AllCouponList = CouponPage.AllCouponList

    override val couponViewModel: CouponGroupViewModel by viewModels { viewModelFactory }

    override val couponsAdapter: CouponEspotAdapter<CouponGroupEspotAdapter.CouponGroupActionListener> by lazy {
        // Built lazily, so the view model and its qualifying product support are only read the
        // first time the adapter is needed, after the fragment is attached.
        CouponGroupEspotAdapter(this, couponViewModel.qualifyingProductSupport)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, setCouponIds receives null.
        couponViewModel.setCouponIds(arguments?.getStringArrayList(ARG_COUPON_IDS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle, so it stops when the view is destroyed.
            // The cast cannot fail, because couponsAdapter is always created as a
            // CouponGroupEspotAdapter.
            couponViewModel.couponGroupState.collect { state ->
                (couponsAdapter as CouponGroupEspotAdapter).couponGroupState = state
            }
        }
    }

    companion object {
        private const val ARG_COUPON_IDS = "ARG_COUPON_IDS"

        operator fun invoke(couponIds: List<String>): CouponGroupFragment = CouponGroupFragment().apply {
            // The ids are copied into an ArrayList because putStringArrayList takes that type, so
            // later changes to the caller's list do not reach the arguments.
            arguments = Bundle().apply { putStringArrayList(ARG_COUPON_IDS, ArrayList(couponIds)) }
        }
    }
}
