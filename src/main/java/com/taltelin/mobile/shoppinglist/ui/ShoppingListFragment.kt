/*
 * Wires the list tab together. onViewCreated picks the navigating-from value, builds the adapter
 * with this fragment as its listener and attaches swipe handling. It then subscribes to the view
 * model's list views and its two action streams, and only after that starts the eSpot load, the
 * analytics and a sync. Input from rows, swipes and pull-to-refresh goes straight to the view
 * model, usually as an adapter position resolved to an item by the adapter. Results come back as
 * ShoppingListAction events, which onAction turns into navigation, snackbars or dialogs.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.databinding.FragmentShoppingListBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.upc
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListOutwardNavigator
import com.taltelin.mobile.shoppinglist.ui.adapter.ShoppingListAdapter
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListLandingView
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListTouchHelperCallback
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListAction
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The list tab of the shopping list: the active list's items grouped under their headers, checked
 * off, swiped away or opened. It shares the activity's [ShoppingListViewModel] with the sort tab.
 * Built with [newInstance]; on the store map ([displayedOnMap]) its rows use the condensed in-store
 * form the view model gives there and item presses go to the map.
 */
class ShoppingListFragment :
    ViewBindingFragment<FragmentShoppingListBinding>(FragmentShoppingListBinding::inflate),
    ShoppingListAdapter.ShoppingListListener,
    ShoppingListTouchHelperCallback.Listener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backs both activity-scoped view models below; it is read when each is first accessed.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    internal lateinit var configurationComponent: ConfigurationComponent

    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var searchAction: SearchAction

    @Inject
    internal lateinit var shoppingListOutwardNavigator: ShoppingListOutwardNavigator

    /**
     * activityViewModels ties this instance to the activity, so it outlives this fragment's view.
     */
    private val viewModel: ShoppingListViewModel by activityViewModels { viewModelFactory }

    /**
     * Also activity-scoped. Any TOA it emits is reported back to viewModel in onViewCreated.
     */
    private val eSpotViewModel: ESpotToaViewModel by activityViewModels { viewModelFactory }

    /** True when the list is shown over the store map rather than in the tabs screen. */
    val displayedOnMap: Boolean
        get() = arguments?.getBoolean(ARG_DISPLAYED_ON_MAP) ?: false

    /**
     * Assigned in onViewCreated. Every listener callback that takes a position reads through it,
     * so none of them may run before the view exists.
     */
    internal lateinit var shoppingListAdapter: ShoppingListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigatingFrom(
            when {
                // The map case is checked first, so a map-hosted list reports FromInStoreMap even
                // when the activity came from a product page. Outside ShoppingListTabsActivity the
                // safe cast yields null, the PDP check is false, and FromMenu is used.
                displayedOnMap -> NavigatingFrom.FromInStoreMap
                (activity as? ShoppingListTabsActivity)?.isFromPdp == true -> NavigatingFrom.FromPdp
                else -> NavigatingFrom.FromMenu
            }
        )
        // This fragment is passed as the adapter's listener, together with the view model's
        // completed-shown live data and viewLifecycleOwner. displayedOnMap selects the map form of
        // the rows.
        shoppingListAdapter = ShoppingListAdapter(
            context,
            lafSelectors,
            this,
            viewModel.isCompletedShownLiveData,
            searchAction,
            eSpotViewModel,
            viewLifecycleOwner,
            taltelinUserManagerComponent,
            configurationComponent,
            displayedOnMap,
            abacus = abacus
        )
        with(binding.rvShoppingList) {
            layoutManager = LinearLayoutManager(context)
            adapter = shoppingListAdapter
            // Swipes on rows are reported back to this fragment through onItemDeleted and the
            // one-argument onItemChecked.
            ItemTouchHelper(ShoppingListTouchHelperCallback(this@ShoppingListFragment)).attachToRecyclerView(this)
        }
        binding.swipeRefreshContainer.setOnRefreshListener(this)

        // Each emission replaces all of the adapter's rows. The loader is hidden once the view
        // model allows it, and nothing here shows it again.
        viewModel.shoppingListViews.observe(viewLifecycleOwner) { views ->
            shoppingListAdapter.updateViews(views)
            if (viewModel.shouldDismissLoader) binding.loader.isVisible = false
        }
        // Both event streams feed onAction. A null from get is skipped, so a event whose action
        // was already taken does nothing.
        viewModel.eventAction.observe(viewLifecycleOwner) { event -> event.get()?.let(::onAction) }
        viewModel.menuAction.observe(viewLifecycleOwner) { event -> event.get()?.let(::onAction) }
        // The value emitted is ignored; any emission counts as a signal that eSpot data has
        // loaded.
        eSpotViewModel.showESpotToa.observe(viewLifecycleOwner) { viewModel.onEspotDataLoaded() }

        // The TOA load starts only when the view model supplies a request, and it is scoped to
        // shopping list analytics.
        viewModel.getESpotRequest()?.let { eSpotViewModel.loadToa(it, ESpotAnalyticsScope.ShoppingList) }
        viewModel.sendInitAppAnalytics()
        // Runs on every view creation, after all the observers above are attached.
        viewModel.syncShoppingLists()
    }

    /**
     * The reload runs only when shouldRefreshList says so, not on every resume.
     */
    override fun onResume() {
        super.onResume()
        // Back from product details, a weekly ad or search: the list may have changed meanwhile.
        if (viewModel.shouldRefreshList()) viewModel.loadListViews()
    }

    private fun onAction(action: ShoppingListAction) {
        // Actions not listed here are ignored. Sort navigation is skipped on the map, and product
        // details are opened by the item's UPC, which is empty for items with no product.
        when (action) {
            is ShoppingListAction.NavigateToSort ->
                if (!displayedOnMap) {
                    NavHostFragment.findNavController(this).navigate(ShoppingListFragmentDirections.navigateToSort())
                }
            is ShoppingListAction.NavigateToProductDetails ->
                shoppingListOutwardNavigator.startProductDetailsFlow(
                    requireContext(),
                    action.shoppingListItem.upc,
                    action.position
                )
            is ShoppingListAction.NavigateToWeeklyAdDetails ->
                shoppingListOutwardNavigator.startWeeklyAdItemDetailFlow(requireContext(), action.weeklyAdItem)
            is ShoppingListAction.ShowDeleteSnackBar -> showDeleteSnackBar(action.item)
            is ShoppingListAction.ShowExpiredItemSnackBar ->
                KdsSnackbar(this, binding.root, getText(R.string.weekly_ad_expired_error_desc))
            is ShoppingListAction.ShowErrorDialog ->
                showAlertDialog(getString(action.errorTitle), getString(action.errorBody), action.okButtonText, null) {}
            is ShoppingListAction.RemoveCheckedItems ->
                showAlertDialog(
                    getString(R.string.remove_completed_items),
                    getString(R.string.shopping_list_remove_completed_text),
                    getString(R.string.shopping_list_remove_confirm),
                    getString(R.string.shopping_list_remove_cancel)
                ) { viewModel.removeCheckedItemsConfirmed() }
            is ShoppingListAction.RefreshList -> viewModel.syncActiveList()
            else -> Unit
        }
    }

    /**
     * The undo passes the same item instance back to the view model.
     */
    private fun showDeleteSnackBar(item: ShoppingListItem) {
        KdsSnackbar(this, binding.root, getText(R.string.shopping_list_undo_delete_snackbar_text))
            .withAction(getText(R.string.shopping_list_undo_delete_snackbar_undo)) {
                viewModel.undoDelete(item)
            }
    }

    private fun showAlertDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        positiveButtonAction: () -> Unit
    ) {
        // Nothing is shown when the fragment has no activity. A null negativeButtonText gives a
        // one-button dialog, and only the positive choice runs positiveButtonAction.
        activity?.let { activity ->
            AlertDialogFragment.alertDialogFragment(positiveButtonText, message)
                .withTitle(title)
                .apply { negativeButtonText?.let { withCancelButton(it) } }
                .withClickListener({ _, choice ->
                    if (choice == DialogInterface.BUTTON_POSITIVE) positiveButtonAction()
                }, 0)
                .build()
                .showIn(activity)
        }
    }

    /**
     * The spinner is stopped at once rather than when the sync ends; new rows arrive through
     * shoppingListViews.
     */
    override fun onRefresh() {
        binding.swipeRefreshContainer.isRefreshing = false
        viewModel.syncActiveList()
    }

    override fun onHeaderClick() {
        viewModel.onShoppingListHeaderClick()
    }

    override fun onHeaderActionClick(headerView: ShoppingListView.Header) {
        viewModel.onShoppingListHeaderActionClick(headerView)
    }

    override fun onItemChecked(position: Int, checked: Boolean, view: ShoppingListView) {
        viewModel.onItemCheckUnCheck(position, checked, view)
    }

    override fun onItemPressed(position: Int) {
        // The adapter maps the position to its item, which may be null for a position with no
        // item; the view model receives it as is.
        viewModel.onItemPressed(shoppingListAdapter.getShoppingListItem(position), position)
    }

    override fun onCouponAnalyticsAction(itemView: ShoppingListView, position: Int, action: ProductCouponAnalyticAction) {
        viewModel.onCouponAnalyticsAction(itemView, position, action)
    }

    override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction?, modalityType: ModalityType) {
        // The item comes from the adapter by position, in the same way as for row presses.
        viewModel.itemAction(itemAction, shoppingListAdapter.getShoppingListItem(position), position)
    }

    /** The stepper stops at the limit by itself; the list has nothing to add. */
    override fun onMaxQuantityReached() = Unit

    override fun buildCompletedListView(reuseListCard: ShoppingListLandingView) {
        // The reuse card shows the checked-item count, so 4 checked items fill list_item_count
        // with "4".
        reuseListCard.setItemCount(getString(R.string.list_item_count, viewModel.getCheckedItemCount().toString()))
    }

    override fun onCompleteListClicked() {
        viewModel.onCompleteList()
    }

    override fun onReuseListClicked() {
        // Reusing a list unchecks all of its items instead of creating another list.
        viewModel.onUnCheckAllItems()
    }

    override fun deleteListItems() {
        viewModel.emptyActiveList()
    }

    override fun onPastPurchaseLinkClicked() {
        shoppingListOutwardNavigator.startPastPurchasesFlow(requireContext())
    }

    override fun findItemFor(itemName: String) {
        viewModel.findItemFor(itemName)
    }

    override fun hideSimilarItems(itemName: String) {
        viewModel.clearSimilarItemsData(itemName)
    }

    override fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    ) {
        viewModel.replaceItemInList(enrichedProduct, positionInCarousel, itemToBeReplaced, itemAction)
    }

    override fun onAddFromCart() {
        viewModel.onAddCartItemsToList()
    }

    /** A swipe to the start deletes the row's item and offers to undo it. */
    override fun onItemDeleted(position: Int) {
        // A position with no item does nothing. Otherwise the delete is sent first, and the undo
        // snackbar is shown after it.
        shoppingListAdapter.getShoppingListItem(position)?.let { item ->
            viewModel.deleteItemFromList(item)
            showDeleteSnackBar(item)
        }
    }

    /** A swipe to the end checks (or unchecks) the row's item. */
    override fun onItemChecked(position: Int) {
        // The item may be null when the position holds none, and the view model decides what
        // toggling means.
        viewModel.toggleCheckedState(shoppingListAdapter.getShoppingListItem(position))
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        // Called by the touch helper callback to turn pull-to-refresh on or off.
        binding.swipeRefreshContainer.isEnabled = enabled
    }

    /**
     * A position with no item counts as unchecked.
     */
    override fun isItemChecked(position: Int): Boolean =
        shoppingListAdapter.getShoppingListItem(position)?.isChecked ?: false

    companion object {
        const val TAG = "ShoppingListFragment"
        /**
         * The only argument newInstance stores. displayedOnMap reads it and falls back to false
         * when it is missing.
         */
        private const val ARG_DISPLAYED_ON_MAP = "shopping_list_displayed_on_map"

        /**
         * The list tab; [displayedOnMap] true builds the variant shown on the store map page.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(displayedOnMap: Boolean = false): ShoppingListFragment =
            ShoppingListFragment().apply {
                // The flag travels in the arguments bundle, so it survives the fragment being
                // recreated by the system.
                arguments = bundleOf(ARG_DISPLAYED_ON_MAP to displayedOnMap)
            }
    }
}
