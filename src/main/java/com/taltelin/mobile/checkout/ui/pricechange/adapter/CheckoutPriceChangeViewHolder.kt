/*
 * Renders one row of the price-change list. bind chooses the up or down arrow, a colour and the
 * formatted size of the change from the sign of priceDelta. It then hands the cart item to
 * EnrichedProductViewHolder.bind and hides that base view's coupon, featured label and delete
 * icon. The nested Builder supplies this row's layout, and CheckoutPriceChangeAdapter builds each
 * holder from it.
 */
package com.taltelin.mobile.checkout.ui.pricechange.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltelin.design.extensions.getColorCompat
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeViewModel
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import kotlin.math.abs

/**
 * Product ViewHolder.
 */
class CheckoutPriceChangeViewHolder(val builder: Builder) :
    EnrichedProductViewHolder(builder) {
    /**
     * Bind view
     */
    fun bind(
        item: CheckoutPriceChangeViewModel.CheckoutPriceChangeItem,
        hideStoreBasedFeatures: Boolean
    ) {
        // A delta of exactly zero falls to the else branch, so 0.0 shows the down arrow and the
        // positive colour.
        when {
            item.priceDelta > 0 -> priceWentUp(item.priceDelta)
            else -> priceWentDown(item.priceDelta)
        }

        // bind EnrichedProductViewHolder properties
        super.bind(
            item.cartItem,
            false,
            item.cartItem.itemFulfillmentToModalityType()
        )

        // These hides run after super.bind, so they win over any visibility that bind set.
        super.hideCouponView()
        super.hideFeaturedLabel()
        super.hideDeleteIcon()
    }

    /**
     * Here priceDelta is zero or negative. abs turns -1.5 into 1.5 before formatting, so only the
     * arrow and colour show the direction.
     */
    private fun priceWentDown(priceDelta: Double) {
        // Both arrows are set on every bind because a recycled view keeps the last item's arrow
        // state.
        itemView.findViewById<View>(R.id.price_change_up_arrow_image).gone()
        itemView.findViewById<View>(R.id.price_change_down_arrow_image).visible()
        itemView.findViewById<TextView>(R.id.price_delta_text).apply {
            setTextColor(
                itemView.context.getColorCompat(
                    com.taltelin.mobile.checkout.R.color.kds_ink_color_positive_600
                )
            )
            text = String.format(itemView.context.getString(R.string.price_went_down), abs(priceDelta))
        }
    }

    private fun priceWentUp(priceDelta: Double) {
        itemView.findViewById<View>(R.id.price_change_down_arrow_image).gone()
        itemView.findViewById<View>(R.id.price_change_up_arrow_image).visible()
        itemView.findViewById<TextView>(R.id.price_delta_text).apply {
            setTextColor(
                itemView.context.getColorCompat(
                    com.taltelin.mobile.checkout.R.color.kds_ink_color_negative_800
                )
            )
            text = String.format(itemView.context.getString(R.string.price_went_up), abs(priceDelta))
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
    ) :
        EnrichedProductViewHolder
        .Builder<CheckoutPriceChangeViewHolder.Builder>(
                userManager,
                configComponent,
                parent,
                hideStoreBasedFeatures,
                abacus
            ) {

        // fromCart runs at construction, before the adapter's chained withQuantityText and
        // withFulfillmentAvailabilityMessage calls.
        init {
            fromCart()
        }

        // This layout must contain both arrow images and price_delta_text, which the bind helpers
        // look up by id.
        override fun getLayoutId(): Int {
            return R.layout.checkout_price_change_product_view
        }
    }
}
