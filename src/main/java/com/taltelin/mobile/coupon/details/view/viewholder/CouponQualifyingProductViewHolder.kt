/*
 * Builds the product row used in coupon details by configuring the shared enriched-product
 * builder. The companion invoke registers one listener object for four listener roles, excludes
 * most relevant coupons, and then calls create, which passes the configured builder to the
 * constructor.
 */
package com.taltelin.mobile.coupon.details.view.viewholder

import android.view.ViewGroup
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.krogerabacus.Abacus

/**
 * Coupon Qualifying Product Views are Product Views modified for their
 * use in Coupon Details.
 */
class CouponQualifyingProductViewHolder(builder: Builder) : EnrichedProductViewHolder(builder) {

    /**
     * Combines four listener roles so that a single object can be registered for all of them in
     * invoke.
     */
    interface CouponQualifyingProductActionListener :
        ProductViewHolder.ItemPressListener,
        ProductViewHolder.ViewOptionsListener,
        ProductViewHolder.ItemActionListener,
        ProductViewHolder.TotalCartQuantityListener

    class Builder(
        taltelinContext: TaltelinContext,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(taltelinContext, parent, hideStoreBasedFeatures, abacus) {
        override fun create() = CouponQualifyingProductViewHolder(this)
    }

    companion object {
        /**
         * Lets callers write CouponQualifyingProductViewHolder(...) as if calling a constructor.
         * The same listener instance fills all four listener slots, so it receives the press,
         * options, action and cart-quantity callbacks.
         */
        operator fun invoke(
            actionListener: CouponQualifyingProductActionListener,
            taltelinContext: TaltelinContext,
            parent: ViewGroup,
            hideSubComButton: Boolean,
            hideStoreBasedFeatures: Boolean,
            abacus: Abacus
        ): CouponQualifyingProductViewHolder = Builder(taltelinContext, parent, hideStoreBasedFeatures, abacus).apply {
            withItemPressListener(actionListener)
            withViewOptionsListener(actionListener)
            withItemActionListener(actionListener)
            withTotalCartQuantityListener(actionListener)
            excludeMostRelevantCoupons()
        }.create()
    }
}
