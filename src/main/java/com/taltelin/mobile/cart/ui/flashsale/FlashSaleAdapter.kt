/*
 * Keeps its own list of flash sale products, shows each one in a FlashSaleViewHolder and drops a
 * row locally once its add button is tapped. Every holder gets addFlashSaleItemToCart as its click
 * callback; that method first hands the product and position to the onItemClick given by the
 * owner, then removes the product and tells RecyclerView about the removal. setItems swaps in a
 * whole new list.
 */
package com.taltelin.mobile.cart.ui.flashsale

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType

@StabilityInferred(parameters = 0)
class FlashSaleAdapter(
    private val taltelinContext: TaltelinContext,
    private var modalityType: ModalityType,
    private val hideStoreBasedFeatures: Boolean = false,
    private val onItemClick: (CartProduct, Int) -> Unit,
    private val abacus: Abacus
) : RecyclerView.Adapter<FlashSaleViewHolder>() {
    /**
     * Owned by the adapter: setItems replaces its contents and addFlashSaleItemToCart shrinks it,
     * so getItemCount follows both.
     */
    private val flashSaleItems = mutableListOf<CartProduct>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashSaleViewHolder {
        return FlashSaleViewHolder.Builder(
            taltelinContext,
            parent,
            hideStoreBasedFeatures,
            { product: CartProduct, index: Int -> addFlashSaleItemToCart(product, index) },
            abacus
        ).create()
    }

    override fun onBindViewHolder(holder: FlashSaleViewHolder, position: Int) {
        // Coupons always start collapsed, and every row uses the modality passed in at
        // construction.
        holder.bind(
            flashSaleItems[position],
            isCouponExpanded = false,
            currentModality = modalityType,
            hideStoreBasedFeatures
        )
    }

    override fun getItemCount(): Int {
        return flashSaleItems.size
    }

    /**
     * A null list keeps the current items but still triggers a full redraw.
     */
    fun setItems(flashSaleItems: List<CartProduct>?) {
        if (flashSaleItems != null) {
            this.flashSaleItems.clear()
            this.flashSaleItems.addAll(flashSaleItems)
        }
        notifyDataSetChanged()
    }

    private fun addFlashSaleItemToCart(cartProduct: CartProduct, position: Int) {
        // The owner's callback runs before the removal, so it still sees the position the row had
        // when tapped.
        onItemClick(cartProduct, position)
        flashSaleItems.remove(cartProduct)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position onward, since each of them moved up by one.
        notifyItemRangeChanged(position, itemCount)
    }
}
