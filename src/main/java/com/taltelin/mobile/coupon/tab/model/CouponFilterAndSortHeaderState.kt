/*
 * Models the coupon list header as either hidden, or shown with sort text, filter count and filter
 * availability.
 */
package com.taltelin.mobile.coupon.tab.model

sealed class CouponFilterAndSortHeaderState {

    object Hidden : CouponFilterAndSortHeaderState()

    data class Visible(val sortText: String, val filterCount: Int, val filterEnabled: Boolean) :
        CouponFilterAndSortHeaderState()
}
