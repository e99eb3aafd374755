/*
 * Pairs a regular and a promo price; subscriptions take the promo price when it is set, otherwise
 * the regular one.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OriginalPrice(
    val regular: CheckoutPrice?,
    val promo: CheckoutPrice?
) : Parcelable {
    fun priceOptionForSubscription() = if (promo == null) {
        regular
    } else {
        promo
    }
}
