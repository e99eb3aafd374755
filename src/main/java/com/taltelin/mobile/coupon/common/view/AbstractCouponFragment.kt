/*
 * Base fragment for coupon pages that owns a ViewBinding, wires a coupon view model and drives the
 * host activity's action bar. onAttach gives the view model the page scope and the analytics, so
 * subclasses must have page and couponViewModel ready by then. The binding exists only between
 * onCreateView and onDestroyView. updateActionBar copies the actionBarSupport settings onto the
 * host. onResume sends the init analytics on every resume unless fireInitAnalytics is overridden
 * to false.
 */
package com.taltelin.mobile.coupon.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.CouponActionBarSupport
import com.taltelin.mobile.coupon.common.util.CouponHost
import com.taltelin.mobile.coupon.common.util.RepeatingLifecycleCoroutineScope
import com.taltelin.mobile.coupon.common.vm.AbstractCouponViewModel
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.ui.BaseFragment

public abstract class AbstractCouponFragment<
        PageScope : AnalyticsScopeWithCoupons,
        ViewModelType : AbstractCouponViewModel<PageScope>,
        T : ViewBinding,
        >(
    public val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    public val injected: Boolean = true,
) : BaseFragment(
    injected = injected,
) {
    public companion object {
        public const val ARG_COUPON_ANALYTICS: String = "ARG_COUPON_ANALYTICS"
    }

    protected var _binding: T? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    protected val binding: T get() = _binding!!

    /**
     * Null when there is no activity or it is not a CouponHost, in which case updateActionBar
     * changes nothing.
     */
    protected val host: CouponHost? get() = activity as? CouponHost

    public abstract val page: PageScope

    public abstract val couponViewModel: ViewModelType

    /**
     * Read from arguments once, on first access; null when the arguments or the entry are missing.
     */
    private val analytics: CouponAnalytics? by lazy {
        arguments?.getParcelable(ARG_COUPON_ANALYTICS)
    }

    public open val actionBarSupport: CouponActionBarSupport by lazy {
        CouponActionBarSupport.Search(
            queryHint = getString(R.string.coupons),
        )
    }

    public open val fireInitAnalytics: Boolean = true

    public val repeatingLifecycleScope: RepeatingLifecycleCoroutineScope by lazy {
        RepeatingLifecycleCoroutineScope(lifecycle)
    }

    /**
     * Passes the page scope and the analytics from the arguments (or defaults) to the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        couponViewModel.also {
            it.scope = page
            it._analytics = analytics ?: CouponAnalytics()
        }
    }

    override fun updateActionBar() {
        host?.searchVisible = actionBarSupport is CouponActionBarSupport.Search
        // Sign-in shows only when the page supports it and the view model reports the user as not
        // authenticated.
        host?.signInVisible = actionBarSupport.supportSignIn && !couponViewModel.getAuthenticated()
        host?.hasBottomNavigation = actionBarSupport.hasBottomNavigation
        host?.actionBarTitle = actionBarSupport.title
        host?.queryHint = actionBarSupport.queryHint
        host?.hasUpNavigation = actionBarSupport.hasUpNavigation
    }

    override fun onResume() {
        super.onResume()
        if (fireInitAnalytics) {
            couponViewModel.sendInitAnalytics()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view alive while the fragment
        // instance lives on.
        _binding = null
    }
}
