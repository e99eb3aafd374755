/*
 * Drives a RecyclerView that shows one shopping list as a flat sequence of ShoppingListView rows:
 * headers, product rows, free-form rows, promotional and spacer rows. getItemViewType maps each
 * row's subtype and flags to an integer view type, onCreateViewHolder builds the matching holder
 * and wires the adapter in as that holder's listener, and onBindViewHolder picks the binding by
 * holder class and casts the row model to the expected subtype. Holder callbacks return through
 * the adapter, which looks up the row in dataSet and forwards to ListDetailListener, turning
 * adapter positions into positions among item rows where needed. The whole row list is replaced at
 * once through updateDataSet.
 */
package com.taltelin.mobile.shoppinglist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.CheckBoxViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.view.viewholder.ESpotToaViewHolder
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.databinding.CardCollapsableListItemBinding
import com.taltelin.mobile.shoppinglist.databinding.CardCompletedListBinding
import com.taltelin.mobile.shoppinglist.databinding.CardEmptyListBinding
import com.taltelin.mobile.shoppinglist.databinding.CardListDetailsBinding
import com.taltelin.mobile.shoppinglist.databinding.CardListHeaderBinding
import com.taltelin.mobile.shoppinglist.databinding.CardRemoveCompletedBinding
import com.taltelin.mobile.shoppinglist.databinding.EmptySpaceLayoutBinding
import com.taltelin.mobile.shoppinglist.databinding.ListHeaderBinding
import com.taltelin.mobile.shoppinglist.databinding.SwipeableFreeformCollapsedListItemBinding
import com.taltelin.mobile.shoppinglist.databinding.SwipeableFreeformListItemBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.ui.findItemClickListener.FreeFormShoppingListFindItemClickListener
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.ui.viewholder.CollapsableListItemViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.CompletedListViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.EmptySpaceViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.FreeFormCollapsedViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.FreeFormShoppingListViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.ListDetailsViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.ListHeaderViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.RemoveCompletedViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.ShoppingListHeaderViewHolder
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * List details adapter
 *
 */
class ListDetailsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eSpotViewModel: ESpotToaViewModel,
    private val isCompletedItemShownLiveData: LiveData<Boolean>,
    private val currentModalityType: ModalityType,
    private val listener: ListDetailListener,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus,
    private val searchAction: SearchAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ShoppingListHeaderViewHolder.HeaderClickListener,
    CollapsableListItemViewHolder.Host,
    CheckBoxViewHolder.ItemCheckListener,
    ProductViewHolder.ItemPressListener,
    ProductViewHolder.ItemActionListener,
    ListDetailsViewHolder.DetailsClickListener,
    FreeFormShoppingListFindItemClickListener {

    /**
     * Current rows in display order; adapter positions index straight into this list, and it is
     * swapped whole by updateDataSet rather than edited in place.
     */
    private var dataSet: List<ShoppingListView> = listOf()

    /**
     * Host-side receiver for every user action the rows raise; the adapter holds no list state
     * besides dataSet and passes each action here.
     */
    interface ListDetailListener {
        fun removeAllItems()
        fun removeCompletedItems()
        fun onItemAction(
            itemAction: ItemAction,
            shoppingListItem: ShoppingListItem,
            position: Int
        )

        // When called from listItemClicked or onItemPressed, position is the index among product
        // and free-form rows, not the adapter position.
        fun listItemClicked(listItem: ShoppingListItem, position: Int)
        fun toggleCompletedItemsVisibility()
        // The position differs by caller: checkItem passes the index among item rows, while
        // onItemChecked passes the raw adapter position.
        fun checkChanged(
            shoppingListItem: ShoppingListItem,
            checked: Boolean,
            position: Int
        )

        fun uncheckAll()

        fun onChevronClick(id: String)
        fun toggleSwitchState(listLayoutState: ListLayoutState)
        fun toggleCollapsedState(shouldCollapse: Boolean)
        fun sortListClick()

        // findItemFor and hideSimilarItems come from free-form rows and are passed through with
        // the item name unchanged.
        fun findItemFor(itemName: String)

        fun hideSimilarItems(itemName: String)
        fun replaceItemInList(
            enrichedProduct: EnrichedProduct,
            positionInCarousel: Int,
            itemToBeReplaced: ShoppingListItem,
            itemAction: ItemAction
        )
    }

    /**
     * On Create View Holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; any value without its own branch, including
        // REGULAR_SPACE, lands in the else branch and gets a spacer row.
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)

        viewHolder = when (viewType) {
            // Plain holder with no listener; onBindViewHolder has no branch for it, so the
            // empty-list card shows only its inflated layout.
            EMPTY_LIST -> {
                val binding = CardEmptyListBinding.inflate(inflater, parent, false)
                EmptyListViewHolder(binding)
            }
            ESPOT_VIEW -> {
                ESpotToaViewHolder.create(parent)
            }
            COMPLETED_HEADER -> {
                val binding = ListHeaderBinding.inflate(inflater, parent, false)
                // Only the completed-items header gets the adapter as click listener, so only this
                // header can toggle completed visibility or uncheck all.
                ShoppingListHeaderViewHolder(binding).apply {
                    setListener(this@ListDetailsAdapter)
                }
            }
            REGULAR_HEADER -> {
                val binding = CardListHeaderBinding.inflate(inflater, parent, false)
                // Regular section headers are display-only and get no listener.
                ListHeaderViewHolder(binding)
            }
            COLLAPSABLE_ITEM -> {
                val binding = CardCollapsableListItemBinding.inflate(inflater, parent, false)
                CollapsableListItemViewHolder(binding).apply {
                    // The adapter acts as Host so chevron, layout switch, sort and collapse
                    // actions from condensed product rows reach the listener.
                    setHost(this@ListDetailsAdapter)
                }
            }
            FULL_ITEM -> {
                // The adapter is passed both as check listener and as press and quantity-action
                // listener, so checkbox, tap and quantity changes on full product rows all route
                // back through checkItem, onItemPressed and onItemAction.
                CheckBoxViewHolder.Builder(
                    userManagerComponent,
                    configurationComponent,
                    parent,
                    this,
                    hideStoreBasedFeatures,
                    abacus
                )
                    .withItemPressListener(this)
                    .withOnlyAisleLocation()
                    .withItemActionListener(this)
                    .useShoppingList()
                    .withAvailabilityHidden(true)
                    .withCheckedCellBehavior(true)
                    .create()
            }
            FREE_FORM_COLLAPSED_ITEM -> {
                val binding = SwipeableFreeformCollapsedListItemBinding.inflate(inflater, parent, false)
                // Each free-form holder gets its own similar-items view created from searchAction
                // for this parent, so recycled rows never share one carousel view.
                FreeFormCollapsedViewHolder(binding, parent.context, searchAction, searchAction.createSimilarItemsView(parent))
            }
            FREE_FORM_EXPANDED_ITEM -> {
                // Expanded free-form rows use the same wiring as collapsed ones but with a
                // different layout and an extra true argument.
                val binding = SwipeableFreeformListItemBinding.inflate(inflater, parent, false)
                FreeFormShoppingListViewHolder(
                    binding,
                    parent.context,
                    searchAction,
                    searchAction.createSimilarItemsView(parent),
                    true
                )
            }
            LIST_DETAILS -> {
                val binding = CardListDetailsBinding.inflate(inflater, parent, false)
                ListDetailsViewHolder(binding).apply {
                    setListener(this@ListDetailsAdapter)
                }
            }
            COMPLETED_LIST -> {
                val binding = CardCompletedListBinding.inflate(inflater, parent, false)
                CompletedListViewHolder(binding).apply {
                    // Emptying from the completed-list card clears the whole list, not just the
                    // checked items.
                    setEmptyListAction {
                        listener.removeAllItems()
                    }
                }
            }
            REMOVE_COMPLETED_ITEMS -> {
                val binding = CardRemoveCompletedBinding.inflate(inflater, parent, false)
                RemoveCompletedViewHolder(binding).apply {
                    // Only removes checked items; the listener decides what that means for the
                    // data.
                    setRemoveClickAction {
                        listener.removeCompletedItems()
                    }
                }
            }
            else -> {
                // Fallback for REGULAR_SPACE and any unknown type, so getItemViewType never yields
                // a type that cannot be created.
                val binding = EmptySpaceLayoutBinding.inflate(inflater, parent, false)
                EmptySpaceViewHolder(binding)
            }
        }

        return viewHolder
    }

    /**
     * On Bind View Holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull keeps an out-of-range position from throwing; each branch below then skips
        // binding when the model is null or of another subtype.
        val viewModel = dataSet.getOrNull(position)
        // Read once per bind, null counting as hidden; a later change of this LiveData affects
        // rows only once they are bound again, e.g. after updateDataSet.
        val isCompletedHeaderShown = isCompletedItemShownLiveData.value ?: false

        when (holder) {
            is ESpotToaViewHolder -> {
                // The promotional row ignores its row model and binds straight from the shared
                // view model under the adapter's lifecycle owner.
                holder.bind(lifecycleOwner, eSpotViewModel)
            }
            is ShoppingListHeaderViewHolder -> {
                (viewModel as? ShoppingListView.Header)?.let {
                    holder.bind(it, isCompletedHeaderShown)
                }
            }
            is ListHeaderViewHolder -> {
                (viewModel as? ShoppingListView.Header)?.let {
                    holder.bind(it)
                }
            }
            is CollapsableListItemViewHolder -> {
                (viewModel as? ShoppingListView.Product)?.let {
                    holder.bind(
                        it.shoppingListItem.getProductViewModel(currentModality = currentModalityType),
                        it.isChecked,
                        it.expanded,
                        shoppingListItem = it.shoppingListItem
                    )
                }
            }
            is EmptySpaceViewHolder -> {
                // Spacer rows carry no data; every spacer gets the same fixed height resource.
                holder.bind(R.dimen.kds_space_16)
            }
            is ListDetailsViewHolder -> {
                (viewModel as? ShoppingListView.ListDetailsView)?.let {
                    holder.bind(it.listDisplayData)
                }
            }
            is CheckBoxViewHolder -> {
                (viewModel as? ShoppingListView.Product)?.let {
                    // Rows with a contained product use the overload with product details and the
                    // row-level isChecked; rows without one fall back to the item's own isChecked
                    // flag.
                    it.shoppingListItem.containedProduct?.let { product ->
                        holder.bindItem(
                            product,
                            it.shoppingListItem.getProductViewModel(currentModality = currentModalityType),
                            false,
                            it.isChecked,
                            hideStoreBasedFeatures
                        )
                    } ?: holder.bindItem(
                        it.shoppingListItem.getProductViewModel(currentModality = currentModalityType),
                        it.shoppingListItem.isChecked,
                        hideStoreBasedFeatures
                    )
                    // Free-form items shown in a full product row lose the click listener, so
                    // tapping them opens nothing.
                    if (it.shoppingListItem.itemType == ShoppingListItemType.FREEFORM) {
                        holder.unBindClickListener()
                    }
                }
            }
            is FreeFormShoppingListViewHolder -> {
                (viewModel as? ShoppingListView.FreeForm)?.let {
                    holder.bindList(
                        it.shoppingListItem,
                        this,
                        this
                    )

                    // A null name becomes an empty string here so the searchable check below gets
                    // a non-null value.
                    val shoppingListItemName: String = it.shoppingListItem.name.orEmpty()
                    if (this.isSimilarItemSearchableFor(shoppingListItemName)) {
                        // Similar-item results are bound only when they were fetched for this
                        // exact name; results stored for another name are left unbound, so a
                        // recycled holder never shows a previous item's suggestions.
                        if (it.nameAndSimilarItemsLce.first == it.shoppingListItem.name) {
                            holder.bindSimilarItems(it.nameAndSimilarItemsLce.second)
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the find-similar view's space so row
                        // height stays the same whether or not the name is searchable.
                        holder.showFindSimilarItemsView(View.INVISIBLE)
                    }

                    // Checked free-form rows stay in dataSet but collapse to GONE unless completed
                    // items are being shown; unchecked rows always show.
                    if (isCompletedHeaderShown || !it.shoppingListItem.isChecked) {
                        holder.itemView.visible()
                    } else {
                        holder.itemView.gone()
                    }
                }
            }

            is FreeFormCollapsedViewHolder -> {
                (viewModel as? ShoppingListView.FreeForm)?.let {
                    holder.bindList(
                        it.shoppingListItem,
                        this,
                        this
                    )

                    val shoppingListItemName: String = it.shoppingListItem.name.orEmpty()
                    if (this.isSimilarItemSearchableFor(shoppingListItemName)) {
                        if (it.nameAndSimilarItemsLce.first == it.shoppingListItem.name) {
                            holder.bindSimilarItems(it.nameAndSimilarItemsLce.second)
                        }
                    } else {
                        holder.showFindSimilarItemsView(View.INVISIBLE)
                    }

                    // Same visibility rule as expanded free-form rows: hidden only when checked
                    // and completed items are not shown.
                    if (isCompletedHeaderShown || !it.shoppingListItem.isChecked) {
                        holder.itemView.visible()
                    } else {
                        holder.itemView.gone()
                    }
                }
            }
        }
    }

    /**
     * Counts every row, including headers, spacers and checked rows collapsed to GONE.
     */
    override fun getItemCount(): Int = dataSet.size

    override fun getItemViewType(position: Int): Int {
        // A null row from an out-of-range position, or any subtype without its own case, maps to
        // REGULAR_SPACE and so to a spacer holder.
        return when (dataSet.getOrNull(position)) {
            is ShoppingListView.Empty -> EMPTY_LIST
            is ShoppingListView.EmptySpaceView -> REGULAR_SPACE
            is ShoppingListView.ToaView -> ESPOT_VIEW
            is ShoppingListView.Header -> {
                // The when has already matched Header, so this cast cannot fail; the completed
                // flag decides between the clickable and display-only header.
                val regularHeader = dataSet.getOrNull(position) as ShoppingListView.Header
                if (regularHeader.isCompletedHeader) {
                    COMPLETED_HEADER
                } else {
                    REGULAR_HEADER
                }
            }
            is ShoppingListView.Product -> {
                val productView = dataSet.getOrNull(position) as ShoppingListView.Product
                // Condensed products use the collapsible layout; all others use the full checkbox
                // row built in onCreateViewHolder.
                if (productView.isCondensedView) {
                    COLLAPSABLE_ITEM
                } else {
                    FULL_ITEM
                }
            }
            is ShoppingListView.FreeForm -> {
                // Condensed free-form rows get the collapsed holder, the rest the expanded one;
                // both bind the same FreeForm model.
                val freeFormView = dataSet.getOrNull(position) as ShoppingListView.FreeForm
                if (freeFormView.isCondensedView) {
                    FREE_FORM_COLLAPSED_ITEM
                } else {
                    FREE_FORM_EXPANDED_ITEM
                }
            }
            is ShoppingListView.ListDetailsView -> LIST_DETAILS
            is ShoppingListView.Completed -> COMPLETED_LIST
            is ShoppingListView.RemoveCompletedItemsView -> REMOVE_COMPLETED_ITEMS
            else -> REGULAR_SPACE
        }
    }

    fun updateDataSet(
        dataSet: List<ShoppingListView>
    ) {
        this.dataSet = dataSet
        // A full refresh rebinds every visible row, which is also how a new
        // isCompletedItemShownLiveData value reaches already shown rows.
        notifyDataSetChanged()
    }

    /**
     * Returns the list item behind an adapter position for product or free-form rows, and null for
     * any other row or an out-of-range position.
     */
    fun getShoppingListItem(position: Int): ShoppingListItem? {
        return when (val view = dataSet.getOrNull(position)) {
            is ShoppingListView.Product -> view.shoppingListItem
            is ShoppingListView.FreeForm -> view.shoppingListItem
            else -> null
        }
    }

    /**
     * Tapping the completed header flips whether checked items are shown; the listener owns that
     * state.
     */
    override fun onClickHeader() = listener.toggleCompletedItemsVisibility()

    /**
     * The header argument is ignored; the action always unchecks every item.
     */
    override fun onClickHeaderAction(headerView: ShoppingListView.Header) = listener.uncheckAll()

    override fun onChevronClick(id: String) {
        listener.onChevronClick(id)
    }

    /**
     * Quantity buttons on condensed rows map to list-specific increment and decrement actions, and
     * the position is passed on unchanged.
     */
    override fun incrementQuantity(shoppingListItem: ShoppingListItem, position: Int) {
        listener.onItemAction(ItemAction.LIST_INCREMENT, shoppingListItem, position)
    }

    override fun decrementQuantity(shoppingListItem: ShoppingListItem, position: Int) {
        listener.onItemAction(ItemAction.LIST_DECREMENT, shoppingListItem, position)
    }

    override fun checkItem(shoppingListItem: ShoppingListItem, checked: Boolean, position: Int) {
        // NO_POSITION is checked first because getListItemPosition indexes dataSet directly and
        // would throw on -1.
        if (position != RecyclerView.NO_POSITION) {
            listener.checkChanged(shoppingListItem, checked, getListItemPosition(position))
        }
    }

    override fun listItemClicked(shoppingListItem: ShoppingListItem, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            listener.listItemClicked(shoppingListItem, getListItemPosition(position))
        }
    }

    /**
     * Looks the row up by adapter position and ignores positions that do not hold a product or
     * free-form row, so a stale position does nothing.
     */
    override fun onItemChecked(position: Int, checked: Boolean) {
        val item = dataSet.getOrNull(position)
        if (item is ShoppingListView.Product) {
            listener.checkChanged(item.shoppingListItem, checked, position)
        } else if (item is ShoppingListView.FreeForm) {
            listener.checkChanged(item.shoppingListItem, checked, position)
        }
    }

    /**
     * Only product rows react to a press; free-form and other rows at this position are skipped.
     */
    override fun onItemPressed(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            (dataSet.getOrNull(position) as? ShoppingListView.Product)?.let {
                listener.listItemClicked(it.shoppingListItem, getListItemPosition(position))
            }
        }
    }

    override fun onItemAction(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction?,
        modalityType: ModalityType?
    ) {
        // A null action is dropped, and only product rows are forwarded, with the adapter position
        // passed as is.
        itemAction?.let { action ->
            dataSet.getOrNull(position)?.let {
                (it as? ShoppingListView.Product)?.let { product ->
                    listener.onItemAction(
                        itemAction = action,
                        shoppingListItem = product.shoppingListItem,
                        position = position

                    )
                }
            }
        }
    }

    /**
     * Reaching the maximum quantity needs no reaction here.
     */
    override fun onMaxQuantityReached() {
        // No-Op
    }

    override fun toggleSwitchState(listLayoutState: ListLayoutState) {
        listener.toggleSwitchState(listLayoutState)
    }

    override fun sortListClick() = listener.sortListClick()

    override fun toggleCollapsedState(shouldCollapse: Boolean) {
        listener.toggleCollapsedState(shouldCollapse)
    }

    /**
     * A name qualifies for similar-item search only when it is at least
     * ShoppingListAdapter.SIMILAR_ITEM_SEARCHABLE_COUNT characters long and is not the fixed
     * placeholder text.
     */
    private fun isSimilarItemSearchableFor(shoppingListItemName: String): Boolean =
        shoppingListItemName.length >= ShoppingListAdapter.SIMILAR_ITEM_SEARCHABLE_COUNT && shoppingListItemName != "Product Info Not Available"

    // Index of the item among the list entries only (free-form and product rows)
    fun getListItemPosition(position: Int): Int = dataSet.filter {
        // Filters out every non-item row, then finds the row by equality; for rows [Header,
        // Product A, Header, FreeForm B], position 3 gives index 1. A non-item row yields -1,
        // equal rows both resolve to the first match, and an out-of-range position throws.
        it is ShoppingListView.FreeForm || it is ShoppingListView.Product
    }.indexOf(dataSet[position])

    override fun findItemFor(itemName: String) {
        listener.findItemFor(itemName)
    }

    override fun hideSimilarItems(itemName: String) {
        listener.hideSimilarItems(itemName)
    }

    override fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    ) {
        listener.replaceItemInList(enrichedProduct, positionInCarousel, itemToBeReplaced, itemAction)
    }

    /**
     * Inner class only so the empty-list card has a holder type; it binds nothing.
     */
    inner class EmptyListViewHolder(binding: CardEmptyListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View-type ids only need to be distinct; their numeric order has no meaning, and ESPOT_VIEW
     * is 9 though listed first.
     */
    companion object {
        private const val ESPOT_VIEW = 9
        private const val EMPTY_LIST = 1
        private const val REGULAR_SPACE = 2
        private const val COMPLETED_HEADER = 3
        private const val REGULAR_HEADER = 4
        private const val COLLAPSABLE_ITEM = 5
        private const val FULL_ITEM = 6
        private const val FREE_FORM_COLLAPSED_ITEM = 7
        private const val FREE_FORM_EXPANDED_ITEM = 8
        private const val LIST_DETAILS = 10
        private const val COMPLETED_LIST = 11
        private const val REMOVE_COMPLETED_ITEMS = 12
    }
}
