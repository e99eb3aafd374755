package com.taltelin.mobile.coupon.cashback.savings.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.cashback.savings.view.adapter.SavingsCenterCashBackAdapter
import com.taltelin.mobile.coupon.cashback.savings.vm.SavingsCenterCashBackViewModel
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.savings.landing.view.AbstractSavingsCenterCarouselFragment
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * This class is a subclass of [AbstractSavingsCenterCarouselFragment] It is responsible for UI
 * construction for the cash back section of the Savings Center
 */
class SavingsCenterCashBackFragment :
    AbstractSavingsCenterCarouselFragment(),
    CouponEspotAdapter.CouponActionListener {
    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var cashBackEventsJob: Job? = null

    private var shoppersCardBalanceJob: Job? = null

    /**
     * The view model is built by the injected factory, so injection must be complete before first
     * access.
     */
    val cashBackViewModel: SavingsCenterCashBackViewModel by viewModels {
        viewModelFactory
    }

    override val carouselHeaderText: String by lazy {
        getString(R.string.savings_center_coupon_cash_back_carousel_header)
    }
    override val carouselViewAllButtonText: String by lazy {
        getString(R.string.view_all_cash_back_deals)
    }

    override val carouselViewAllButtonAccessibility: String by lazy {
        getString(R.string.savings_view_all_cash_back_accessibility)
    }
    /**
     * Lazy because cashBackViewModel needs the injected factory, which is not available at
     * construction time.
     */
    override val carouselItemsRecyclerAdapter: SavingsCenterCashBackAdapter by lazy {
        SavingsCenterCashBackAdapter(this, cashBackViewModel.qualifyingProductSupport)
    }

    /**
     * Needs a context, so it must not be read before the fragment is attached.
     */
    override val carouselBackground: Int by lazy {
        requireContext().resolveColorAttribute(R.attr.surfaceNeutral)
    }

    override val carouselTextColor: Int by lazy {
        requireContext().resolveColorAttribute(R.attr.inkInverse)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the view model has its page scope and analytics before onCreate
        // starts navigation collection and before any view flow is observed.
        cashBackViewModel.scope = CouponPage.SavingsCenterCashBack
        cashBackViewModel._analytics = CouponAnalytics()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        showCashBackUi()
    }

    private fun showCashBackUi() {
        // Exactly one of the two balance views is visible: the split view when the toggle is
        // enabled, the single balance view otherwise.
        val isVariableBalanceEnabled =
            toggles.get(Toggle.SavingsCenterShopperCardBalance).isEnabled
        binding.cashBackBalanceSplitView.isVisible = isVariableBalanceEnabled
        binding.cashBackBalance.isVisible = !isVariableBalanceEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection uses the fragment's lifecycleScope, not the view's, so navigation events are
        // handled across view recreation; launchWhenCreated suspends collection while the fragment
        // is below CREATED.
        lifecycleScope.launchWhenCreated {
            handleNavigationFlow(this)
        }
    }

    override fun onStart() {
        super.onStart()
        observeCashBackEvents()
    }

    /**
     * The observeCashBackEvents method observes the cash back screen elements for events to launch
     * coroutines to collect the event flow
     */
    private fun observeCashBackEvents() {
        // Tied to the view lifecycle, so these collectors are cancelled when the view is
        // destroyed. Any set from an earlier start is cancelled before a new set is launched.
        cashBackEventsJob?.cancel()
        cashBackEventsJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each handler launches its own child coroutine and returns at once, so all four flows
            // are collected concurrently; their order here does not delay any of them.
            handleBalanceActionFlow(this)
            handleCashBackBalanceFlow(this)
            handleCouponsFlow(this)
            handleAccessibilityFlow(this)
        }
    }

    /**
     * The handleNavigationFlow method observes the cash back screen navigation event flow
     * @param scope - The CoroutineScope from which this function is being called
     */
    private fun handleNavigationFlow(scope: CoroutineScope) =
        scope.launch {
            cashBackViewModel.navigationEventFlow.collect { (destination, handler) ->
                if (destination is CouponNavigationDestination.CouponAdded) {
                    // The coupon toast is special, so it won't follow the standard flow. ['null' for View is OK]
                    view?.let {
                        // Runs only when a view exists; if view is null the CouponAdded event is
                        // consumed with no toast and its handler is never called.
                        val toast = KdsToast(viewLifecycleOwner, it, 0)
                        toast.show(
                            "",
                            it.context.getString(R.string.coupon_cash_back_clipped),
                            ToastState.SUCCESS
                        )
                    }
                } else {
                    // Every destination other than CouponAdded is delegated to the handler paired
                    // with it, which receives this fragment plus a possibly null activity and
                    // context.
                    handler(this@SavingsCenterCashBackFragment, activity, context)
                }
            }
        }

    /**
     * This handleBalanceActionFlow method collects event flow triggered by the CashBackBalance view
     * @param scope - The CoroutineScope from which this function is being called
     */
    private fun handleBalanceActionFlow(scope: CoroutineScope) =
        scope.launch {
            // The toggle is read once here, so clicks come only from the balance view that was
            // chosen when collection began, matching the view shown by showCashBackUi.
            if (toggles.get(Toggle.SavingsCenterShopperCardBalance).isEnabled) {
                binding
                    .cashBackBalanceSplitView
                    .balanceActionClickFlow
                    .collect { cashBackViewModel.balanceActionClicked(it) }
            } else {
                binding.cashBackBalance.balanceActionClickFlow.collect {
                    cashBackViewModel.balanceActionClicked(it)
                }
            }
        }

    /**
     * The handleCashBackBalanceFlow method observes and collects the cashBackBalance event flow from the viewModel
     * and sets the balance val to the CashBackBalance view.
     * @param scope - The CoroutineScope from which this function is being called
     */
    private fun handleCashBackBalanceFlow(scope: CoroutineScope) =
        scope.launch {
            cashBackViewModel.cashBackBalance.collect { balance ->
                if (toggles.get(Toggle.SavingsCenterShopperCardBalance).isEnabled) {
                    binding.cashBackBalanceSplitView.balance = balance
                } else {
                    binding.cashBackBalance.balance = balance
                }
                // A new collector of shoppersCardBalance is launched on every cashBackBalance
                // emission and the previous one is cancelled, so only one runs at a time; each
                // child lives in the enclosing view-lifecycle scope.
                shoppersCardBalanceJob?.cancel()
                shoppersCardBalanceJob = launch {
                    cashBackViewModel.shoppersCardBalance.collect {
                        if (toggles.get(Toggle.SavingsCenterShopperCardBalance).isEnabled) {
                            binding.cashBackBalanceSplitView.shoppersCardBalance = it
                        }
                    }
                }
            }
        }

    /**
     * The handleCouponsFlow method observes and collects the coupons event flow from the viewModel and
     * sets the coupons list to the recyclerAdapter
     * @param scope - The CoroutineScope from which this function is being called
     */
    private fun handleCouponsFlow(scope: CoroutineScope) =
        scope.launch {
            cashBackViewModel.coupons.collect {
                carouselItemsRecyclerAdapter.couponList = it
            }
        }

    /**
     * The handleAccessibilityFlow method observes and collects the accessibility flow and makes a call to AccessibilityUtil
     * to announce the content
     * @param scope - The CoroutineScope from which this function is being called
     */
    private fun handleAccessibilityFlow(scope: CoroutineScope) =
        scope.launch {
            cashBackViewModel.accessibilityAnnouncementFlow.collect {
                // view may be null here; the announcement is passed as is without a check.
                AccessibilityUtil.announcement(view, it)
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: reinitialize state, refresh authentication, then refresh the
        // balance, passing true each time.
        cashBackViewModel.apply {
            reInitialize()
            refreshAuthentication()
            refreshBalance(true)
        }
    }

    /**
     * The onViewAllClick method is called during a user action on the View All button in the carousel
     * and launches navigation
     */
    override fun onViewAllClick() {
        cashBackViewModel.requestNavigation(CouponNavigationDestination.CashBackSection)
    }

    override fun onSignInClick(position: Position) {
        cashBackViewModel.requestNavigation(CouponNavigationDestination.SignIn, position)
    }

    override fun onRegisterCardClick(position: Position) {
        cashBackViewModel.requestNavigation(CouponNavigationDestination.RegisterCard, position)
    }

    override fun onCouponClick(
        coupon: BaseCoupon,
        position: Position
    ) {
        cashBackViewModel.requestNavigation(CouponNavigationDestination.CouponDetailPage(coupon), position)
    }

    override fun onCouponActionClick(
        coupon: BaseCoupon,
        state: CouponState,
        position: Position
    ) {
        cashBackViewModel.couponActionClicked(coupon, state, position)
    }

    override fun onRefreshClicked(position: Int) {
        cashBackViewModel.refresh(position)
    }
}
