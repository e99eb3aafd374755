/*
 * Shows coupons mixed with espot banners in a staggered grid and turns the adapter's callbacks
 * into view model calls, navigation requests and analytics. Search query and category come from
 * the arguments and go to the view model once the fragment reaches CREATED. Flows are then
 * collected into the adapter: espot maps and coupon list states. Navigation events run only while
 * resumed. The span count is set in onAttach before the grid is built, each resume starts a
 * refresh unless one is already showing, and startDate and timedEspot together time a single espot
 * impression at a time.
 */
package com.taltelin.mobile.coupon.list.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.MinimizingKeyboardOnScrollListener
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.AbstractCouponFragment
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.util.CouponListSearchHost
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter.CouponActionListener
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.list.vm.AbstractEspotViewModel
import com.taltelin.mobile.databinding.CouponFragmentListBinding
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Abstract coupon fragment for coupon list implementation
 *
 * @param PageScope type of scope that for which the analytics are
 * @param ViewModelType type of the View Model extending [AbstractCouponListViewModel]
 * @param T type of the View Binding to be used
 * @param ListenerType type of the listener for coupon adapter for which actions should be propagated
 * @param AdapterType type of the coupon adapter used for the listing of coupons
 * @property layoutInflate layout for the coupon list fragment
 */
abstract class AbstractCouponListFragment<
    PageScope : AnalyticsScopeWithCoupons,
    ViewModelType : AbstractCouponListViewModel<PageScope>,
    ListenerType : CouponActionListener,
    AdapterType : CouponEspotAdapter<ListenerType>,
    T : ViewBinding
    >
/**
 * The inflate function is handed to the superclass, which builds the binding from it.
 */
constructor(
    val layoutInflate: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> T
) : AbstractCouponFragment<PageScope, ViewModelType, T>(layoutInflate), CouponActionListener {

    // Must be injected before eSpotBannerViewModel is first read, because the viewModels delegate
    // asks this factory when it first creates the model.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val eSpotBannerViewModel: ESpotBannerViewModel by viewModels { viewModelFactory }

    /**
     * Espot view model of the page, null by default
     */
    open val espotViewModel: AbstractEspotViewModel? = null

    // Non-null while an espot impression is being timed; any other espot that becomes visible
    // meanwhile is ignored.
    private var startDate: Date? = null

    // The espot whose impression began at startDate; onEspotGone reports only for this instance.
    private var timedEspot: Espot? = null

    // One dialog instance is reused for every qualifying product action; its isAdded check keeps
    // it from being shown twice.
    private val addFragment by lazy {
        CreateNewShoppingListFragment.getAddListInstance()
    }

    // Read once on first access; null when the argument was not supplied.
    private val searchQuery: String? by lazy {
        arguments?.getString(ARG_SEARCH_QUERY)
    }

    private val categoryName: String? by lazy {
        arguments?.getString(ARG_COUPON_CATEGORY_NAME)
    }

    // Registered at construction; the block waits until the lifecycle reaches CREATED, sets query
    // and category first, then starts each collector in its own child coroutine so no single
    // collection blocks the rest.
    init {
        lifecycleScope.launchWhenCreated {
            couponViewModel.setQueryText(searchQuery)
            couponViewModel.setPromotionCategoryName(name = categoryName)
            launch {
                // With no espot view model the safe call skips collection and this child finishes
                // at once.
                espotViewModel?.espots?.collect {
                    couponsAdapter.espotMap = it
                }
            }

            launch {
                // The stored query is pushed to the host before listening, so the search field
                // starts with it; with no host, nothing is pushed or collected.
                searchHost?.setQueryText(couponViewModel.queryText)
                searchHost?.queryChangeFlow?.collect { (query, submitPressed) ->
                    onQueryTextChanged(query, submitPressed)
                }
            }

            launch {
                couponViewModel.filterItemsEventUpdateFlow.collect {
                    onFilterItemsEventUpdate(it)
                }
            }

            launch {
                couponViewModel.accessibilityAnnouncementFlow.collect {
                    AccessibilityUtil.announcement(
                        view,
                        it,
                    )
                }
            }
        }

        // Each event is a pair whose second element runs the navigation with this fragment, its
        // activity and context; collection is suspended whenever the fragment is not resumed.
        repeatingLifecycleScope.launchWhenResumed {
            couponViewModel.navigationEventFlow.collect {
                it.second.invoke(this@AbstractCouponListFragment, activity, context)
            }
        }
    }

    /**
     * Coupon Adapter for rendering the coupon list items
     */
    @VisibleForTesting
    open val couponsAdapter: CouponEspotAdapter<CouponActionListener> by lazy {
        // Built on first access with this fragment as the listener, so qualifying product support
        // and isProductDetailsPage are read at that moment.
        CouponEspotAdapter(
            this,
            couponViewModel.qualifyingProductSupport,
            isProductDetailsPage = isProductDetailsPage
        )
    }

    /**
     * Recycler view to render the coupon list items
     */
    open val recyclerView: RecyclerView?
        get() = (binding as? CouponFragmentListBinding)?.couponsListRecycler

    /**
     * Provides access to the containing activity as a [CouponListSearchHost].
     * @return the activity as a CouponListSearchHost or null if the activity doesn't implement it
     */
    val searchHost: CouponListSearchHost?
        get() = activity as? CouponListSearchHost

    // One column on small devices or where multiple columns are not allowed, otherwise two; for
    // example a large tablet that allows columns gets 2. Computed once, first in onAttach, when
    // context and activity are available.
    private val spanCount by lazy {
        if (LayoutTypeSpecifications.isThisDeviceSmall(context) ||
            !LayoutTypeSpecifications.shouldShowMultipleColumns(activity)
        ) {
            SPAN_COUNT_PHONE
        } else {
            SPAN_COUNT_TABLET
        }
    }

    // The espot scope argument is only evaluated when espotViewModel is non-null, and then page
    // has to be an AnalyticsScopeWithEspots for the cast to succeed.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        couponViewModel.setSpanCount(spanCount)
        espotViewModel?.setScope(page as AnalyticsScopeWithEspots)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // This gap strategy lets the manager move items between spans to fill gaps left when item
        // heights change.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        // Collection stops when the view drops below STARTED and restarts when it returns; each
        // emission replaces the adapter's whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                couponViewModel.coupons.collect {
                    onCouponListStateUpdated(it)
                }
            }
        }
        // Skipped when the binding is not a CouponFragmentListBinding and no subclass supplies a
        // recycler view.
        recyclerView?.also {
            it.layoutManager = layoutManager
            it.adapter = couponsAdapter

            it.addOnScrollListener(MinimizingKeyboardOnScrollListener())
        }
        searchHost?.setQueryText(couponViewModel.queryText)

        // A pull-to-refresh runs the same refresh path as onResume.
        refreshLayout?.setOnRefreshListener {
            refreshList()
        }
    }

    // The check uses != true so a missing refresh layout still refreshes, while a spinner already
    // showing prevents starting a second refresh.
    override fun onResume() {
        super.onResume()
        espotViewModel?.showAllEspots()
        couponViewModel.reInitialize()
        if (refreshLayout?.isRefreshing != true) {
            refreshList()
        }
    }

    // Clearing the spinner here makes the next onResume start a fresh refresh.
    override fun onPause() {
        super.onPause()
        espotViewModel?.hideAllEspots()
        refreshLayout?.isRefreshing = false
    }
    // Changes only a Supported qualifying product support, copying it with the new modality type
    // or the default when none is given; any other support is left unchanged.
    fun onLafHeaderUpdated(lafChangeActionData: LAFChangeActionData){
        couponsAdapter.apply{
            (this.qualifyingProductSupport as? QualifyingProductSupport.Supported)?.let{ qualifyingProductSupport ->
                this.qualifyingProductSupport = qualifyingProductSupport.copy(
                    modalityType = lafChangeActionData.modalityType
                        ?: ModalityType.defaultModalityType
                )
            }
        }
    }

    override fun onSignInClick(position: Position) = couponViewModel.requestNavigation(
        CouponNavigationDestination.SignIn,
        position = position
    )

    override fun onRegisterCardClick(position: Position) = couponViewModel.requestNavigation(
        CouponNavigationDestination.RegisterCard,
        position = position
    )

    // Only the first espot to become visible is timed; its load analytics are sent once when
    // timing starts.
    override fun onEspotVisible(espot: Espot, position: Int) {

        if (startDate != null) {
            return
        }

        startDate = Date()
        timedEspot = espot

        eSpotBannerViewModel.sendEspotLoadAnalytics(
            espot,
            MakeAGoodImpressionComponent.Espot,
            position
        )
    }

    // Ignored unless this is the espot being timed; visible at 1000 ms and gone at 3500 ms gives a
    // duration of 2500 ms, narrowed to Int.
    override fun onEspotGone(espot: Espot, position: Int) {
        if (startDate == null || espot != timedEspot) {
            return
        }

        val endDate = Date()

        val displayDuration: Long = endDate.time - startDate!!.time
        eSpotBannerViewModel.sendEspotEndAnalytics(
            espot,
            MakeAGoodImpressionComponent.Espot,
            displayDuration.toInt(),
            position
        )

        // Resetting both fields lets the next visible espot start a new impression.
        startDate = null
        timedEspot = null
    }

    override fun onEspotClicked(espot: Espot, position: Int) {
        eSpotBannerViewModel.sendEspotClickAnalytics(
            espot,
            EspotClick.ComponentName.Espot,
            position,
            EspotClick.UsageContext.EspotClick
        )

        // The adapter's Int position is turned into a Position by toZeroBasedPosition before
        // navigation is requested.
        couponViewModel.requestNavigation(
            CouponNavigationDestination.CouponEspot(espot),
            position.toZeroBasedPosition()
        )
    }

    override fun onCouponClick(coupon: BaseCoupon, position: Position) {
        couponViewModel.requestNavigation(
            CouponNavigationDestination.CouponDetailPage(coupon),
            position = position
        )
    }

    // Paging is not handled here.
    override fun onLoadMoreCoupons(position: Int) {}

    override fun onCouponShopAllItemsExpandCollapse(
        coupon: BaseCoupon,
        qualifyingProductsState: QualifyingProductsState,
        position: Position
    ) {
        couponViewModel.qualifyingProductExpandCollapse(coupon, qualifyingProductsState, position)
        // After collapsing, the list scrolls to the coupon's zero-based position so the shrunken
        // item is brought back into view.
        if (qualifyingProductsState is QualifyingProductsState.Closed) {
            recyclerView?.scrollToPosition(position.zeroBasedPosition)
        }
    }

    override fun onCouponActionClick(coupon: BaseCoupon, state: CouponState, position: Position) {
        couponViewModel.couponActionClicked(coupon, state, position, null)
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
        // When a list must be created, the product action waits for the dialog's okay. If the
        // dialog is already showing, this action is dropped.
        lifecycleScope.launch {
            if (couponViewModel.shouldListBeCreated(action)) {
                if (!addFragment.isAdded) {
                    addFragment.updateListener(object : CreateNewShoppingListFragment.CreateDialogListener {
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
                            // The dialog is dismissed only after the action has been passed to the
                            // view model.
                            addFragment.onDismissDialog()
                        }

                        override fun onCancelClick() {
                            // Cancelling rebinds every item so the views show the view model's
                            // state rather than the cancelled action.
                            couponsAdapter.notifyDataSetChanged()
                        }
                    })

                    addFragment.show(
                        parentFragmentManager,
                        "ShoppingListFragment"
                    )
                }
            } else {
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
        // Navigation is positioned by the product, not by its coupon.
        couponViewModel.requestNavigation(
            CouponNavigationDestination.ProductDetailPage(coupon, product, viewOptionsClicked),
            position = productPosition
        )
    }

    override fun onMaxQuantityReached() {
        couponViewModel.sendMaxQuantityReachedAnalytics()
    }

    /**
     * Callback method to refresh the coupon list view
     */
    open suspend fun onCouponListStateUpdated(couponListState: CouponList) {
        // Each state replaces the adapter's list wholesale; subclasses can override this to react
        // further.
        couponsAdapter.couponList = couponListState
    }

    /**
     * Callback for filter item events, does nothing by default
     */
    open suspend fun onFilterItemsEventUpdate(fired: Boolean) {}

    /**
     * Handler for query text changes for the Coupon comprehensive search
     */
    open suspend fun onQueryTextChanged(query: String?, submitPressed: Boolean) {
        // The third argument is true only when the fragment is below RESUMED and is not a
        // CouponTab; a paused list page passes true, a resumed one false.
        couponViewModel.setQueryText(
            query,
            submitPressed,
            !(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || this is CouponTab)
        )
    }

    override fun onRefreshClicked(position: Int) {
        couponViewModel.refresh(position)
    }

    // The spinner stays on until the job returned by refresh completes; the coroutine lives in the
    // view lifecycle scope.
    private fun refreshList() {
        refreshLayout?.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launch {
            val job = couponViewModel.refresh()
            job.join()
            refreshLayout?.isRefreshing = false
        }
    }

    // Read when the adapter is first created, so an override has effect only if it is in place
    // before that.
    protected open val isProductDetailsPage = false // <- For PDP

    // Null for other binding types, in which case the spinner steps in refresh and resume are
    // skipped.
    open val refreshLayout: SwipeRefreshLayout?
        get() = (binding as? CouponFragmentListBinding)?.couponsListRefresh

    // Span counts for the two grid layouts and the argument keys read by searchQuery and
    // categoryName.
    companion object{
        const val SPAN_COUNT_TABLET = 2
        const val SPAN_COUNT_PHONE = 1

        const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"
        const val ARG_COUPON_CATEGORY_NAME = "ARG_COUPON_CATEGORY_NAME"

    }
}
