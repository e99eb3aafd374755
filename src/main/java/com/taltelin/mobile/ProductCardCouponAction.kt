package com.taltelin.mobile

import android.content.Context
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * Interface defining the actions for coupon loading on Product cards
 */
interface ProductCardCouponAction {
    /**
     * The listener is told the outcome of the load or remove.
     */
    fun loadCoupon(enrichedProduct: EnrichedProduct, couponActionListener: CouponActionListener)

    fun removeCoupon(enrichedProduct: EnrichedProduct, couponActionListener: CouponActionListener)

    fun showSpecialOfferDialog(context: Context)

    /**
     * True when the user cannot load coupons until signed in with a shopper card.
     */
    fun isNotAuthenticatedWithShopperCard(): Boolean
}
