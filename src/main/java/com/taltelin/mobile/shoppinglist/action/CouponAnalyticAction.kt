/*
 * Declares how coupon analytics info is built from a product's most relevant coupon, and how an
 * event is sent for a shopping list item at a given position.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem

interface CouponAnalyticAction {

    fun buildCouponAnalyticInfo(mostRelevantCoupon: MostRelevantCoupon?): List<CouponValueBuilder.AddToListCoupon>?

    fun sendCouponAnalyticsEvent(shoppingListItem: ProductShoppingListItem, position: Int, action: ProductCouponAnalyticAction)
}
