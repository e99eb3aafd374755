/*
 * Shows shopping-list choices in a RecyclerView and reports each tap to the caller with the tapped
 * item and its position. The adapter keeps its own copy of the items, which
 * setInStoreShoppingChooserItems replaces as a whole. Each view holder it creates gets the adapter
 * as its click listener, so a tap goes from the holder's position to onActionIconClick and then to
 * the onClick lambda.
 */
package com.taltelin.mobile.instore.map.shoppinglist.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.InstoreListChooserItemBinding
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreListDataItem
import com.taltelin.mobile.instore.map.shoppinglist.ui.adapter.view.InStoreShoppingListChooserViewHolder

class InStoreShoppingListChooserAdapter(
    private val onClick: (InStoreListDataItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    InStoreShoppingListChooserViewHolder.ShoppingListChooserActionListener {
    private val adapterItems = mutableListOf<InStoreListDataItem>()

    init {
        // With stable ids turned on, getItemId must give each row an id that stays the same across
        // data refreshes.
        setHasStableIds(true)
    }

    fun setInStoreShoppingChooserItems(items: List<InStoreListDataItem>) {
        // The adapter clears its list and copies the items in, so later changes to the caller's
        // list do not reach the adapter until this method is called again.
        adapterItems.clear()
        adapterItems.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so an item keeps its id only while its
        // hashCode does not change.
        return adapterItems[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = InstoreListChooserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InStoreShoppingListChooserViewHolder(binding, this)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (position != RecyclerView.NO_POSITION) {
            if (holder is InStoreShoppingListChooserViewHolder) {
                holder.bindItemView(adapterItems[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    /**
     * The holder checks that the position is not NO_POSITION before calling this method.
     */
    override fun onActionIconClick(position: Int) {
        onClick(adapterItems[position], position)
    }
}
