/*
 * Drives a RecyclerView from a flat list of ShoppingListView rows, giving each row the matching
 * view holder and routing the holders' callbacks to one ShoppingListListener. updateViews replaces
 * the list and redraws everything. getItemViewType then maps each row's subtype, and its
 * isCondensedView flag, to a view-type constant, and onCreateViewHolder builds the matching holder
 * with the adapter registered as its listener. onBindViewHolder fills the holder and hides checked
 * rows while completed items are not shown. The shared state is the row list, which every position
 * lookup indexes into, and the coupon expand helper, which is keyed by UPC.
 */
package com.taltelin.mobile.shoppinglist.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponExpandHelper
import com.taltelin.mobile.components.recyclerview.CheckBoxViewHolder
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.view.viewholder.ESpotToaViewHolder
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.databinding.CompleteListLayoutBinding
import com.taltelin.mobile.shoppinglist.databinding.EmptyListLayoutBinding
import com.taltelin.mobile.shoppinglist.databinding.EmptySpaceLayoutBinding
import com.taltelin.mobile.shoppinglist.databinding.ListHeaderBinding
import com.taltelin.mobile.shoppinglist.databinding.SwipeableFreeformListItemBinding
import com.taltelin.mobile.shoppinglist.databinding.SwipeableInStoreFreeformShoppingListItemBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.upc
import com.taltelin.mobile.shoppinglist.ui.findItemClickListener.FreeFormShoppingListFindItemClickListener
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListLandingView
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.ui.viewholder.CompleteListViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.EmptySpaceViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.FreeFormShoppingListViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.InStoreSwipeableFreeformViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.InStoreSwipeableProductViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.ShoppingListEmptyViewHolder
import com.taltelin.mobile.shoppinglist.ui.viewholder.ShoppingListHeaderViewHolder
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * Adapter for shopping list.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class ShoppingListAdapter(
    private val context: Context?,
    lafSelectors: LAFSelectors,
    private val listener: ShoppingListListener,
    private val isCompletedItemShownLiveData: LiveData<Boolean>,
    private val searchAction: SearchAction,
    private val eSpotViewModel: ESpotToaViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val displayedOnMap: Boolean,
    private val hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CheckBoxViewHolder.ItemCheckListener,
    MostRelevantCouponActionListener,
    ProductViewHolder.ItemPressListener,
    ProductViewHolder.ItemActionListener,
    CompleteListViewHolder.CompleteListClickListener,
    FreeFormShoppingListFindItemClickListener,
    ShoppingListEmptyViewHolder.EmptyListHandler, ShoppingListHeaderViewHolder.HeaderClickListener {

    /**
     * Holds each coupon's expanded or collapsed state across rebinds, keyed by UPC.
     * onCouponExpandCollapse toggles it and both product bind paths read it, so the state survives
     * holder recycling.
     */
    private val productCardCouponExpandHelper = ProductCardCouponExpandHelper()
    /**
     * Resolved once at construction and falls back to the default when the selector returns null,
     * so a later modality change is not seen by this adapter. It is used only for non-condensed
     * product rows; condensed rows always use IN_STORE.
     */
    private val currentModality = lafSelectors.activeModalityType() ?: ModalityType.defaultModalityType
    /**
     * Every position-based lookup indexes into this list, so any position a holder reports must
     * refer to the list currently set.
     */
    private var shoppingListViews = emptyList<ShoppingListView>()

    /**
     * There is no diffing: every row is rebound on each update, which is why the lint warning is
     * suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateViews(views: List<ShoppingListView>) {
        this.shoppingListViews = views
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, so both methods must map the same constants; an unknown
     * value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_EMPTY_LIST -> {
                val binding = EmptyListLayoutBinding.inflate(layoutInflater, parent, false)
                ShoppingListEmptyViewHolder(binding).apply {
                    // The empty-state holder reports its actions back through the adapter's
                    // EmptyListHandler methods.
                    setHandler(this@ShoppingListAdapter)
                }
            }

            VIEW_TYPE_COMPLETE_LIST -> {
                val binding = CompleteListLayoutBinding.inflate(layoutInflater, parent, false)
                // This holder gets its click listener at bind time rather than at creation.
                CompleteListViewHolder(binding)
            }

            VIEW_TYPE_HEADER -> {
                val binding = ListHeaderBinding.inflate(layoutInflater, parent, false)
                ShoppingListHeaderViewHolder(binding).apply {
                    setListener(this@ShoppingListAdapter)
                }
            }

            VIEW_TYPE_CHECKBOX_SHOPPING_LIST -> {
                // The adapter is passed as the listener for checks, coupons, presses and quantity
                // actions. The builder flags turn on strike-through text, checked-cell styling,
                // shopping-list mode, aisle display and category display.
                CheckBoxViewHolder.Builder(
                    userManagerComponent,
                    configurationComponent,
                    parent,
                    this,
                    hideStoreBasedFeatures,
                    abacus
                )
                    .withMostRelevantCouponActionListener(this)
                    .withItemPressListener(this)
                    .withItemActionListener(this)
                    .withTextStrikeNeeded(true)
                    .withCheckedCellBehavior(true)
                    .useShoppingList()
                    .withAisleShown()
                    .withProductCategoryShown()
                    .create()
            }

            VIEW_TYPE_FREE_FORM_SHOPPING_LIST -> {
                val binding = SwipeableFreeformListItemBinding.inflate(layoutInflater, parent, false)
                // Each free-form holder gets its own similar-items view, built by searchAction for
                // this parent.
                val similarItemsBinding = searchAction.createSimilarItemsView(parent)
                FreeFormShoppingListViewHolder(binding, context, searchAction, similarItemsBinding, false)
            }

            VIEW_TYPE_TOA -> {
                ESpotToaViewHolder.create(parent)
            }

            VIEW_TYPE_IN_STORE_SHOPPING_LIST -> {
                // The builder is configured inside apply so that the builder itself, not a
                // product, is passed to the holder. The map option is added only when the list is
                // displayed on a map.
                InStoreSwipeableProductViewHolder(
                    InStoreSwipeableProductViewHolder.Builder(
                        userManagerComponent,
                        configurationComponent,
                        parent,
                        hideStoreBasedFeatures,
                        abacus
                    )
                        .withMostRelevantCouponActionListener(this@ShoppingListAdapter)
                        .withItemPressListener(this@ShoppingListAdapter)
                        .inStoreShoppingList().apply {
                            if (displayedOnMap) {
                                displayedOnMap()
                            }
                        },
                    this@ShoppingListAdapter
                )
            }
            // Listeners for this holder are supplied later, in onBindViewHolder.
            VIEW_TYPE_FREE_FORM_IN_STORE_SHOPPING_LIST -> {
                val binding = SwipeableInStoreFreeformShoppingListItemBinding
                    .inflate(layoutInflater, parent, false)
                InStoreSwipeableFreeformViewHolder(binding)
            }
            VIEW_TYPE_EMPTY_SPACE -> {
                val emptySpaceView = EmptySpaceLayoutBinding.inflate(layoutInflater, parent, false)
                EmptySpaceViewHolder(emptySpaceView)
            }
            else -> throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    /**
     * Product and free-form rows are keyed on the wrapped ShoppingListItem and headers on the
     * header value. Two rows wrapping equal items therefore get equal ids, and any other row
     * hashes the whole row. The Int hash is widened to Long, so ids stay within Int range.
     */
    override fun getItemId(position: Int): Long {
        val view = shoppingListViews[position]
        return when (view) {
            is ShoppingListView.Header -> view.header.hashCode()
            is ShoppingListView.Product -> view.shoppingListItem.hashCode()
            is ShoppingListView.FreeForm -> view.shoppingListItem.hashCode()
            else -> shoppingListViews[position].hashCode()
        }.toLong()
    }

    override fun getItemCount(): Int {
        return shoppingListViews.size
    }

    @Suppress("LongMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read once per bind; a null value is treated as completed items being hidden.
        val isCompletedListShown = isCompletedItemShownLiveData.value ?: false
        // Dispatch is on the holder's class. Each branch re-checks the row's type with takeIf and
        // skips binding silently on a mismatch.
        when {
            holder is ShoppingListEmptyViewHolder -> {
                val view = shoppingListViews[position].takeIf { it is ShoppingListView.Empty }
                view?.let {
                    holder.bind(it as ShoppingListView.Empty)
                }
            }

            holder is CompleteListViewHolder -> {
                // Needs no row data; only the click listener is attached.
                holder.bindData(completeListClickListener = this)
            }

            holder is ShoppingListHeaderViewHolder -> {
                val view = shoppingListViews[position].takeIf { it is ShoppingListView.Header }
                view?.let {
                    // Computes the header's ordinal among headers only, using equals. For rows
                    // [Header A, Product, Header B], A gets 0 and becomes the first header, while
                    // B gets 1. The flag is written onto the row object itself.
                    val headerPosition = shoppingListViews.filterIsInstance<ShoppingListView.Header>().indexOf(view)
                    (it as ShoppingListView.Header).isFirstHeader = headerPosition == FIRST_POSITION
                    holder.bind(it, isCompletedListShown)
                }
            }

            holder is CheckBoxViewHolder -> {
                val view = shoppingListViews[position].takeIf { it is ShoppingListView.Product }
                view?.let {
                    // Set before bindItem so the holder knows the ordering of category and aisle
                    // while it binds.
                    holder.categoryShownBeforeAisle =
                        (it as ShoppingListView.Product).isCategorySort
                    val shoppingListItem = it.shoppingListItem
                    val product = shoppingListItem.containedProduct
                    // With a contained product, the full bind uses the row's isChecked and the
                    // UPC's expand state. Without one, only the view model is bound, and the
                    // item's own isChecked is used instead.
                    product?.let { prod ->
                        holder.bindItem(
                            prod,
                            shoppingListItem.getProductViewModel(currentModality),
                            productCardCouponExpandHelper.isExpanded(shoppingListItem.upc),
                            it.isChecked,
                            hideStoreBasedFeatures
                        )
                    } ?: holder.bindItem(
                        shoppingListItem.getProductViewModel(currentModality),
                        shoppingListItem.isChecked,
                        hideStoreBasedFeatures
                    )

                    // Free-form items shown in the checkbox holder have their click listener
                    // removed after binding.
                    if (shoppingListItem.itemType == ShoppingListItemType.FREEFORM) {
                        holder.unBindClickListener()
                    }
                    // The else branch is required: holders are recycled, so one hidden for a
                    // checked item would otherwise stay gone when reused for an unchecked row.
                    if (!isCompletedListShown && shoppingListItem.isChecked) {
                        holder.itemView.gone()
                    } else {
                        holder.itemView.visible()
                    }
                }
            }

            holder is FreeFormShoppingListViewHolder -> {
                val view = shoppingListViews[position].takeIf { it is ShoppingListView.FreeForm }
                view?.let {
                    // The adapter serves as both of the holder's callback listeners.
                    holder.bindList(
                        (it as ShoppingListView.FreeForm).shoppingListItem,
                        this,
                        this,
                    )

                    // Similar items are bound only when the cached Lce pair was computed for the
                    // item's current name, so a result for an older name is skipped. Names that
                    // fail the searchable check hide the find view with INVISIBLE, which keeps its
                    // layout space.
                    if (isSimilarItemSearchableFor(it.shoppingListItem.name)) {
                        if (it.nameAndSimilarItemsLce.first == it.shoppingListItem.name) {
                            holder.bindSimilarItems(it.nameAndSimilarItemsLce.second)
                        }
                    } else {
                        holder.showFindSimilarItemsView(View.INVISIBLE)
                    }

                    // Same hide-or-restore rule as the checkbox rows, for the same recycling
                    // reason.
                    if (!isCompletedListShown && it.shoppingListItem.isChecked) {
                        holder.itemView.gone()
                    } else {
                        holder.itemView.visible()
                    }
                }
            }

            // The TOA holder binds to the lifecycle and the eSpot view model, not to the row.
            holder is ESpotToaViewHolder -> holder.bind(lifecycleOwner, eSpotViewModel)
            holder is InStoreSwipeableProductViewHolder -> {
                val view = shoppingListViews[position].takeIf { it is ShoppingListView.Product }
                view?.let {
                    val product = (it as ShoppingListView.Product)
                        .shoppingListItem.containedProduct
                    // Condensed product rows always use the IN_STORE view model, whatever
                    // currentModality is.
                    product?.run {
                        holder.bindItem(this,
                            it.shoppingListItem.getProductViewModel(ModalityType.IN_STORE),
                            productCardCouponExpandHelper.isExpanded(upc))
                    } ?: holder.bindItem(
                        it.shoppingListItem.getProductViewModel(ModalityType.IN_STORE)
                    )
                    // The checkbox is bound separately, after the item, from the item's own
                    // isChecked.
                    holder.bindCheckbox(it.shoppingListItem.isChecked)
                }
            }
            holder is InStoreSwipeableFreeformViewHolder -> {
                val view = shoppingListViews[position].takeIf { it is ShoppingListView.FreeForm }
                view?.let {
                    val shoppingListItem = (it as ShoppingListView.FreeForm).shoppingListItem
                    // The inner null check lets the holder skip binding when the free-form row
                    // carries no item.
                    shoppingListItem?.let { item ->
                        holder.bindList(item, listener, this)
                    }
                }
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun getItemViewType(position: Int): Int {
        // Product and free-form rows split on isCondensedView. For example, a Product with
        // isCondensedView true gives VIEW_TYPE_IN_STORE_SHOPPING_LIST (7), and otherwise
        // VIEW_TYPE_CHECKBOX_SHOPPING_LIST (4).
        return when (shoppingListViews[position]) {
            is ShoppingListView.Empty -> VIEW_TYPE_EMPTY_LIST
            is ShoppingListView.Completed -> VIEW_TYPE_COMPLETE_LIST
            is ShoppingListView.Header -> VIEW_TYPE_HEADER
            is ShoppingListView.Product -> {
                val item = shoppingListViews[position] as ShoppingListView.Product
                if (item.isCondensedView) {
                    VIEW_TYPE_IN_STORE_SHOPPING_LIST
                } else {
                    VIEW_TYPE_CHECKBOX_SHOPPING_LIST
                }
            }
            is ShoppingListView.FreeForm -> {
                val item = shoppingListViews[position] as ShoppingListView.FreeForm
                if (item.isCondensedView) {
                    VIEW_TYPE_FREE_FORM_IN_STORE_SHOPPING_LIST
                } else {
                    VIEW_TYPE_FREE_FORM_SHOPPING_LIST
                }
            }
            is ShoppingListView.ToaView -> VIEW_TYPE_TOA
            is ShoppingListView.EmptySpaceView -> VIEW_TYPE_EMPTY_SPACE
            else -> throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    /**
     * The name must be at least SIMILAR_ITEM_SEARCHABLE_COUNT (3) characters long and must not
     * equal the placeholder text. "Egg" passes and "Ox" fails.
     */
    private fun isSimilarItemSearchableFor(shoppingListItemName: String): Boolean {
        return shoppingListItemName.length >= SIMILAR_ITEM_SEARCHABLE_COUNT && shoppingListItemName != "Product Info Not Available"
    }

    override fun onClickHeader() {
        listener.onHeaderClick()
    }

    override fun onClickHeaderAction(headerView: ShoppingListView.Header) {
        listener.onHeaderActionClick(headerView)
    }

    /**
     * Translates the adapter position into the index among item rows for the listener, and also
     * passes the raw row.
     */
    override fun onItemChecked(position: Int, checked: Boolean) {
        listener.onItemChecked(
            getShoppingListItemPosition(position),
            checked,
            shoppingListViews[position]
        )
    }

    override fun onItemPressed(position: Int) {
        // Unlike onItemChecked, this passes the raw adapter position through unchanged.
        listener.onItemPressed(position)
    }

    /**
     * Passes the raw adapter position together with the row at that position.
     */
    override fun onCouponAnalyticsAction(position: Int, action: ProductCouponAnalyticAction) {
        listener.onCouponAnalyticsAction(
            shoppingListViews[position],
            position,
            action
        )
    }

    /**
     * A non-item row yields a null UPC for the helper. Only this row is then rebound to show the
     * new expand state.
     */
    override fun onCouponExpandCollapse(position: Int) {
        productCardCouponExpandHelper.handleExpandCollapse(getShoppingListItem(position)?.upc)
        notifyItemChanged(position)
    }

    override fun onItemAction(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction?,
        modalityType: ModalityType
    ) {
        // Forwarded unchanged, including a nullable itemAction.
        listener.onItemAction(cartQty, position, itemAction, modalityType)
    }

    override fun onMaxQuantityReached() {
        listener.onMaxQuantityReached()
    }

    override fun buildCompletedListView(reuseListCard: ShoppingListLandingView) {
        listener.buildCompletedListView(reuseListCard)
    }

    override fun onCompleteListClicked() {
        listener.onCompleteListClicked()
    }

    override fun onReuseListClicked() {
        listener.onReuseListClicked()
    }

    override fun deleteListItems() {
        listener.deleteListItems()
    }

    override fun onPastPurchaseLinkClicked() {
        listener.onPastPurchaseLinkClicked()
    }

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
        listener.replaceItemInList(
            enrichedProduct,
            positionInCarousel,
            itemToBeReplaced,
            itemAction
        )
    }

    /**
     * The interface's onAddFromCartClicked maps to the listener's onAddFromCart.
     */
    override fun onAddFromCartClicked() {
        listener.onAddFromCart()
    }

    /**
     * Routes to the same listener method as onPastPurchaseLinkClicked.
     */
    override fun onPastPurchaseClicked() {
        listener.onPastPurchaseLinkClicked()
    }
    /**
     * Returns null for an out-of-range position and for any row that is neither a product nor
     * free-form.
     */
    fun getShoppingListItem(position: Int): ShoppingListItem? {
        return shoppingListViews.getOrNull(position)?.let {
            when (it) {
                is ShoppingListView.Product -> {
                    it.shoppingListItem
                }
                is ShoppingListView.FreeForm -> {
                    it.shoppingListItem
                }
                else -> null
            }
        }
    }

    /**
     * An out-of-range position gives null from getOrNull, which falls to the else branch, so it
     * also throws rather than returning false.
     */
    fun isItemChecked(position: Int): Boolean {
        val item = shoppingListViews.getOrNull(position)
        return when (item) {
            is ShoppingListView.Product -> item.isChecked
            is ShoppingListView.FreeForm -> item.isChecked
            else -> throw IllegalArgumentException("$position is not a product or freeform view")
        }
    }

    /**
     * Maps an adapter position to the row's index among product and free-form rows, using equals.
     * For [Header, Product p, Header, FreeForm f], position 3 gives 1. A non-item row gives -1,
     * and an out-of-range position throws.
     */
    fun getShoppingListItemPosition(position: Int): Int {
        // get list of free form items and product items
        val shoppingListItemViews =
            shoppingListViews.filter { it is ShoppingListView.FreeForm || it is ShoppingListView.Product }
        // get actual positions of items
        return shoppingListItemViews.indexOf(shoppingListViews[position])
    }

    /**
     * The view-type values are shared by getItemViewType and onCreateViewHolder, so they must stay
     * distinct and in step.
     */
    companion object {
        const val VIEW_TYPE_EMPTY_LIST = 1
        const val VIEW_TYPE_COMPLETE_LIST = 2
        const val VIEW_TYPE_HEADER = 3
        const val VIEW_TYPE_CHECKBOX_SHOPPING_LIST = 4
        const val VIEW_TYPE_FREE_FORM_SHOPPING_LIST = 5
        const val VIEW_TYPE_TOA = 6
        const val VIEW_TYPE_IN_STORE_SHOPPING_LIST = 7
        const val VIEW_TYPE_FREE_FORM_IN_STORE_SHOPPING_LIST = 8
        const val VIEW_TYPE_EMPTY_SPACE = 9
        const val FIRST_POSITION = 0
        const val SIMILAR_ITEM_SEARCHABLE_COUNT = 3
    }

    /**
     * Implemented by the host to receive every user action from the list rows.
     */
    interface ShoppingListListener {
        fun onHeaderClick()
        fun onHeaderActionClick(headerView: ShoppingListView.Header)
        /**
         * Here position is the index among item rows, as produced by getShoppingListItemPosition.
         */
        fun onItemChecked(position: Int, checked: Boolean, view: ShoppingListView)
        /**
         * Here position is the raw adapter position.
         */
        fun onItemPressed(position: Int)
        fun onCouponAnalyticsAction(
            itemView: ShoppingListView,
            position: Int,
            action: ProductCouponAnalyticAction
        )
        fun onItemAction(
            cartQty: Int,
            position: Int,
            itemAction: ItemAction?,
            modalityType: ModalityType
        )
        fun onMaxQuantityReached()
        fun buildCompletedListView(reuseListCard: ShoppingListLandingView)
        fun onCompleteListClicked()
        fun onReuseListClicked()
        fun deleteListItems()
        fun onPastPurchaseLinkClicked()
        fun findItemFor(itemName: String)
        fun hideSimilarItems(itemName: String)
        fun replaceItemInList(
            enrichedProduct: EnrichedProduct,
            positionInCarousel: Int,
            itemToBeReplaced: ShoppingListItem,
            itemAction: ItemAction
        )
        fun onAddFromCart()
    }
}
