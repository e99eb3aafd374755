package com.taltelin.mobile.instore.map.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.instore.map.ui.adapter.view.InStoreSearchListListener
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * Adapter for showing feed of products either empty or populated
 *
 * @property inStoreSearchListListener will handle actions related to feed
 * @property showAddToList flag for whether or not the To List is available for the user to add items to
 */
class InStoreSearchListAdapter(
    private val taltelinContext: TaltelinContext,
    private val inStoreSearchListListener: InStoreSearchListListener,
    private var showAddToList: Boolean,
    private var hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProductViewHolder.ItemPressListener,
    ProductViewHolder.ItemActionListener {

    companion object {
        private const val EMPTY_VIEW = 1000
        private const val PRODUCT_VIEW = 1001
    }

    /**
     * Backs every position. When empty, the adapter still reports one row, the empty view.
     */
    private val searchItems: MutableList<InStoreProduct> = mutableListOf()
    /**
     * Kept across calls that pass no term, so a list refresh without a term still shows the last
     * searched term.
     */
    private var currentSearchTerm: String = ""

    private var variantGroupsForPC: List<VariantGroup>? = null

    init {
        // Stable ids so that getItemId is used by the RecyclerView.
        setHasStableIds(true)
    }

    /**
     * Updates the full list of in store products available for the adapter to display.
     * The searchTerm can be optionally sent in so that when search with no results are returned,
     * we can display the message with the search term.
     *
     * @param items The new items to fill the adapter with.
     * @param searchTerm The search term that is used to populate the search with no results.
     */
    fun setSearchList(
        items: List<InStoreProduct>,
        searchTerm: String? = null,
        variantGroupsForPC: List<VariantGroup>? = null,
    ) {
        searchItems.clear()
        searchItems.addAll(items)
        // A null term leaves the previous term in place. Only a non-null value, even an empty one,
        // replaces it.
        if (searchTerm != null) {
            this.currentSearchTerm = searchTerm
        }
        // Unlike the search term, a null here clears the previous variant groups. It only reaches
        // holders created after this call, since onCreateViewHolder reads it.
        this.variantGroupsForPC = variantGroupsForPC
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY_VIEW -> {
                InStoreEmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_empty, parent, false)
                )
            }
            PRODUCT_VIEW -> {
                // Listeners and variant groups are fixed when the holder is built, so changing
                // showAddToList or the variant groups does not affect holders already created.
                EnrichedProductViewHolder.Builder<EnrichedProductViewHolder.Builder<*>>(
                    taltelinContext,
                    parent,
                    hideStoreBasedFeatures,
                    abacus
                ).apply {
                    inStoreMode()
                    withAisleShown()
                    withItemPressListener(this@InStoreSearchListAdapter)
                    displayedOnMap()
                    withVariantGroups(variantGroupsForPC)
                    if (showAddToList) {
                        useShoppingList()
                        withItemActionListener(this@InStoreSearchListAdapter)
                    }
                }.create()
            }
            else -> throw IllegalStateException("Not a valid view holder type")
        }
    }

    override fun getItemCount(): Int {
        // An empty list still yields one row so the empty message is shown. Zero items never gives
        // a blank list.
        return if (searchItems.isEmpty()) 1 else searchItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skip binding when the position is no longer valid.
        if (position != RecyclerView.NO_POSITION) {
            when (holder) {
                is EnrichedProductViewHolder -> {
                    holder.bind(searchItems[position], false, ModalityType.IN_STORE)
                }
                is InStoreEmptyViewHolder -> {
                    holder.bind(currentSearchTerm)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The empty row gets a fixed id. Products use their hash, so two equal products in one
        // list would share an id and break the stable-id assumption.
        return if (searchItems.isEmpty()) EMPTY_VIEW.toLong() else searchItems[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on whether the list is empty, never on position, so a list
        // holds either a single empty row or only products.
        return if (searchItems.isEmpty()) EMPTY_VIEW else PRODUCT_VIEW
    }

    override fun onItemPressed(position: Int) {
        // The position comes from the holder. It must still index searchItems, so it must not be
        // NO_POSITION or stale after setSearchList.
        inStoreSearchListListener.onProductClicked(searchItems[position], position)
    }

    override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction, modalityType: ModalityType) {
        inStoreSearchListListener.onProductAction(searchItems[position], position, itemAction, modalityType)
    }

    override fun onMaxQuantityReached() {
        // Nothing to do here
    }
}
