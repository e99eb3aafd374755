package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.view.ViewGroup

import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.user.TaltelinUserManagerComponent

class ShippingQuoteItemViewHolder(val builder: Builder) : EnrichedProductViewHolder(builder) {

    /**
     * The caller's isCouponExpanded flag is ignored and false is passed instead.
     */
    override fun bind(product: EnrichedProduct, isCouponExpanded: Boolean, currentModality: ModalityType) {
        // Coupons are never shown expanded here
        super.bind(product, false, currentModality)

        // Featured label, coupon view, delete icon and the cart's stepper are hidden after the base
        // bind, since the base bind may show them.
        hideFeaturedLabel()
        hideCouponView()
        hideDeleteIcon()
        hideProductInventoryView()
    }

    class Builder(
            userManager: TaltelinUserManagerComponent,
            configComponent: ConfigurationComponent,
            parent: ViewGroup,
            hideStoreBasedFeatures: Boolean,
            abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(userManager, configComponent, parent, hideStoreBasedFeatures, abacus) {

        /**
         * Builder starts in cart mode so every holder it builds binds products as cart items.
         */
        init {
            fromCart()
        }

        override fun getLayoutId(): Int {
            return R.layout.shipping_quote_item_view_holder
        }
    }
}
