/*
 * Adapts shopping-list items to the coupon analytics pipeline. Building add-to-list coupon info is
 * delegated to CouponAnalyticUtil. Sending an event copies the item's coupon details, UPC and
 * title into a new EnrichedProduct and forwards it to the injected manager together with position
 * data, tagged as the shopping-list details page. No state is kept between calls.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.analytics.events.util.CouponAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import javax.inject.Inject

class CouponAnalyticActionExecutor @Inject constructor(
    private val productCouponAnalyticActionManager: ProductCouponAnalyticActionManager
) : CouponAnalyticAction {

    override fun buildCouponAnalyticInfo(mostRelevantCoupon: MostRelevantCoupon?): List<CouponValueBuilder.AddToListCoupon>? =
        CouponAnalyticUtil.buildCouponAnalyticInfo(mostRelevantCoupon)

    override fun sendCouponAnalyticsEvent(
        shoppingListItem: ProductShoppingListItem,
        position: Int,
        action: ProductCouponAnalyticAction
    ) {
        // The basket type is fixed to fulfillable whatever the item is. The position goes both
        // into this analytic and, separately, into sendAnalyticEvent.
        val productAnalytics = ProductAnalytic.Builder()
            .withItemPosition(position)
            .withBasketType(BasketType.FULFILLABLE)
            .build()
        // Only these three fields are copied; every other field keeps its no-argument constructor
        // default.
        val enrichedProduct = EnrichedProduct()
        enrichedProduct.couponDetails = shoppingListItem.couponDetails
        enrichedProduct.upc = shoppingListItem.upc
        enrichedProduct.title = shoppingListItem.title
        productCouponAnalyticActionManager.sendAnalyticEvent(
            CouponPage.ShoppingListDetails,
            action,
            enrichedProduct,
            productAnalytics,
            position
        )
    }
}
