/*
 * Implements ProductOutwardNavigator by starting activities from the given Context: the coupon
 * list for a product, or the choose destiny screen. It keeps no state, and its empty injectable
 * constructor lets Dagger create it without extra bindings.
 */
package com.taltelin.mobile.components.product_card_coupon

import android.content.Context
import com.taltelin.mobile.ProductOutwardNavigator
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.analytics.model.CouponAnalyticsProduct
import com.taltelin.mobile.coupon.view.CouponActivity
import javax.inject.Inject

class ProductOutwardNavigationRouter @Inject constructor() :
    ProductOutwardNavigator {

    /**
     * Launches the coupon list activity for the given product
     */
    override fun startCouponActivity(
        context: Context,
        enrichedProduct: EnrichedProduct
    ) {
        // The coupon list is keyed by the product's upc with fromMappedCoupons set to true; the
        // analytics source carries only the wrapped product, with its other arguments null and the
        // final flag false.
        context.startActivity(
            CouponActivity.buildForCouponList(
                context = context,
                productId = enrichedProduct.upc,
                fromMappedCoupons = true,
                sourcePageProvider = CouponAnalytics(
                    null,
                    null,
                    CouponAnalyticsProduct(enrichedProduct),
                    null,
                    false
                )
            )
        )
    }

    /**
     * Launches the choose destiny activity
     */
    override fun startChooseDestinyActivity(context: Context) {
        context.startActivity(
            ChooseDestinyActivity.buildChooseDestinyActivity(context)
        )
    }
}
