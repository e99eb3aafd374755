/*
 * Renders the empty-shopping-list row. bind shows the cart card with an icon, action text and item
 * count only when the cart has items and is enabled, and hides it otherwise. setHandler routes
 * taps on the cart card and on both past-purchase views to an EmptyListHandler. Taps do nothing
 * until setHandler runs, because the click listeners are attached there.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.EmptyListLayoutBinding
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView

/**
 * View holder for the empty list layout.
 */
class ShoppingListEmptyViewHolder(private val binding: EmptyListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    interface EmptyListHandler {
        fun onAddFromCartClicked()
        fun onPastPurchaseClicked()
    }

    /**
     * Assigned in setHandler before the listeners that read it are attached, so those lambdas
     * never see it uninitialized.
     */
    private lateinit var emptyListHandler: EmptyListHandler

    companion object {
        /**
         * The layout resource id is used as the adapter view type value.
         */
        val VIEW_TYPE_EMPTY_LIST = R.layout.empty_list_layout
    }

    fun bind(emptyView: ShoppingListView.Empty) {
        val emptyListCartCardResult = binding.emptyListCartCard
        // Both conditions must hold, so a count of 0 or a disabled cart hides the card; for
        // example, cartQuantity 3 with the cart enabled shows "3" followed by the items string.
        val visibility = if (emptyView.cartQuantity != 0 && emptyView.isCartEnabled) {
            emptyListCartCardResult.setIcon(R.drawable.ic_cart)
            emptyListCartCardResult.setAction(binding.root.context.getString(R.string.shopping_list_add_from_cart))
            // No separator is inserted between the number and the items string, so any spacing
            // must come from that string.
            emptyListCartCardResult.setItemCount("${emptyView.cartQuantity}${binding.root.context.getString(R.string.items)}")
            View.VISIBLE
        } else {
            View.GONE
        }
        emptyListCartCardResult.visibility = visibility
    }

    fun setHandler(mHandler: EmptyListHandler) {
        emptyListHandler = mHandler
        binding.root.apply {
            // The cart card calls onAddFromCartClicked, while the past-purchases icon and label
            // both call onPastPurchaseClicked.
            binding.emptyListCartCard.setOnClickListener {
                emptyListHandler.onAddFromCartClicked()
            }
            binding.ivPastPurchases.setOnClickListener {
                emptyListHandler.onPastPurchaseClicked()
            }
            binding.tvPastPurchases.setOnClickListener {
                emptyListHandler.onPastPurchaseClicked()
            }
        }
    }
}
