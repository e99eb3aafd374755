/*
 * Shows cash back coupons in a staggered grid and passes the coupon adapter's callbacks on to the
 * cash back view model. Coroutines started in init follow the fragment's lifecycle. They push the
 * view model's coupon list into the adapter, make accessibility announcements and run navigation
 * callbacks. onViewCreated then sets up the recycler, pull-to-refresh and the tab count, which
 * follows the view lifecycle instead. The view model is re-initialized on every resume, and a
 * qualifying product action may wait for a shopping list dialog before it is applied.
 */
package com.taltelin.mobile.coupon.cashback.tab.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.gone
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.cashback.tab.view.adapter.CashBackCouponEspotAdapter
import com.taltelin.mobile.coupon.cashback.tab.vm.AbstractCashBackTabListViewModel
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.model.CouponActionBarSupport
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.common.tab.util.getTabHost
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.AbstractCouponFragment
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.databinding.CouponFragmentTabListBinding
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

public abstract class CashBackListFragment<PageScope : AnalyticsScopeWithCoupons> :
    AbstractCouponFragment<
        PageScope,
        AbstractCashBackTabListViewModel<PageScope>,
        CouponFragmentTabListBinding>(
        inflate = CouponFragmentTabListBinding::inflate
    ),
    CouponEspotAdapter.CouponActionListener,
    CouponTab {

    /**
     * Created on first use and then kept for every later qualifying product action that needs a
     * new list.
     */
    internal val addFragment: CreateNewShoppingListFragment by lazy {
        CreateNewShoppingListFragment.getAddListInstance()
    }

    public abstract val componentName: FilterItems.ComponentName

    /**
     * Lazy because requireContext only succeeds once the fragment is attached; sign-in is not
     * offered from this title bar.
     */
    override val actionBarSupport: CouponActionBarSupport by lazy {
        CouponActionBarSupport.Title(
            title = requireContext().getString(R.string.coupon_title_cash_back_tabs),
            supportSignIn = false
        )
    }

    /**
     * The fragment itself is the action listener, so each adapter callback arrives in one of the
     * overrides below; open so a subclass can supply its own adapter.
     */
    protected open val couponAdapter: CashBackCouponEspotAdapter by lazy {
        CashBackCouponEspotAdapter(
            actionListener = this,
            qualifyingProductSupport = couponViewModel.qualifyingProductSupport
        )
    }
    /**
     * One column when the device counts as small or multiple columns are not wanted, and two only
     * when neither holds; for example, a large tablet that allows multiple columns gets
     * SPAN_COUNT_TABLET, which is 2. It is computed once, when onViewCreated first reads it.
     */
    private val spanCount by lazy {
        if (LayoutTypeSpecifications.isThisDeviceSmall(context) ||
            !LayoutTypeSpecifications.shouldShowMultipleColumns(activity)
        ) {
            SPAN_COUNT_PHONE
        } else {
            SPAN_COUNT_TABLET
        }
    }

    init {
        // Collection is tied to the fragment lifecycle rather than the view and starts once the
        // fragment reaches CREATED. Each flow gets its own child coroutine so that one suspended
        // collect does not block the others.
        lifecycleScope.launchWhenCreated {
            launch {
                // Each emission replaces the adapter's whole list.
                couponViewModel.coupons.collect { coupons ->
                    couponAdapter.couponList = coupons
                }
            }

            launch {
                couponViewModel.accessibilityAnnouncementFlow.collect {
                    AccessibilityUtil.announcement(
                        view,
                        it
                    )
                }
            }

            launch {
                // Events for the CouponAdded destination are dropped here; every other destination
                // runs its callback with this fragment, its activity and its context.
                couponViewModel.navigationEventFlow.collect { (destination, callback) ->
                    if (destination !is CouponNavigationDestination.CouponAdded) {
                        callback.invoke(this@CashBackListFragment, activity, context)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view's lifecycle so this collector stops when the view is destroyed; if
        // getTabHost returns null, the count is not shown.
        viewLifecycleOwner.lifecycleScope.launch {
            couponViewModel.couponCount.collect { count ->
                this@CashBackListFragment.getTabHost()?.setTabCount(this@CashBackListFragment, count)
            }
        }

        binding.couponListHeader.gone()

        // Items may move between spans so the columns can close gaps left when card heights
        // change.
        binding.couponList.couponsListRecycler.layoutManager = StaggeredGridLayoutManager(
            spanCount,
            StaggeredGridLayoutManager.VERTICAL
        ).also { lm ->
            lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        binding.couponList.couponsListRecycler.adapter = couponAdapter
        // The spinner is cleared only after the job returned by refresh completes, so it stays
        // visible for the whole reload.
        binding.couponList.couponsListRefresh.setOnRefreshListener {
            lifecycleScope.launch {
                couponViewModel.refresh().join()
                binding.couponList.couponsListRefresh.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen, not only
        // on the first display.
        couponViewModel.reInitialize()
    }

    override fun onTabStartNavigate(
        fromPage: AnalyticsPageScope,
        action: AnalyticsAction,
        position: Int
    ) {
        couponViewModel.tabNavigationStarted(
            fromPage = fromPage,
            action = action,
            position = position
        )
    }

    override fun onSignInClick(position: Position) {
        couponViewModel.requestNavigation(
            CouponNavigationDestination.SignIn,
            position = position
        )
    }

    override fun onRegisterCardClick(position: Position) {
        couponViewModel.requestNavigation(
            CouponNavigationDestination.RegisterCard,
            position = position
        )
    }

    override fun onCouponClick(
        coupon: BaseCoupon,
        position: Position
    ) {
        couponViewModel.requestNavigation(
            CouponNavigationDestination.CouponDetailPage(coupon),
            position = position
        )
    }

    override fun onCouponActionClick(
        coupon: BaseCoupon,
        state: CouponState,
        position: Position
    ) {
        // This list passes no anchor view.
        couponViewModel.couponActionClicked(coupon, state, position = position, anchorView = null)
    }

    override fun onCouponShopAllItemsExpandCollapse(
        coupon: BaseCoupon,
        qualifyingProductsState: QualifyingProductsState,
        position: Position
    ) {
        couponViewModel.qualifyingProductExpandCollapse(
            coupon = coupon,
            qualifyingProductsState = qualifyingProductsState,
            position = position
        )
        // Only a collapse scrolls; an expand leaves the scroll position as it is.
        if (qualifyingProductsState is QualifyingProductsState.Closed) {
            // Bring the collapsed coupon back into view.
            binding.couponList.couponsListRecycler.scrollToPosition(position.zeroBasedPosition)
        }
    }

    override fun onCouponQualifyingProductAction(
        coupon: BaseCoupon,
        couponPosition: Position,
        product: CartProduct,
        productPosition: Position,
        action: ItemAction,
        quantity: Int,
        modalityType: ModalityType
    ) {
        lifecycleScope.launch {
            // When a list must be created first, the action is held back until the user confirms
            // in the dialog; otherwise it is applied at once with the same arguments.
            val createList = couponViewModel.shouldListBeCreated(action)
            if (createList) {
                // The isAdded check stops repeated taps from showing the dialog a second time
                // while it is already open.
                if (!addFragment.isAdded) {
                    addFragment.updateListener(object : CreateNewShoppingListFragment.CreateDialogListener {
                        override fun onCancelClick() {
                            // Cancelling applies nothing, so every row is rebound and redrawn from
                            // the adapter's unchanged data.
                            couponAdapter.notifyDataSetChanged()
                        }

                        // The listener captures this call's arguments, so confirming applies
                        // exactly the action that opened the dialog.
                        override fun onOkayClick() {
                            couponViewModel.handleQualifyingProductAction(
                                coupon = coupon,
                                couponPosition = couponPosition,
                                product = product,
                                productPosition = productPosition,
                                action = action,
                                quantity = quantity,
                                modalityType = modalityType
                            )
                            // The action is handed to the view model before the dialog closes.
                            addFragment.onDismissDialog()
                        }
                    })
                    addFragment.show(parentFragmentManager, "ShoppingListFragment")
                }
            } else {
                couponViewModel.handleQualifyingProductAction(
                    coupon = coupon,
                    couponPosition = couponPosition,
                    product = product,
                    productPosition = productPosition,
                    action = action,
                    quantity = quantity,
                    modalityType = modalityType
                )
            }
        }
    }

    override fun onCouponQualifyingProductClick(
        coupon: BaseCoupon,
        couponPosition: Position,
        product: EnrichedProduct,
        productPosition: Position,
        viewOptionsClicked: Boolean
    ) {
        // Navigation is recorded at the coupon's position, not the product's.
        couponViewModel.requestNavigation(
            CouponNavigationDestination.ProductDetailPage(
                coupon,
                product,
                viewOptionsClicked
            ),
            position = couponPosition
        )
    }

    override fun onRefreshClicked(position: Int) {
        // A refresh started from a row passes that row's index to the view model.
        couponViewModel.refresh(position)
    }

    public abstract val appPageName: AppPageName

    public companion object {
        /**
         * Read only by spanCount to choose the number of grid columns.
         */
        const val SPAN_COUNT_PHONE = 1
        const val SPAN_COUNT_TABLET = 2
    }
}
