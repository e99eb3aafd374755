package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingItemReviewItemBinding

/**
 * Adapter for presenting items.
 * This class acts as an adapter between a list of [StoreOrderingProduct] and a
 * [StoreOrderingItemReviewItemBinding].
 *
 * @param onActionTaken Called with the product and the action taken on it.
 */
class StoreOrderingItemReviewAdapter(
    private val onActionTaken: (StoreOrderingProduct, ItemAction) -> Unit
) :
    RecyclerView.Adapter<StoreOrderingItemReviewHolder>() {

    /**
     * Holds its own copy of the products so later changes to the caller's list are not seen until
     * setData is called again.
     */
    private val orderItems = mutableListOf<StoreOrderingProduct>()

    init {
        // Stable ids come from getItemId, so equal products map to the same id.
        setHasStableIds(true)
    }

    enum class ItemAction {
        EDIT,
        DELETE
    }

    /**
     * Function for changing the data.
     * @param data List of products to display.
     */
    fun setData(data: List<StoreOrderingProduct>) {
        orderItems.clear()
        orderItems.addAll(data)
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        StoreOrderingItemReviewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = StoreOrderingItemReviewItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return StoreOrderingItemReviewHolder(binding, ::onItemInteracted)
        }

    override fun onBindViewHolder(holder: StoreOrderingItemReviewHolder, position: Int) {
        holder.bind(orderItems[position])
    }

    override fun getItemId(position: Int): Long {
        // The id is the product's hashCode, so two equal products in the list share an id.
        return orderItems[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    private fun onItemInteracted(adapterPosition: Int, action: ItemAction) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // getOrNull drops a click whose position has gone out of range after the list shrank.
            orderItems.getOrNull(adapterPosition)?.let { item ->
                onActionTaken(item, action)
            }
        }
    }
}
