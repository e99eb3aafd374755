/*
 * Shows one weekly ad item and its qualifying products in a single list whose first row is the
 * item header. The item either comes from the arguments, set directly on the item view model, or
 * is looked up by store, circular and item ids. Either way it arrives through
 * weeklyAdItemLiveData, and its found state fills the header and then fetches cart products for
 * the item's UPCs. The header stepper goes through the shared circulars view model, showing the
 * create-list dialog first when a list is needed. Product card steppers go through the product
 * manager.
 */
package com.taltelin.mobile.circular.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.circular.WeeklyAdAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.circular.model.WeeklyAdItemDetailState
import com.taltelin.mobile.circular.service.WeeklyAdShipUtil
import com.taltelin.mobile.circular.view.adapter.WAItemQualifyingProductViewHolder
import com.taltelin.mobile.circular.vm.ProductsViewModel
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.circular.vm.WeeklyAdItemViewModel
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.WeeklyAdDetailHeaderBinding
import com.taltelin.mobile.databinding.WeeklyAdItemDetailFragmentBinding
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The weekly ad item details screen: the item (picture, price, dates, list stepper) above the
 * products that qualify for the offer.
 */
class WeeklyAdItemDetailsFragment :
    ViewBindingFragment<WeeklyAdItemDetailFragmentBinding>(WeeklyAdItemDetailFragmentBinding::inflate) {

    companion object {
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
        private const val EXTRA_STORE_ID = "EXTRA_STORE_ID"
        private const val EXTRA_WEEKLY_AD_ITEM = "EXTRA_WEEKLY_AD_ITEM"
        private const val EXTRA_WEEKLY_AD_ANALYTICS = "EXTRA_WEEKLY_AD_ANALYTICS"
        private const val EXTRA_WEEKLY_AD_ID = "EXTRA_WEEKLY_AD_ID"
        private const val EXTRA_ITEM_ID = "EXTRA_ITEM_ID"

        /** Details of an item the caller already has. */
        operator fun invoke(
            modalityType: ModalityType?,
            storeId: StoreId?,
            weeklyAdItem: WeeklyAdItem,
            analytics: WeeklyAdAnalytics?,
        ) = WeeklyAdItemDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_MODALITY_TYPE, modalityType)
                putParcelable(EXTRA_STORE_ID, storeId)
                putParcelable(EXTRA_WEEKLY_AD_ITEM, weeklyAdItem)
                putParcelable(EXTRA_WEEKLY_AD_ANALYTICS, analytics)
            }
        }

        /** Details of an item known by its ids only (a deep link): the item is looked up. */
        fun forItemId(weeklyAdId: Long, itemId: Long) = WeeklyAdItemDetailsFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_WEEKLY_AD_ID, weeklyAdId)
                putLong(EXTRA_ITEM_ID, itemId)
            }
        }
    }

    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory

    @Inject
    internal lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    internal lateinit var configurationComponent: ConfigurationComponent

    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    @Inject
    internal lateinit var weeklyAdShipUtil: WeeklyAdShipUtil

    @Inject
    internal lateinit var taltelinBanner: TaltelinBanner

    @Inject
    internal lateinit var productManager: ProductManager

    /**
     * Fragment-scoped; holds this screen's item state.
     */
    private val itemViewModel by viewModels<WeeklyAdItemViewModel> { viewModelProvider }

    private val productsViewModel by viewModels<ProductsViewModel> { viewModelProvider }

    /**
     * Activity-scoped, so list changes made here act on the same view model the circulars screen
     * observes.
     */
    internal val circularViewModel by activityViewModels<WeeklyAdCircularsViewModel> { viewModelProvider }

    private val addFragment by lazy { CreateNewShoppingListFragment.getAddListInstance() }

    /**
     * Created with the fragment, not its view, so the item and products survive a view rebuild on
     * return from the back stack.
     */
    private val adapter = DetailsAdapter()

    private var weeklyAdItem: WeeklyAdItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, not the view, so states that arrive before the view
        // exists still reach the adapter.
        itemViewModel.weeklyAdItemLiveData.observe(this) { handleState(it) }
        // Without arguments nothing loads and the list stays empty, because getItemCount is 0 with
        // no item.
        val args = arguments ?: return
        val item = args.getParcelable<WeeklyAdItem>(EXTRA_WEEKLY_AD_ITEM)
        // Without a store of its own (a deep link) the item is looked up in the selected store.
        val storeId = args.getParcelable<StoreId>(EXTRA_STORE_ID) ?: lafSelectors.storeId()
        // A passed item wins over ids. With neither an item nor any store, no load starts. Missing
        // ids read as 0.
        if (item != null) {
            itemViewModel.setWeeklyAdItem(item)
        } else if (storeId != null) {
            itemViewModel.getWeeklyAdItem(storeId, args.getLong(EXTRA_WEEKLY_AD_ID), args.getLong(EXTRA_ITEM_ID))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weeklyAdItemQualifyingProductRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.weeklyAdItemQualifyingProductRecyclerView.adapter = adapter
    }

    private fun handleState(state: WeeklyAdItemDetailState) {
        when (state) {
            is WeeklyAdItemDetailState.WeeklyAdItemFound -> {
                // state.weeklyAdItem wraps the item with its list count; the adapter keeps the
                // wrapper and the fragment keeps the inner item.
                val item = state.weeklyAdItem.weeklyAdItem
                weeklyAdItem = item
                adapter.item = state.weeklyAdItem
                // The header shows first. Setting products later adds one row per product below
                // it.
                lifecycleScope.launch {
                    adapter.products = productsViewModel.getCartProducts(item.upcs, taltelinBanner)
                }
            }
            // An item that no longer exists in the weekly ad: leave the screen.
            WeeklyAdItemDetailState.WeeklyAdItemNotFound -> activity?.onBackPressedDispatcher?.onBackPressed()
            // Loading changes nothing, so the list keeps what it already shows.
            WeeklyAdItemDetailState.WeeklyAdItemLoading -> {}
        }
    }

    /**
     * True only if the user is signed in, the store-based features are hidden, and the item has a
     * non-empty customIDField1; any failed check keeps the features.
     */
    private fun shouldHideStoreBasedFeatures(item: WeeklyAdItem): Boolean =
        taltelinUserManagerComponent.isAuthenticated &&
            lafSelectors.hideStoreBasedFeatures() &&
            !item.customIDField1.isNullOrEmpty()

    /**
     * Runs on each header bind and sets every field from this item.
     */
    private fun bindHeader(header: WeeklyAdDetailHeaderBinding, item: ShoppingListWeeklyAdItem, hasProducts: Boolean) {
        val weeklyAdItem = item.weeklyAdItem
        header.weeklyAdItemThumbnail.loadImage(weeklyAdItem.imageFile)
        header.weeklyAdItemPrice.text = weeklyAdItem.priceString
        header.weeklyAdItemTitle.text = weeklyAdItem.title
        header.weeklyAdItemDescription.visibility =
            if (weeklyAdItem.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        header.weeklyAdItemDescription.text = weeklyAdItem.description
        header.weeklyAdItemDateRange.text = DateTimeUtil.formatDateRange(weeklyAdItem.startDate, weeklyAdItem.endDate)
        // With ship selected, the availability line says the offer does not apply to ship.
        if (weeklyAdShipUtil.isShipSelected()) {
            header.weeklyAdItemAvailability.setText(R.string.offer_unavailable_ship)
        }
        // The qualifying products heading shows only when at least one product is present.
        header.weeklyAdQp.visibility = if (hasProducts) View.VISIBLE else View.GONE

        val isAuthenticated = taltelinUserManagerComponent.isAuthenticated
        // Signed out shows the sign-in button and no stepper. Signed in shows the stepper unless
        // store-based features are hidden for this item.
        header.weeklyAdItemSignInButton.visibility = if (isAuthenticated) View.GONE else View.VISIBLE
        header.addToListGroup.visibility =
            if (isAuthenticated && !shouldHideStoreBasedFeatures(weeklyAdItem)) View.VISIBLE else View.GONE
        // Starts at the item's current quantity on the list.
        header.addToListStepper.setQuantity(item.shoppingListCount)
        header.addToListStepper.setQuantityText(getString(R.string.common_quantity_in_list))
        header.addToListStepper.registerListener(object : KdsStepper.Listener {
            override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
                onStepperChange(weeklyAdItem, quantity, stepperAction, header)
            }
        })
        header.weeklyAdItemSignInButton.setOnClickListener {
            startActivity(
                WeeklyAdSignInDelegateActivity.buildIntent(
                    requireActivity(),
                    SignInStartComponent.WeeklyAd,
                    AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
                )
            )
        }
    }

    private fun onStepperChange(
        item: WeeklyAdItem,
        quantity: Int,
        stepperAction: KdsStepper.StepperAction,
        header: WeeklyAdDetailHeaderBinding,
    ) {
        // Any action other than an increment goes straight to the view model with the new
        // quantity, and that path reloads list counts. The position passed is -1.
        if (stepperAction != KdsStepper.StepperAction.INCREMENT) {
            circularViewModel.onWeeklyAdItemAction(
                -1, item, ItemAction.LIST_DECREMENT, quantity, AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
            )
            return
        }
        // An increment may need a new list first, which takes a suspending check.
        lifecycleScope.launch {
            if (circularViewModel.shouldListBeCreated()) {
                // Skipped while the dialog is already showing, so repeated taps don't stack
                // dialogs.
                if (!addFragment.isAdded) {
                    addFragment.updateListener(object : CreateNewShoppingListFragment.CreateDialogListener {
                        override fun onOkayClick() {
                            // Okay adds the item and closes the dialog. Cancel resets the stepper
                            // to 0, since nothing was added.
                            addToList(item, quantity)
                            addFragment.onDismissDialog()
                        }

                        override fun onCancelClick() {
                            header.addToListStepper.setQuantity(0)
                        }
                    })
                    addFragment.show(parentFragmentManager, "ShoppingListFragment")
                }
            } else {
                addToList(item, quantity)
            }
        }
    }

    private fun addToList(item: WeeklyAdItem, quantity: Int) {
        circularViewModel.onWeeklyAdItemAction(
            -1, item, ItemAction.LIST_INCREMENT, quantity, AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
        )
        // The add is also recorded as an add-to-list scenario.
        circularViewModel.logAddToListScenario(item)
    }

    /**
     * The item's header first, then one product card per qualifying product; a card's stepper
     * goes to the cart (or list) through the product manager.
     */
    private inner class DetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProductViewHolder.ItemActionListener {

        /**
         * Each setter redraws the whole list. Item and products arrive separately, so a found
         * state draws the list twice.
         */
        var item: ShoppingListWeeklyAdItem? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var products: List<CartProduct> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Position 0 is the header; every other position uses view type 0, a product card.
         */
        private val headerType = 1

        /**
         * Example: an item with 3 products gives 4 rows, with the header at 0 and products at 1 to
         * 3. With no item there are no rows, even if products remain.
         */
        override fun getItemCount(): Int = if (item == null) 0 else 1 + products.size

        override fun getItemViewType(position: Int): Int = if (position == 0) headerType else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == headerType) {
                HeaderViewHolder(WeeklyAdDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else {
                WAItemQualifyingProductViewHolder.Builder(
                    taltelinUserManagerComponent,
                    configurationComponent,
                    parent,
                    lafSelectors.hideStoreBasedFeatures(),
                    abacus
                ).withItemActionListener(this).create()
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderViewHolder -> item?.let { bindHeader(holder.binding, it, products.isNotEmpty()) }
                is WAItemQualifyingProductViewHolder ->
                    holder.bind(products[position - 1], false, lafSelectors.activeModalityType())
            }
        }

        override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction, modalityType: ModalityType) {
            // The header offset is removed from the adapter position; an out-of-range position is
            // ignored.
            val product = products.getOrNull(position - 1) ?: return
            // The quantity is adjusted first, then the product is added in the fragment's scope
            // with the same action and modality.
            productManager.adjustQuantityOnAction(cartQty, itemAction, product, modalityType)
            lifecycleScope.launch { productManager.addProduct(product, itemAction, modalityType = modalityType) }
        }

        override fun onMaxQuantityReached() = Unit
    }

    private class HeaderViewHolder(val binding: WeeklyAdDetailHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
