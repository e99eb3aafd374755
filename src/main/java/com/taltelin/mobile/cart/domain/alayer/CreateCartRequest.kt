/*
 * Bundles line items with optional order, profile and expiration data for creating a cart,
 * passable between Android components.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only lineItems is required; type defaults to ACTIVE and the other fields to null.
 */
@Parcelize
data class CreateCartRequest(
    var lineItems: List<LineItem>,
    var orderId: String? = null,
    var type: CartType = CartType.ACTIVE,
    val profileId: String? = null,
    val expiration: CartDate? = null
) : Parcelable
