/*
 * One tab page of the cart. The tab type is read from the arguments in onCreate, and
 * CartListViewModel is started with it before any view exists. onViewCreated builds the adapter,
 * the swipe helper and, on first creation, the checkout alert, then observes the item lists and
 * the totals. The totals go to the activity-scoped CartActivityViewModel, which drives the bottom
 * bar. onResume reloads the items and fires page-loaded analytics each time the page comes back.
 * Most adapter and sheet callbacks forward to the view model or open a bottom sheet, and a few do
 * nothing.
 */
package com.taltelin.mobile.cart.ui.items

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.components.CartSwipeTouchCallback
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.ui.CartActivityViewModel
import com.taltelin.mobile.cart.ui.CheckoutAlertFragment
import com.taltelin.mobile.cart.ui.flashsale.FlashSaleBottomSheetFragment
import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesActivity
import com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment
import com.taltelin.mobile.cart.ui.switchfulfillment.ViewNotMovedItemsListener
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentCartListBinding
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * One page of the cart's tabs: the items of the cart for the tab's fulfillment type. Quantity
 * changes, swipes and deletes go to the cart through [CartListViewModel]; the tab's totals go to
 * the cart screen's bottom bar.
 */
class CartListFragment :
    ViewBindingFragment<FragmentCartListBinding>(FragmentCartListBinding::inflate),
    CartItemAdapter.CartItemAdapterHost,
    CartSwipeTouchCallback.Listener,
    SwitchFulfillmentBottomSheetFragment.MoveItemsListener {

    /**
     * Used both by viewModels and by activityViewModels; it has to be injected before onCreate
     * first touches viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var abacus: Abacus

    @Inject
    lateinit var banner: TaltelinBanner

    /**
     * Fragment-scoped, so each tab page has its own list view model.
     */
    private val viewModel: CartListViewModel by viewModels { viewModelFactory }

    /**
     * The same instance CartActivity observes, since both ask for it at activity scope with the
     * same factory.
     */
    private val cartActivityViewModel: CartActivityViewModel by activityViewModels { viewModelFactory }

    /**
     * Set only by build and not kept in the arguments, so a recreated fragment has null here, and
     * onViewItemsNotMovedSelected then falls back to its parent or activity.
     */
    private var viewNotMovedItemsListener: ViewNotMovedItemsListener? = null

    private lateinit var cartTabType: CartTabType

    private lateinit var adapter: CartItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was not made through build (no argument) or if the stored
        // name matches no CartTabType.
        cartTabType = CartTabType.valueOf(requireNotNull(arguments?.getString(ARG_CART_TAB_TYPE)) { "CartListFragment needs a tab" })
        // Started in onCreate so the view model knows its tab before onViewCreated asks it for
        // capabilities and flags.
        viewModel.start(cartTabType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter for each view, since the old one belonged to the destroyed view; the ship
        // tab never shows the allow-substitutions section.
        adapter = CartItemAdapter(
            taltelinUserManagerComponent = taltelinUserManagerComponent,
            configurationComponent = configurationComponent,
            cartTabType = cartTabType,
            adapterHost = this,
            hideStoreBasedFeatures = viewModel.hideStoreBasedFeatures(),
            destinationCapabilities = viewModel.destinationCapabilities(),
            shouldShowAllowSubstitutions = cartTabType != CartTabType.SHIP,
            isPreferredSubstitutionsInCartEnabled = true,
            abacus = abacus
        )
        binding.cartItemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.cartItemsRecyclerView.adapter = adapter
        // Swipes reach onItemDeleted through this fragment, which is the callback's listener.
        ItemTouchHelper(CartSwipeTouchCallback(this)).attachToRecyclerView(binding.cartItemsRecyclerView)
        // Only on first creation; after recreation the child fragment manager restores the alert
        // itself.
        if (savedInstanceState == null && viewModel.showCheckoutAlert()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.checkout_alert_cart_fragment, CheckoutAlertFragment.checkoutAlertBuilder(false), CheckoutAlertFragment.CHECKOUT_ALERT_TAG)
                .commit()
        }

        // Views are bound to viewLifecycleOwner, so emissions stop when the view is destroyed,
        // even if the fragment lives on.
        viewModel.cartItemListsLD.observe(viewLifecycleOwner) { lists ->
            binding.cartTabProgressBar.visibility = View.GONE
            // The zero state needs both lists empty: for example, no cart items but two seasonal
            // items still shows the list.
            val empty = lists.cartItems.isEmpty() && lists.seasonalItems.isEmpty()
            binding.cartTabZeroState.visibility = if (empty) View.VISIBLE else View.GONE
            binding.cartItemsRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
            adapter.setItems(lists, banner.displayText, requireContext())
            // Every emission rebinds the whole list.
            adapter.notifyDataSetChanged()
        }
        viewModel.totalsLD.observe(viewLifecycleOwner) { (count, subtotal) ->
            cartActivityViewModel.onCartUpdated(count, subtotal.toDouble())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the list reflects changes made while another screen was on
        // top.
        viewModel.loadCartItems()
        viewModel.fireCartPageLoaded()
    }

    override fun showItemDetails(cartItem: CartItem, adapterPos: Int) =
        viewModel.fireViewPdp(cartItem, adapterPos)

    /** Products of substitutes are not looked up from the cart list: nothing is emitted. */
    override fun getProductAsync(upc: String): LiveData<EnrichedProduct> = MutableLiveData()

    /**
     * The same delete as an ordinary row, except that its flag is true rather than false.
     */
    override fun deleteSeasonalItem(cartItem: CartItem, position: Int) =
        viewModel.deleteItem(cartItem, true, position)

    /**
     * A single unresolved item is moved as a one-item list, the same path the move sheet uses.
     */
    override fun onMoveUnresolvedItem(cartItem: CartItem, position: Int, moveToModalityType: ModalityType) =
        viewModel.moveItems(listOf(cartItem), moveToModalityType)

    /**
     * Shown in the child fragment manager, and the sheet's result comes back through onMoveItems.
     */
    override fun onMoveItemsClicked(currentModalityType: ModalityType, itemsToMove: List<CartItem>) =
        SwitchFulfillmentBottomSheetFragment.newInstance(currentModalityType, itemsToMove)
            .show(childFragmentManager, SwitchFulfillmentBottomSheetFragment.TAG)

    override fun onMoveItems(items: List<CartItem>, toModalityType: ModalityType) =
        viewModel.moveItems(items, toModalityType)

    override fun onAddToList(item: CartItem, position: Int) = Unit

    override fun onUnfulfilledItemsMessageClicked(scrollToPosition: Int) {
        binding.cartItemsRecyclerView.scrollToPosition(scrollToPosition)
    }

    /**
     * The builder's listener is tried first, then the parent fragment, then the activity; if none
     * of them implements the interface, nothing happens.
     */
    override fun onViewItemsNotMovedSelected() {
        (viewNotMovedItemsListener ?: parentFragment as? ViewNotMovedItemsListener ?: activity as? ViewNotMovedItemsListener)
            ?.viewNotMovedItems(CartTabType.UNRESOLVED)
    }

    override fun openFlashSaleList() =
        FlashSaleBottomSheetFragment.newInstance(cartTabType)
            .show(childFragmentManager, FlashSaleBottomSheetFragment.FRAGMENT_TAG)

    override fun onCouponAnalyticsAction(cartProduct: CartItem, position: Int, action: ProductCouponAnalyticAction) = Unit

    override fun onItemActionClicked(item: CartItem, position: Int) {
        // A quantity stepped down to 0 deletes the item, with the flag false, instead of updating
        // it.
        if (item.cartQuantity == 0) {
            viewModel.deleteItem(item, false, position)
        } else {
            viewModel.updateItem(item, position)
        }
    }

    /** The removed item can be put back, at its earlier quantity, from the snackbar. */
    override fun onItemDeleteClicked(item: CartItem, position: Int, previousQty: Int) {
        // The item is deleted at once; undo does not cancel that but re-adds the item at
        // previousQty through reAddItem.
        viewModel.deleteItem(item, false, position)
        Snackbar.make(binding.root, R.string.cart8_item_removed, Snackbar.LENGTH_LONG)
            .setAction(R.string.cart8_undo) { viewModel.reAddItem(previousQty, item) }
            .show()
    }

    override fun onAllowSubstitutionsChecked(allowSubstitutions: Boolean) =
        viewModel.fireAllowSubstitutions(allowSubstitutions)

    override fun onPreferredSubstitutionsSelected(cartItem: CartItem) {
        // Preferences are edited on their own screen, chosen by the item's UPC.
        startActivity(ItemPreferencesActivity.buildIntent(requireContext(), cartItem.upc))
    }

    override fun setRefreshEnabled(enabled: Boolean) = Unit

    /** A swiped row is deleted like the row's delete action. */
    override fun onItemDeleted(position: Int) = adapter.onDeleteProductPressed(position)

    companion object {
        private const val ARG_CART_TAB_TYPE = "ARG_CART_TAB_TYPE"

        // The only way shown here to put the tab type into the arguments that onCreate requires.
        fun build(cartTabType: CartTabType, viewNotMovedItemsListener: ViewNotMovedItemsListener): CartListFragment =
            CartListFragment().apply {
                arguments = Bundle().apply { putString(ARG_CART_TAB_TYPE, cartTabType.name) }
                this.viewNotMovedItemsListener = viewNotMovedItemsListener
            }
    }
}
