/*
 * Renders one unavailable order item as a product card by reusing EnrichedProductViewHolder with a
 * cart-sourced builder and its own layout. ModifyFalloutAdapter creates a Builder for each row and
 * then calls bind. bind delegates to the base bind and then hides parts that are not shown on this
 * card.
 */
package com.taltelin.mobile.modifyorder.view.falloutadapter

import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modifyorder.datamodel.ModifyFalloutItemWrapper
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * View holder for unavailable items section
 */
class ModifyFalloutViewHolder(val builder: Builder) : EnrichedProductViewHolder(builder) {

    /**
     * Binds unavailable CompositeCartItem to the view holder
     */
    fun bind(modifyFalloutItem: ModifyFalloutItemWrapper, hideStoreBasedFeatures: Boolean) {
        // The border is hidden on every bind, before the base bind runs.
        itemView.findViewById<View>(R.id.product_border).visibility = View.GONE
        // The modality comes from the cart item's own fulfillment rather than from anything the
        // adapter supplies.
        super.bind(modifyFalloutItem.cartItem, false, modifyFalloutItem.cartItem.itemFulfillmentToModalityType())
        // Runs after the base bind, so its visibility change is the last one applied on this row.
        hideCouponView()

        // The featured label is hidden on the fallout product card
        hideFeaturedLabel()
    }

    /**
     * Builds this view holder
     */
    class Builder(
        configComponent: ConfigurationComponent,
        userManager: TaltelinUserManagerComponent,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(
        userManager, configComponent, parent, hideStoreBasedFeatures, abacus
    ) {
        init {
            // Marks the builder as cart-sourced as soon as it is constructed, before the adapter
            // chains its other options.
            fromCart()
        }
        /**
         * Supplies the layout resource for this card, overriding the base builder's choice.
         */
        override fun getLayoutId(): Int {
            return R.layout.modify_item_fallout_product_view
        }
    }
}
