/*
 * Captures an order item's upc, quantity, special instructions and substitution settings as a
 * parcelable value, built from either a cart item or an order line item.
 */
package com.taltelin.mobile.modifyorder.datamodel

import android.os.Parcelable
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import kotlinx.parcelize.Parcelize

/**
 * Maintains a reference to the original state of the item prior to any changes being made
 * during the editing session.
 */
@Parcelize
data class ModifyCleanStateItem(
    val upc: String,
    val quantity: Int,
    val specialInstructions: String,
    val allowSubstitutions: Boolean,
    val substitutionPolicy: SubstitutionPolicy,
    val substitutionItems: List<String>?
) : Parcelable {

    /**
     * Null special instructions are stored as an empty string, so that field is never null
     * whichever constructor is used.
     */
    constructor(cartItem: CartItem) : this(
        cartItem.upc,
        cartItem.cartQuantity,
        cartItem.specialInstructions ?: "",
        cartItem.isAllowSubstitutes,
        cartItem.substitutionPolicy,
        cartItem.substitutionItems
    )

    /**
     * The upc comes from gtin13, and allowSubstitutions is derived from the policy: NONE gives
     * false and any other policy gives true.
     */
    constructor(lineItem: LineItem) : this(
        lineItem.gtin13,
        lineItem.quantity,
        lineItem.specialInstructions ?: "",
        lineItem.substitutionPolicy != SubstitutionPolicy.NONE,
        lineItem.substitutionPolicy,
        lineItem.substitutionItems
    )
}
