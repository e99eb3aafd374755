/*
 * Callbacks for opening the purchase history and coupon screens.
 */
package com.taltelin.mobile.menu.faq.launcher

interface FAQClickAction {
    fun openPurchaseHistoryActivity()
    fun openCouponActivity()
}
