package com.taltelin.mobile.checkout.ui.itemwarningsandreview

import android.view.ViewGroup
import com.taltelin.design.components.KdsProp65Accordion
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * A cart item on the checkout's item review sheet: the product row, with its warning (e.g. a
 * Prop 65 warning) shown under it when the item has one.
 */
class CheckoutItemWarningViewHolder(val builder: Builder) :
    EnrichedProductViewHolder(builder) {

    /**
     * Bind view
     */
    fun bind(
        item: ItemWarningAndReviewViewModel.ItemWarningAndReviewCartItemWrapper,
        hideStoreBasedFeatures: Boolean
    ) {
        super.bind(
            item.cartItem,
            false,
            item.cartItem.itemFulfillmentToModalityType()
        )
        super.hideCouponView()
        super.hideFeaturedLabel()
        super.hideDeleteIcon()
        super.hideProductInventoryView()

        // Set or cleared on every bind: holders are recycled between items with and without one.
        val warningViews = listOf(
            itemView.findViewById<android.view.View>(R.id.prop_65_container),
            itemView.findViewById<android.view.View>(R.id.prop_65_view_divider),
            itemView.findViewById<android.view.View>(R.id.prop_65_warning)
        )
        if (item.warning.isNullOrEmpty()) {
            warningViews.forEach { it?.gone() }
        } else {
            itemView.findViewById<KdsProp65Accordion>(R.id.prop_65_warning)?.text = item.warning
            warningViews.forEach { it?.visible() }
        }
    }

    /**
     * Builder
     */
    class Builder(
        userManager: TaltelinUserManagerComponent,
        configComponent: ConfigurationComponent,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<CheckoutItemWarningViewHolder.Builder>(
        userManager,
        configComponent,
        parent,
        hideStoreBasedFeatures,
        abacus
    ) {

        init {
            fromCart()
        }

        override fun getLayoutId(): Int {
            return R.layout.checkout_item_warning_product_view
        }
    }
}
