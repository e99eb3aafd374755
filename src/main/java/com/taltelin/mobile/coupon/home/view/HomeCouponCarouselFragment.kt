/*
 * Shows the view model's home coupons in a horizontal RecyclerView that does not take part in
 * nested scrolling. Two collectors started at construction push each new coupon list into the
 * adapter and run each navigation event's action against this fragment, its activity and context.
 * onViewCreated wires the list to the same adapter each time, onDestroyView detaches it, onResume
 * calls reInitialize on the view model, and coupon or action taps are forwarded to the view model
 * together with their position.
 */
package com.taltelin.mobile.coupon.home.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.AbstractCouponFragment
import com.taltelin.mobile.coupon.home.vm.HomeCouponCarouselViewModel
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.databinding.FragmentCouponsCarouselBinding
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A simple fragment that displays Home coupon carousel.
 */
class HomeCouponCarouselFragment :
    AbstractCouponFragment<CouponPage.HomeCoupons, AbstractCouponListViewModel<CouponPage.HomeCoupons>, FragmentCouponsCarouselBinding>(
        FragmentCouponsCarouselBinding::inflate
    ),
    CouponEspotAdapter.CouponActionListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override val page = CouponPage.HomeCoupons

    override val couponViewModel: HomeCouponCarouselViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment, not per view, so it keeps the last coupon list across view
     * recreation and is reattached in onViewCreated.
     */
    private val carouselCouponAdapter: HomeCarouselCouponAdapter by lazy { HomeCarouselCouponAdapter(this) }

    init {
        // Runs in the fragment's lifecycle rather than the view's, so the collectors may update
        // the adapter while no view is attached; launchWhenCreated suspends them while the
        // fragment is below CREATED.
        lifecycleScope.launchWhenCreated {
            launch {
                couponViewModel.coupons.collect { couponList ->
                    carouselCouponAdapter.couponList = couponList
                }
            }

            launch {
                // Only the second element of the pair is used; its action receives this fragment
                // plus the possibly null activity and context.
                couponViewModel.navigationEventFlow.collect { pair ->
                    pair.second.invoke(this@HomeCouponCarouselFragment, activity, context)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val frameLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.couponsCarouselRecyclerView.layoutManager = frameLayoutManager
        binding.couponsCarouselRecyclerView.adapter = carouselCouponAdapter

        binding.couponsCarouselRecyclerView.itemAnimator = DefaultItemAnimator().apply {
            // Turning off change animations stops items from cross-fading when only their content
            // is updated.
            supportsChangeAnimations = false
        }
        binding.couponsCarouselRecyclerView.addItemDecoration(
            ItemOffsetDecoration(
                requireContext(),
                R.dimen.kds_size_0
            )
        )

        ViewCompat.setNestedScrollingEnabled(binding.couponsCarouselRecyclerView, false)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so this drops the destroyed RecyclerView's reference to
        // it.
        binding.couponsCarouselRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        couponViewModel.reInitialize()
    }

    override fun onCouponClick(
        coupon: BaseCoupon,
        position: Position
    ) {
        // A coupon tap asks for that coupon's detail page.
        couponViewModel.requestNavigation(CouponNavigationDestination.CouponDetailPage(coupon), position)
    }

    override fun onCouponActionClick(
        coupon: BaseCoupon,
        state: CouponState,
        position: Position
    ) {
        couponViewModel.couponActionClicked(coupon, state, position)
    }
}
