/*
 * Lists store-ordering products beneath a single store location header at position 0. Each
 * product's adapter position is its list index plus one, so getItemPositionWithoutHeader subtracts
 * one before every lookup. The item count adds one for the header, which therefore appears even
 * with no products. setCategoryItems replaces the products and location name together, and product
 * taps reach the listener as the product plus its position.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCategoryItemsViewHolderBinding
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingLocationBinding

class StoreOrderingCategoryItemsAdapter(
    private val selectedItemListener: (itemCategory: StoreOrderingProduct, itemPosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Null until setCategoryItems runs, and the header binds an empty string in that case.
     */
    private var locationName: String? = null

    private val categoryItems: MutableList<StoreOrderingProduct> = mutableListOf()

    fun setCategoryItems(updatedCategoryItems: List<StoreOrderingProduct>, storeName: String) {
        categoryItems.clear()
        categoryItems.addAll(updatedCategoryItems)
        this.locationName = storeName
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // view type of the store location header
            46278 -> {
                val binding = StoreOrderingLocationBinding.inflate(inflater, parent, false)
                StoreOrderingLocationViewHolder(binding)
            }
            else -> {
                val binding = StoreOrderingCategoryItemsViewHolderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                StoreOrderingCategoryItemsViewHolder(binding, this::itemSelected)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The header's ID is a fixed layout resource value, so it stays the same across updates.
        // Product IDs are hash codes of the product at position minus one.
        return if (getItemViewType(position) == 46278) {
//            since this would be store name and its just 1 ,the id should be constant
            R.layout.store_ordering_location.toLong()
        } else {
            categoryItems[getItemPositionWithoutHeader(position)].hashCode().toLong()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch, so a holder of any other type is left unbound.
        when (holder) {
            is StoreOrderingLocationViewHolder -> holder.bind(locationName ?: "")
            is StoreOrderingCategoryItemsViewHolder -> holder.bind(categoryItems[getItemPositionWithoutHeader(position)])
        }
    }

    override fun getItemCount(): Int {
        return categoryItems.count() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            46278
        } else {
            // Product rows use the default view type of 0, which differs from the header type.
            super.getItemViewType(position)
        }
    }

    /**
     * Send back an actionListener to listener with the selected [StoreOrderingProduct] & its [RecyclerView] position
     */
    private fun itemSelected(adapterPosition: Int) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // The reported position is the item index plus one, which equals the adapter position.
            // For example, a tap at adapter position 3 reads item index 2 and reports 3.
            selectedItemListener.invoke(
                categoryItems[getItemPositionWithoutHeader(adapterPosition)],
                getItemPositionWithoutHeader(adapterPosition) + 1
            )
        }
    }

    /**
     * Adjusting the [RecyclerView] position based on number of headers present in the
     * list.
     */
    private fun getItemPositionWithoutHeader(position: Int): Int {
        // With one header, adapter position 1 maps to index 0. Position 0 is the header and is not
        // passed here.
        return position - 1
    }
}
