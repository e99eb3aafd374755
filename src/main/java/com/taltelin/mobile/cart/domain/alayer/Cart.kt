package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cart and its contents.
 *
 * @property id The ID of the cart.
 * @property profileId The ID of the profile this cart belongs to.
 * @property type The [CartType] enum referencing the type of cart.
 * @property versionKey The associated version key.
 * @property created The [CartDate] when the cart was first created.
 * @property modified The [CartDate] when the cart was last modified.
 * @property lineItems The line items for the cart.
 * @property orderId If this is a modify order [Cart], [orderId] is the ID of the order being modified.
 */
@Parcelize
data class Cart(
    var id: String,

    var profileId: String,

    var type: CartType,

    var versionKey: String,

    var created: CartDate = CartDate(),

    var modified: CartDate = CartDate(),

    var lineItems: List<LineItem>? = null,

    val orderId: String? = null
) : Parcelable {
    /**
     * This companion object is empty, so extension functions can be declared on Cart itself.
     */
    companion object
}
