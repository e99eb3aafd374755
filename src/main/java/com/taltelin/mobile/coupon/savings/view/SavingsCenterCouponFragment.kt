/*
 * Shows coupons in a savings-center carousel and passes user actions back to a view model. The
 * fragment gives its carousel base class the header text, colors and adapter. Its init block
 * collects three view-model flows once the lifecycle reaches created. Coupon lists go to the
 * adapter, announcements go to accessibility, and navigation events either show a snackbar or run
 * the action carried with the event. Adapter click callbacks forward to the view model, which gets
 * its scope and analytics in onAttach and is reinitialized on every resume.
 */
package com.taltelin.mobile.coupon.savings.view

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.savings.view.adapter.SavingsCenterCouponAdapter
import com.taltelin.mobile.coupon.savings.vm.SavingsCenterCouponViewModel
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.savings.landing.view.AbstractSavingsCenterCarouselFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Carousel fragment for coupons
 */
class SavingsCenterCouponFragment : AbstractSavingsCenterCarouselFragment(),
    CouponEspotAdapter.CouponActionListener {

    override val carouselHeaderText: String by lazy {
        getString(R.string.savings_center_coupon_carousel_header)
    }
    override val carouselViewAllButtonText: String by lazy {
        getString(R.string.view_all_coupons)
    }

    override val carouselViewAllButtonAccessibility: String by lazy {
        getString(R.string.savings_view_all_coupons_accessibility)
    }

    /**
     * The adapter takes this fragment as its action listener. Because it is lazy,
     * qualifyingProductSupport is read from the view model only on first access, so
     * viewModelFactory must already be injected by then.
     */
    override val carouselItemsRecyclerAdapter by lazy {
        SavingsCenterCouponAdapter(
            this,
            couponViewModel.qualifyingProductSupport
        )
    }

    override val carouselBackground: Int by lazy {
        requireContext().resolveColorAttribute(R.attr.surfacePositive)
    }

    override val carouselTextColor: Int by lazy {
        requireContext().resolveColorAttribute(R.attr.inkInverse)
    }

    /**
     * Built through viewModelFactory, so any access before injection fails on the uninitialized
     * lateinit field.
     */
    val couponViewModel: SavingsCenterCouponViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Companion object
     */
    companion object {
        /**
         * Creates a new instance of the fragment.
         *
         * @return The new fragment.
         */
        operator fun invoke(): SavingsCenterCouponFragment {
            return SavingsCenterCouponFragment()
        }
    }

    init {
        // Collection waits until the lifecycle reaches created, which comes after onAttach, so the
        // scope and analytics are set on the view model before any flow is collected.
        lifecycleScope.launchWhenCreated {
            launch {
                couponViewModel.coupons.collect {
                    carouselItemsRecyclerAdapter.couponList = it
                }
            }

            launch {
                couponViewModel.accessibilityAnnouncementFlow.collect {
                    AccessibilityUtil.announcement(view, it)
                }
            }

            launch {
                couponViewModel.navigationEventFlow.collect {
                    // Each event is a pair: first is the destination, and second is an action that
                    // takes the fragment, its activity and its context.
                    val navigationDestination = it.first
                    if (navigationDestination is CouponNavigationDestination.CouponAdded) {
                        // The snackbar is built only while a view exists; if there is no view, a
                        // CouponAdded event shows nothing. The snackbar's action requests the
                        // MyCoupons section with flags false and true, the reverse of the flags
                        // onViewAllClick sends.
                        view?.let { view ->
                            KdsSnackbar(
                                this@SavingsCenterCouponFragment,
                                view,
                                view.context.getString(R.string.coupon_moved_to_clipped)
                            ).withAction(
                                view.context.getString(R.string.common_view_caps)
                            ) {
                                couponViewModel.requestNavigation(
                                    CouponNavigationDestination.CouponsSection(
                                        CouponTabType.MyCoupons,
                                        false,
                                        true
                                    )
                                )
                            }
                        }
                    } else {
                        // Every destination other than CouponAdded runs the action supplied with
                        // the event, so the view model decides how that navigation is carried out.
                        it.second.invoke(this@SavingsCenterCouponFragment, this@SavingsCenterCouponFragment.activity, this@SavingsCenterCouponFragment.context)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here rather than later so that the flows started in init already see this page
        // scope and a fresh analytics object.
        couponViewModel.scope = CouponPage.SavingsCenterCoupons
        couponViewModel._analytics = CouponAnalytics()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only the first, so the view model reinitializes every time the
        // fragment returns to the foreground.
        couponViewModel.reInitialize()
    }

    override fun onViewAllClick() {
        couponViewModel.requestNavigation(
            CouponNavigationDestination.CouponsSection(
                CouponTabType.AllCoupons,
                true,
                false
            )
        )
    }

    /**
     * Sign-in, card registration and coupon detail requests pass the tapped Position along, unlike
     * the view-all request.
     */
    override fun onSignInClick(position: Position) {
        couponViewModel.requestNavigation(CouponNavigationDestination.SignIn, position)
    }

    override fun onRegisterCardClick(position: Position) {
        couponViewModel.requestNavigation(CouponNavigationDestination.RegisterCard, position)
    }

    override fun onCouponClick(coupon: BaseCoupon, position: Position) {
        couponViewModel.requestNavigation(
            CouponNavigationDestination.CouponDetailPage(coupon),
            position
        )
    }

    override fun onCouponActionClick(coupon: BaseCoupon, state: CouponState, position: Position) {
        // The coupon action is handled entirely by the view model; the fragment only passes the
        // coupon, its state and the position.
        couponViewModel.couponActionClicked(coupon, state, position)
    }

    /**
     * This callback receives a plain Int index, not a Position, and forwards it unchanged to
     * refresh.
     */
    override fun onRefreshClicked(position: Int) {
        couponViewModel.refresh(position)
    }
}
