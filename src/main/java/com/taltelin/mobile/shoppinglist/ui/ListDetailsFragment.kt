/*
 * Shows one shopping list in a RecyclerView and turns each row, swipe and dialog gesture into a
 * call on ListDetailsViewModel. The adapter and the swipe callback both report back through this
 * fragment as their listener, and it forwards each event to the view model. The view model answers
 * through the detailsState and libraryViewState flows and the listDetailViews LiveData, which
 * switch the loader, show errors and push new rows into the adapter. onViewCreated must build the
 * touch helper and adapter before any callback fires, and onResume restarts the page job each
 * time. A promotional banner is loaded and tracked through a separate ESpotToaViewModel.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.view.listeners.ESpotToaRecyclerViewScrollListener
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.EspotAction
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.databinding.FragmentListDetailsBinding
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListOutwardNavigator
import com.taltelin.mobile.shoppinglist.ui.adapter.ListDetailsAdapter
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListTouchHelperCallback
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.viewmodel.ListDetailsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * Acts as listener for three sources at once: adapter row events, pull-to-refresh and swipe
 * gestures from the touch helper callback.
 */
class ListDetailsFragment :
    ViewBindingFragment<FragmentListDetailsBinding>(FragmentListDetailsBinding::inflate),
    ListDetailsAdapter.ListDetailListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShoppingListTouchHelperCallback.Listener {

    // injected dependencies
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    internal lateinit var configurationComponent: ConfigurationComponent

    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    lateinit var espotAction: EspotAction

    @Inject
    lateinit var searchAction: SearchAction

    @Inject
    internal lateinit var shoppinglstOutwardNavigator: ShoppingListOutwardNavigator

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity that use the same factory.
     */
    private val viewModel: ListDetailsViewModel by activityViewModels {
        viewModelFactory
    }

    private val eSpotViewModel: ESpotToaViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; the swipe callbacks read rows from it by position, so they must
     * not run before the view exists.
     */
    private lateinit var detailsAdapter: ListDetailsAdapter

    /**
     * Built anew for each view in onViewCreated, since it takes that view's viewLifecycleOwner.
     */
    private fun createDetailsAdapter(): ListDetailsAdapter {
        // Passing this as the listener routes every row event back to the overrides below.
        return ListDetailsAdapter(
            viewLifecycleOwner,
            eSpotViewModel,
            viewModel.isCompletedShownLiveData,
            viewModel.activeModalityType,
            this,
            taltelinUserManagerComponent,
            configurationComponent,
            viewModel.hideStoreBasedFeatures,
            abacus,
            searchAction
        )
    }

    private lateinit var touchHelper: ItemTouchHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback gets this fragment as its Listener, so swipes arrive at onItemDeleted,
        // onItemChecked, setRefreshEnabled and isItemChecked.
        val touchHelperCallback = ShoppingListTouchHelperCallback(this)
        touchHelper = ItemTouchHelper(touchHelperCallback)
        detailsAdapter = createDetailsAdapter()

        with(binding.rvListDetails) {
            adapter = detailsAdapter
            // The cast assumes the layout gives the list a LinearLayoutManager; any other manager
            // type makes it throw a ClassCastException.
            addOnScrollListener(
                ESpotToaRecyclerViewScrollListener(
                    eSpotViewModel,
                    layoutManager as LinearLayoutManager
                )
            )
            // Attached after the adapter is set, so swipes resolve positions against the current
            // data set.
            touchHelper.attachToRecyclerView(this)
        }

        binding.swipeRefreshContainer.run {
            // Refresh starts enabled; the touch helper callback can turn it off and on again
            // through setRefreshEnabled.
            isEnabled = true
            setOnRefreshListener(this@ListDetailsFragment)
        }

        // The banner loads only when the view model holds a request and the fragment is attached
        // to a context.
        viewModel.eSpotRequest?.let { request ->
            context?.let {
                eSpotViewModel.loadToa(request, ESpotAnalyticsScope.ShoppingList)
            }
        }

        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts with a new one.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.detailsState.collect { state ->
                binding.loader.isVisible = when (state) {
                    is DetailPageState.MoveToListLibrary -> {
                        viewModel.moveToListLibrary()
                        false
                    }
                    is DetailPageState.ReloadDetails -> {
                        with(state) {
                            viewModel.reloadList(shoppingList, listLayoutState)
                        }
                        false
                    }
                    is DetailPageState.Loading -> true
                    else -> false
                }
            }
            // Errors from the library state are shown as a toast over the list; other states are
            // ignored here.
            viewModel.libraryViewState.collect { state ->
                if (state is ListLibraryViewState.Error) {
                    showErrorMessage(state.errorMessage, state.errorTitle)
                }
            }
        }

        // The branch values become loader visibility; the delete branch uses the snackbar helper's
        // return value of false to hide it.
        viewModel.listDetailViews.observe(viewLifecycleOwner) { state ->
            binding.loader.isVisible = when (state) {
                is ListDetailsViewModel.ListDetailsState.Loading -> true
                is ListDetailsViewModel.ListDetailsState.Loaded -> {
                    updateRecyclerView(state.listViews)
                    false
                }
                is ListDetailsViewModel.ListDetailsState.DeleteSnackBar -> showDeleteSnackBar(state.item)
                else -> false
            }
        }

        // The emitted value is ignored; each emission just tells the list view model that banner
        // data arrived.
        eSpotViewModel.showESpotToa.observe(viewLifecycleOwner) {
            viewModel.onEspotDataLoaded()
        }

        eSpotViewModel.goToESpotToaEvent.observe(viewLifecycleOwner, this::launchEspotDeepLink)

        setBackPressed()
    }

    /**
     * Closing analytics for the banner are sent before the fragment detaches.
     */
    override fun onDetach() {
        eSpotViewModel.sendEspotEndAnalytics()
        super.onDetach()
    }

    private fun launchEspotDeepLink(url: String) {
        espotAction.launchEspotDeepLink(context, url)
    }

    /**
     * The undo action passes the same deleted item back to the view model. Does nothing when there
     * is no view, and always returns false so the caller can use it as loader visibility.
     */
    private fun showDeleteSnackBar(item: ShoppingListItem): Boolean {
        view?.let { view ->
            KdsSnackbar(this, view, getText(R.string.shopping_list_undo_delete_snackbar_text), 0)
                .withAction(getText(R.string.shopping_list_undo_delete_snackbar_undo)) {
                    viewModel.undoDelete(item)
                }
        }
        return false
    }

    private fun setBackPressed() {
        // Registered with the view lifecycle, so the callback is removed with the view and back
        // presses go to the view model while it is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
    }

    private fun updateRecyclerView(views: List<ShoppingListView>?) {
        // A null list leaves the adapter's current rows in place.
        views?.let { detailsAdapter.updateDataSet(it) }
    }

    private fun showAlertDialog(
        @StringRes title: Int,
        @StringRes negativeButtonText: Int,
        @StringRes positiveButtonText: Int,
        @StringRes message: Int,
        positiveButtonAction: () -> Unit
    ) {
        // No dialog is shown when the fragment has no activity.
        activity?.let { activity ->
            AlertDialogFragment
                .alertDialogFragment(
                    getString(positiveButtonText),
                    getString(message)
                ).withTitle(getString(title))
                .withCancelButton(getString(negativeButtonText))
                .withClickListener({ _, choice ->
                    if (choice == DialogInterface.BUTTON_POSITIVE) {
                        positiveButtonAction()
                    }
                }, 0)
                .build()
                .showIn(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh start-page job is created on every resume and handed back to the view model to
        // hold.
        viewModel.setStartPageJob(viewModel.startPage())
    }

    override fun toggleCollapsedState(shouldCollapse: Boolean) {
        viewModel.toggleCollapsedState(shouldCollapse)
    }

    override fun onChevronClick(id: String) {
        viewModel.expandCell(id)
    }

    override fun checkChanged(
        shoppingListItem: ShoppingListItem,
        checked: Boolean,
        position: Int
    ) {
        // The view model gets the item and its position; the checked flag is not passed on.
        viewModel.checkItem(shoppingListItem, position)
    }

    override fun toggleCompletedItemsVisibility() {
        viewModel.toggleCompletedItemsVisibility()
    }

    override fun uncheckAll() {
        viewModel.uncheckAll()
    }

    override fun listItemClicked(
        listItem: ShoppingListItem,
        position: Int
    ) {
        // Weekly ad items open their ad detail, products open product details by UPC and position;
        // any other item type is ignored.
        if (listItem is WeeklyAdShoppingListItem) {
            shoppinglstOutwardNavigator.startWeeklyAdItemDetailFlow(requireContext(), listItem.item)
        } else if (listItem is ProductShoppingListItem) {
            shoppinglstOutwardNavigator.startProductDetailsFlow(
                requireContext(),
                listItem.upc,
                position
            )
        }
    }

    override fun toggleSwitchState(listLayoutState: ListLayoutState) {
        viewModel.toggleSwitchState(listLayoutState)
    }

    override fun onItemAction(
        itemAction: ItemAction,
        shoppingListItem: ShoppingListItem,
        position: Int
    ) {
        viewModel.onItemAction(itemAction, shoppingListItem, position)
    }

    override fun sortListClick() {
        // The sort screen title is passed as a string resource id, not resolved text.
        viewModel.moveToSortList(R.string.list_sort_title)
    }

    override fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    ) {
        viewModel.replaceItemInList(
            enrichedProduct,
            positionInCarousel,
            itemToBeReplaced,
            itemAction
        )
    }

    override fun hideSimilarItems(itemName: String) {
        viewModel.clearSimilarItemsData(itemName)
    }

    override fun findItemFor(itemName: String) {
        // Error title and message are resolved here so the view model receives localized text to
        // show if the lookup fails.
        viewModel.findItemFor(
            itemName,
            getString(R.string.common_error_title),
            getString(R.string.technical_difficulty_error)
        )
    }

    override fun removeAllItems() {
        // Emptying the list asks for confirmation first; removeAllItems runs only on the positive
        // button.
        showAlertDialog(
            R.string.empty_list_items,
            R.string.shopping_list_remove_cancel,
            R.string.shopping_list_empty_confirm,
            R.string.shopping_list_empty_list_message
        ) {
            viewModel.removeAllItems()
        }

    }

    override fun removeCompletedItems() {
        // Same confirmation flow as removeAllItems, but only checked items are removed.
        showAlertDialog(
            R.string.remove_completed_items,
            R.string.shopping_list_remove_cancel,
            R.string.shopping_list_remove_confirm,
            R.string.shopping_list_remove_completed_text
        ) {
            viewModel.removeCompletedItems()
        }
    }

    override fun onRefresh() {
        // The pull spinner is cleared at once; progress is shown by the loader driven from view
        // model state instead.
        binding.swipeRefreshContainer.isRefreshing = false
        viewModel.refreshList()
    }

    override fun onItemDeleted(position: Int) {
        // The item is read from the adapter by swipe position before deletion, then the undo text
        // is announced for screen readers.
        viewModel.deleteItem(detailsAdapter.getShoppingListItem(position))
        readAccessibilityEvent(getString(R.string.shopping_list_undo_delete_snackbar_text))
    }

    override fun onItemChecked(position: Int) {
        // Swipe-to-check uses the same view model path as a checkbox tap, followed by a spoken
        // confirmation.
        viewModel.checkItem(detailsAdapter.getShoppingListItem(position), position)
        readAccessibilityEvent(getString(R.string.item_checked))
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        binding.swipeRefreshContainer.isEnabled = enabled
    }

    /**
     * A position with no item counts as unchecked.
     */
    override fun isItemChecked(position: Int): Boolean = detailsAdapter.getShoppingListItem(position)?.isChecked
        ?: false

    private fun showErrorMessage(errorMessage: String, errorTitle: String) {
        // Anchored to the refresh container so the toast appears over the list area.
        KdsToast(this, binding.swipeRefreshContainer, 0).show(
            errorTitle,
            errorMessage,
            ToastState.ERROR
        )
    }
    /**
     * Resolved on first use and then kept for the fragment's lifetime; null when no activity is
     * attached at that moment.
     */
    private val accessibilityManager: AccessibilityManager? by lazy {
        activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    }

    private fun isAccessibilityModeEnabled(): Boolean = accessibilityManager?.isEnabled ?: false

    private fun readAccessibilityEvent(adaString: String) {
        // Announces only when accessibility is on and there is text, so nothing is sent otherwise.
        if (isAccessibilityModeEnabled() && adaString.isNotEmpty()) {
            // An announcement event is spoken by screen readers without moving focus; the class
            // and package names identify its source.
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(adaString)
            event.isEnabled = true
            event.className = ListDetailsFragment::class.java.name
            event.packageName = activity?.packageName
            accessibilityManager?.sendAccessibilityEvent(event)
        }
    }

    companion object {
        /**
         * Name that can be used to tag this fragment.
         */
        const val TAG = "ListDetailsFragment"
    }
}
