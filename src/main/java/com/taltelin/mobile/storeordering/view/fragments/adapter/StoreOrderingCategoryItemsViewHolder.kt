/*
 * Shows one product in a category grid: bind fills the image, name and price from a
 * StoreOrderingProduct, and a tap anywhere on the row reports the holder's adapter position to the
 * callback given at construction.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCategoryItemsViewHolderBinding
import com.taltelin.mobile.ui.extensions.loadImage

class StoreOrderingCategoryItemsViewHolder(
    private val binding: StoreOrderingCategoryItemsViewHolderBinding,
    private val onItemSelected: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // adapterPosition is read when the tap happens, so it can be RecyclerView.NO_POSITION
            // (-1) if the holder is no longer bound, and the callback must check for it.
            onItemSelected.invoke(adapterPosition)
        }
    }

    fun bind(storeOrderingProduct: StoreOrderingProduct) {
        binding.smohCategoryItemImage.loadImage(storeOrderingProduct.item.imageUrl)
        binding.smohCategoryItemPrice.promotionalPriceVisibility = storeOrderingProduct.isPromoPriceAvailable()
        binding.smohCategoryItemPrice.setPrice(storeOrderingProduct.getRegularPrice(), storeOrderingProduct.getPromoPrice())
        binding.smohCategoryItemName.text = storeOrderingProduct.getTitle()
    }
}
