/*
 * Declares a nullable Double price, a secondary price text and a price content description.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithPrice {
    var price: Double?
    var secondaryPriceCharSequence: CharSequence?
    var priceContentDescription: CharSequence?
}
