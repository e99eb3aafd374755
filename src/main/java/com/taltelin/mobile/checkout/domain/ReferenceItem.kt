/*
 * Parcelable pairing of a cart item with an integer position, so both travel together through
 * Android bundles.
 */
package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import com.taltelin.mobile.cart.domain.CartItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferenceItem(
    val cartItem: CartItem,
    val position: Int
) : Parcelable
