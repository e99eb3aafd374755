package com.taltelin.mobile.modifyorder.datamodel

import android.os.Parcelable
import com.taltelin.mobile.cart.domain.CartItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for a fallout item.
 *
 * @property cartItem The cartItem for the fallout item
 * @property upc The upc of the substitute for the out of stock item
 */
@Parcelize
class ModifyFalloutItemWrapper(
    val cartItem: CartItem,
    val upc: String
) : Parcelable {

    /**
     * Two wrappers are equal only when both the cart item and the substitute upc match, so the
     * same item with a different substitute is a distinct entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModifyFalloutItemWrapper

        if (cartItem != other.cartItem) return false
        if (upc != other.upc) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, which keeps wrappers usable as set or map
     * keys.
     */
    override fun hashCode(): Int {
        var result = cartItem.hashCode()
        result = 31 * result + upc.hashCode()
        return result
    }
}
