/*
 * Shows one seasonal cart item's title and reports a tap on its remove button, with the item and
 * the row's position, to the listener passed in at construction.
 */
package com.taltelin.mobile.cart.ui.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.databinding.SeasonalCartItemProductViewBinding

/**
 * Row of a seasonal item in the cart, with a button that takes it out of the cart.
 */
class SeasonalCartItemViewHolder(
    view: View,
    private val listener: RemoveSeasonItemListener
) : RecyclerView.ViewHolder(view) {

    interface RemoveSeasonItemListener {
        fun onRemoveButtonClicked(cartItem: CartItem, position: Int)
    }

    private val binding = SeasonalCartItemProductViewBinding.bind(
        view.findViewById(com.taltelin.mobile.R.id.seasonal_cart_item_product_view)
    )

    fun bind(cartItem: CartItem) {
        binding.title.text = cartItem.displayTitle
        binding.seasonalItemRemoveButton.setOnClickListener {
            // The position is read when the tap happens rather than when the row is bound, because
            // rows can move after binding. A row being removed reports NO_POSITION, and its tap is
            // ignored.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onRemoveButtonClicked(cartItem, position)
            }
        }
    }
}
