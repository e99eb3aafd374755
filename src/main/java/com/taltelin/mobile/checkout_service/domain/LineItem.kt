/*
 * Pairs a checkout cart with the ProductPriceRequest it was requested by; unless set, the price is
 * unlocked and carries no adjustment.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineItem(
  val cart: CheckoutCart,
  val lockedPrice: Boolean = false,
  val priceAdjustment: PriceAdjustment? = null,
  val requestedBy: ProductPriceRequest
):Parcelable
