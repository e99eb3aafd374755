/*
 * Shows one cart product in the shared enriched product layout for the flash sale list, with an
 * "add to cart" button in place of the usual controls. The nested Builder configures the base
 * builder for cart use and carries the click callback into each holder it creates. On every bind
 * the holder hides the availability view, featured label and delete icon, then sets up the add
 * button. A tap reads the holder's current adapter position and calls the callback only if a
 * product was bound and the holder still has a position.
 */
package com.taltelin.mobile.cart.ui.flashsale

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.design.components.KdsStatefulButton
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.cart.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.product_inventory.ProductInventoryView
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType

/**
 * View Holder for flash sale item
 */
@StabilityInferred(parameters = 0)
class FlashSaleViewHolder(
    val builder: Builder,
    private val onItemClick: (CartProduct, Int) -> Unit
) : EnrichedProductViewHolder(builder) {

    /**
     * Keeps onItemClick as a property so create can pass it to each holder it builds.
     */
    class Builder(
        taltelinContext: TaltelinContext,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        val onItemClick: (CartProduct, Int) -> Unit,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(
        taltelinContext, parent, hideStoreBasedFeatures, abacus
    ) {

        init {
            // Runs in init, so every builder is set up for cart use before create is ever called.
            fromCart()
        }

        override fun create(): FlashSaleViewHolder {
            return FlashSaleViewHolder(this, onItemClick)
        }
    }

    fun bind(
        product: CartProduct?,
        isCouponExpanded: Boolean,
        currentModality: ModalityType?,
        hideStoreBasedFeatures: Boolean?
    ) {
        // The hide calls come after the base bind, so they override whatever visibility it set for
        // those views.
        super.bind(product, isCouponExpanded, currentModality)
        hideAvailabilityView()
        hideFeaturedLabel()
        hideDeleteIcon()
        setupAddButton(product)
    }

    private fun setupAddButton(cartProduct: CartProduct?) {
        // Looks the views up again on each bind, because the same holder is rebound to different
        // products as rows scroll and shift.
        itemView.findViewById<ProductInventoryView>(R.id.product_inventory_view).visible()

        itemView.findViewById<KdsStatefulButton>(R.id.productSecondaryButton).apply {
            visible()
            kdsButtonStyle = KdsButtonStyle.PRIMARY
            kdsButtonText = itemView.context.getString(R.string.add_to_cart)
            // Each bind installs a new listener, so the listener always captures the product from
            // the latest bind.
            setOnClickListener { onAddButtonClick(cartProduct, this@FlashSaleViewHolder, it) }
        }
    }

    private fun onAddButtonClick(
        cartProduct: CartProduct?,
        holder: FlashSaleViewHolder,
        view: View
    ) {
        cartProduct?.let {
            // Read at tap time rather than at bind time, so rows that moved up after an earlier
            // removal report their current index. NO_POSITION means the holder is no longer in the
            // adapter, and the tap is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                holder.onItemClick(it, position)
            }
        }
    }
}
