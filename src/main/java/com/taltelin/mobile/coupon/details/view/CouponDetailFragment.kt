/*
 * Shows the details of one coupon and its qualifying products, and acts as the view layer over
 * CouponDetailViewModel. The coupon id comes from the fragment arguments and is handed to the view
 * model in onCreate. Once the view exists, three flows are collected side by side: coupon
 * emissions, accessibility announcements and navigation events. Each coupon emission rebinds the
 * detail view and, from the coupon type, sets the action bar title and analytics page. Card clicks
 * and product actions go back to the view model, and some product actions first open a
 * create-shopping-list dialog.
 */
package com.taltelin.mobile.coupon.details.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.vh.CouponViewBinder
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.CouponActionBarSupport
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.AbstractCouponFragment
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.details.view.adapter.CouponDetailQualifyingProductsAdapter
import com.taltelin.mobile.coupon.details.vm.CouponDetailViewModel
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.databinding.CouponFragmentDetailsBinding
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.CouponId
import com.taltelin.mobile.digitalcoupons.domain.CouponType
import com.taltelin.mobile.digitalcoupons.model.state.StatefulCoupon
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * View layer for Coupon Detail view.
 *
 * Updates [CouponDetailView] object to display qualifying products information using prepared data
 * from [CouponDetailViewModel].  See [AbstractCouponFragment] for more details regarding what can
 * be displayed within a coupon fragment.
 */
class CouponDetailFragment :
    AbstractCouponFragment<
        AnalyticsScopeWithCoupons,
        CouponDetailViewModel,
        CouponFragmentDetailsBinding,
        >
        (CouponFragmentDetailsBinding::inflate),
    CouponEspotAdapter.CouponActionListener {

    /**
     * Injected, and passed into the qualifying products adapter when that adapter is first built,
     * so it must be set before couponsAdapter is first read.
     */
    @Inject
    internal lateinit var abacus: Abacus

    // Set once the initial analytics have been sent.
    override var fireInitAnalytics: Boolean = false

    /**
     * The initializer writes the backing field directly and skips this setter, so
     * couponViewModel.scope is only updated on later assignments.
     */
    override var page: AnalyticsScopeWithCoupons = CouponPage.CouponDetailPage
        set(value) {
            field = value
            couponViewModel.scope = value
        }

    /**
     * Null when the fragment has no arguments or the key is absent; invoke in the companion is
     * what stores it.
     */
    private val couponId: CouponId? by lazy { arguments?.getParcelable<CouponId>(ARG_COUPON_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the possibly null id to the view model during creation, before onViewCreated
        // starts collecting coupons.
        couponViewModel.couponId = couponId
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, which must already be injected
     * when onCreate first reads this property.
     */
    override val couponViewModel: CouponDetailViewModel by viewModels {
        viewModelFactory
    }

    /**
     * This runs while the fragment is being constructed and is not yet attached, so context is
     * null and the title falls back to DETAILS until a coupon type arrives.
     */
    override var actionBarSupport: CouponActionBarSupport.Title = CouponActionBarSupport.Title(
        title = context?.getString(R.string.coupon_title_details) ?: DETAILS,
        supportSignIn = false,
        hasUpNavigation = true
    )
        set(value) {
            // Redraws only on a real change, so repeated emissions of the same coupon type don't
            // refresh the action bar again.
            if (field != value) {
                field = value
                updateActionBar()
            }
        }

    /**
     * Passed to the view model with each coupon action and hidden in onDestroy.
     */
    var footerView: CouponFooterView? = null

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so collection stops when the view is destroyed; collect
        // suspends, so each flow gets its own child launch to run at the same time as the others.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                // Only the first coupon is used. An empty list sets the adapter's coupon to null,
                // and bindCouponView then leaves the view as it was.
                couponViewModel.coupons.collect { coupons ->
                    couponsAdapter.coupon = coupons.firstOrNull()
                    coupons.firstOrNull()?.coupon?.let { coupon ->
                        coupon.type?.let {
                            // A coupon with a null type skips the title, page and initial
                            // analytics update.
                            updateActionBarSupportAndAnalytics(it)
                        }
                    }

                    bindCouponView()
                }
            }

            launch {
                couponViewModel.accessibilityAnnouncementFlow.collect {
                    view.announceForAccessibility(it)
                }
            }
            launch {
                // The first component of the event is ignored; activity and context can be null
                // here if the fragment has been detached.
                couponViewModel.navigationEventFlow.collect { (_, navigate) ->
                    navigate(this@CouponDetailFragment, activity, context)
                }
            }
        }
    }

    /**
     * For example, CASH_BACK sets CashBackDetailPage, which also updates the view model scope, and
     * then the cash back title. Other types keep the current page and title but still trigger the
     * initial analytics.
     */
    private fun updateActionBarSupportAndAnalytics(type: CouponType) {
        when (type) {
            CouponType.STANDARD -> {
                page = CouponPage.CouponDetailPage
                actionBarSupport = actionBarSupport.copy(
                    title = requireContext().getString(
                        R.string.coupon_details_title
                    )
                )
            }
            CouponType.CASH_BACK -> {
                page = CouponPage.CashBackDetailPage
                actionBarSupport = actionBarSupport.copy(
                    title = requireContext().getString(
                        R.string.coupon_title_cash_back_details
                    )
                )
            }
            else -> {}
        }
        // Sent once per fragment instance, on the first coupon that has a type, after the page
        // above is set.
        if (!fireInitAnalytics) {
            fireInitAnalytics = true
            couponViewModel.sendInitAnalytics()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from a screen opened by this one.
        couponViewModel.reInitialize()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hides the shared footer view as the fragment is destroyed.
        footerView?.isVisible = false
    }

    override fun onCouponClick(
        coupon: BaseCoupon,
        position: Position
    ) {
        couponViewModel.couponExpandCollapseClicked()
    }

    override fun onCouponActionClick(
        coupon: BaseCoupon,
        state: CouponState,
        position: Position
    ) {
        couponViewModel.couponActionClicked(coupon, state, position, footerView)
    }

    // Asks for a new shopping list first when one is needed, otherwise handles the action directly.
    override fun onCouponQualifyingProductAction(
        coupon: BaseCoupon,
        couponPosition: Position,
        product: CartProduct,
        productPosition: Position,
        action: ItemAction,
        quantity: Int,
        modalityType: ModalityType
    ) {
        // Uses the fragment's lifecycle scope rather than the view's, so the check survives view
        // recreation but not fragment destruction.
        lifecycleScope.launch {
            val shouldListBeCreated = couponViewModel.shouldListBeCreatedOrNot(action)
            if (shouldListBeCreated) {
                // The dialog is a single reused instance, so while it is showing a second tap is
                // ignored rather than showing it twice.
                if (!addFragment.isAdded) {
                    // The listener is replaced on each call, so Okay applies the action for the
                    // most recently tapped product.
                    addFragment.updateListener(
                        object : CreateNewShoppingListFragment.CreateDialogListener {
                            override fun onOkayClick() {
                                couponViewModel.handleQualifyingProductAction(
                                    coupon,
                                    couponPosition,
                                    product,
                                    productPosition,
                                    action,
                                    quantity,
                                    modalityType
                                )
                                // Refreshes every row after the action, since the adapter's
                                // product state may have changed.
                                couponsAdapter.notifyDataSetChanged()
                                addFragment.onDismissDialog()
                            }

                            override fun onCancelClick() {
                            }
                        }
                    )
                    addFragment.show(parentFragmentManager, "ShoppingListFragment")
                }
            } else {
                // No new list is needed, so the action is handled at once without a dialog.
                couponViewModel.handleQualifyingProductAction(
                    coupon,
                    couponPosition,
                    product,
                    productPosition,
                    action,
                    quantity,
                    modalityType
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
        // The view model sends the result back through navigationEventFlow, which onViewCreated
        // collects.
        couponViewModel.requestNavigation(
            CouponNavigationDestination.ProductDetailPage(
                coupon = coupon,
                product = product,
                viewOptionsClicked = viewOptionsClicked
            ),
            couponPosition
        )
    }

    // Adapter for coupon data displayed in this screen.
    private val couponsAdapter by lazy {
        // Built lazily on the first coupon emission, and reads the store-feature flag only once,
        // at that moment.
        CouponDetailQualifyingProductsAdapter(
            couponViewModel.taltelinContext,
            couponViewModel.qualifyingProductSupport,
            this,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )
    }

    /**
     * Returns null and touches no view when the adapter has no coupon; otherwise it attaches the
     * adapter, binds the card and makes the view visible.
     */
    private fun bindCouponView(): CouponDetailView? =
        couponsAdapter.coupon?.let { coupon ->
            binding.couponDetails.apply {
                couponDetailQualifyingProductsAdapter = couponsAdapter

                bindCouponView(this, coupon)

                isVisible = true
            }
        }

    private fun bindCouponView(
        view: ViewWithBaseCoupon,
        coupon: StatefulCoupon
    ) {
        val context = requireContext()
        // The screen holds a single coupon, so the position is always zero. The card list is
        // hidden when qualifying products are not supported.
        CouponViewBinder.bind(
            view = view,
            context = context,
            actionListener = this@CouponDetailFragment,
            coupon = coupon.coupon,
            state = coupon.state,
            position = 0.toZeroBasedPosition(),
            forceLoading = coupon.forceLoading,
            rootContentDescription = coupon.rootContentDescription,
            feedbackMessage = coupon.feedbackMessage,
            feedbackPositive = coupon.feedbackPositive,
            hideCardList = couponViewModel.qualifyingProductSupport is QualifyingProductSupport.NotSupported,
            activeModalityType = couponViewModel.qualifyingProductSupport.activeModalityType,
            qualifyingProductState = coupon.qualifyingProductState,
            expansionState = coupon.expansionState,
            legalCode = coupon.legalCode,
            isHideStoreBasedFeaturesEnabled = lafSelectors.hideStoreBasedFeatures()
        )
    }

    companion object {
        const val TAG_COUPON_DETAIL = "TAG_COUPON_DETAIL"

        // Bundle argument key for [CouponId] specifying the coupon to display.
        private const val ARG_COUPON_ID = "ARG_COUPON_ID"

        // String used for ActionBar title
        private const val DETAILS = "Details"

        // Create a new instance of this fragment.
        operator fun invoke(
            couponId: CouponId,
            analytics: CouponAnalytics? = null
        ): CouponDetailFragment = CouponDetailFragment().apply {
            // The analytics value may be null and is stored under a literal key, unlike the coupon
            // id.
            arguments = Bundle().apply {
                putParcelable(ARG_COUPON_ID, couponId)
                putParcelable("ARG_COUPON_ANALYTICS", analytics)
            }
        }
    }
    /**
     * One dialog instance is kept for the fragment's lifetime, which is what the isAdded check
     * above depends on.
     */
    private val addFragment: CreateNewShoppingListFragment by lazy {
        CreateNewShoppingListFragment.getAddListInstance()
    }
}
