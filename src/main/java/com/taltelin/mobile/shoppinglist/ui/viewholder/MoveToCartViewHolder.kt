package com.taltelin.mobile.shoppinglist.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.shoppinglist.databinding.CardMoveToCartBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.ui.extensions.loadImage

/**
 * ViewHolder displaying a move to cart item card.
 */
internal class MoveToCartViewHolder(
    val binding: CardMoveToCartBinding,
    private val mItemCheckListener: ItemCheckListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind data to the view holder.
     *
     * @param productViewModel - [ProductViewModel] to bind.
     */
    fun bind(
        productViewModel: ProductViewModel,
        shoppingListItem: ShoppingListItem,
        position: Int
    ) = with(binding) {
        productPriceView.bindPrice(
            ProductPriceViewModel(
                priceModel = productViewModel.priceModel,
            )
        )

        // The thumbnail URL is loaded into the image view by the shared extension.
        cardProductImage.loadImage(productViewModel.primaryThumbnailUrl)
        itemName.text = productViewModel.displayTitle
        // Sets the checked state before attaching the click listener, so this bind raises no
        // callback.
        itemCheckbox.isChecked = shoppingListItem.isChecked
        // A new listener replaces the old one on every bind, so a recycled holder never reports
        // for its previous item.
        itemCheckbox.setOnClickListener {
            // Uses the live adapter position, not the bound position argument, so moves after
            // binding still report the right row; a holder detached from the adapter reports
            // nothing.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                mItemCheckListener.onItemChecked(
                    adapterPosition,
                    itemCheckbox.isChecked
                )
            }
        }
    }

    /**
     * Callback interface for user actions for move to cart cell.
     */
    interface ItemCheckListener {
        /**
         * Method to indicate that checkbox for an item has been clicked
         *
         * @param position is the position of the item that has been clicked
         * @param checked will determine whether or not the item has been checked
         */
        fun onItemChecked(position: Int, checked: Boolean)
    }
}
