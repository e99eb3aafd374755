/*
 * Models one server cart line as a parcelable value and converts it into a row for the local cart
 * table. Unless a caller passes it, the substitution flag follows the policy, so only NONE makes
 * it false. toContentValues copies each field under its column name, flattens the source location
 * and its modality flags into seller columns, and writes prices as strings.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.content.ContentValues
import android.os.Parcelable
import com.taltelin.mobile.cart.domain.CheckoutPrice
import com.taltelin.mobile.cart.domain.OriginalPrice
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.util.putStringList
import kotlinx.parcelize.Parcelize

/**
 * One line of a server cart: a product ([gtin13]) in a [quantity] for a [modality].
 *
 * @property id The server id of the line; null for a line not yet created on the server.
 * @property customerWareHouseId The offer id of the seller's listing.
 */
@Parcelize
data class LineItem(
    var id: String? = null,
    val gtin13: String = "",
    var quantity: Int = 0,
    val substitutionPolicy: SubstitutionPolicy = SubstitutionPolicy.SHOPPER_CHOICE,
    val allowSubstitution: Boolean = substitutionPolicy != SubstitutionPolicy.NONE,
    val modality: ModalityType? = null,
    val productData: ProductDataWrapper? = null,
    val originalPromoPrice: CheckoutPrice? = null,
    val lastUpdated: CartDate = CartDate(),
    val createDate: CartDate = CartDate(),
    val sellerId: String? = null,
    val source: SourceLocation? = null,
    val specialInstructions: String? = null,
    val averageWeightPerUnit: String? = null,
    var substitutionItems: List<String>? = null,
    val price: OriginalPrice? = null,
    val customerWareHouseId: String? = null,
    val channel: LineItemChannel = LineItemChannel.ANDROID
) : Parcelable {

    /**
     * The cart table row of this line in the cart [cartId], marked as in step with the server.
     */
    fun toContentValues(cartId: String): ContentValues {
        // Filled in key by key; a key that is never put is absent from the values, which is not
        // the same as a key put with null.
        val values = ContentValues()
        values.put("cartId", cartId)
        values.put("upcNumber", gtin13)
        values.put("quantity", quantity)
        // A null modality puts null into both modality columns: its value in this one and its
        // constant name in the next.
        values.put("itemFulfillument", modality?.value)
        values.put("itemModalityType", modality?.name)
        values.put("allowSubstitution", allowSubstitution)
        values.put("specialInstruction", specialInstructions)
        values.put("itemId", id)
        // Written as 0 whatever the line's state, unlike the pending marks CartManager compares,
        // where 3 means removed.
        values.put("itemSyncStatus", 0)
        values.put("itemCreatedDate", createDate.value)
        values.put("itemCreatedTimeZone", createDate.timezone)
        values.put("itemModifiedDate", lastUpdated.value)
        values.put("itemModifiedTimeZone", lastUpdated.timezone)
        values.put("substitutionPolicy", substitutionPolicy.name)
        // A null list leaves the substitutionItems key out entirely instead of putting null.
        substitutionItems?.let { values.putStringList(it, "substitutionItems") }
        values.put("sellerId", sellerId)
        // When the source is null, all six seller columns are left out; otherwise each
        // availability flag goes into its own column.
        source?.let {
            values.put("sourceSellerName", it.productFulfillmentId)
            values.put("sourceSellerId", it.locationId)
            values.put("sourceSellerDelivery", it.availableModalities.delivery)
            values.put("sourceSellerPickup", it.availableModalities.pickup)
            values.put("sourceSellerShip", it.availableModalities.ship)
            values.put("sourceSellerInStore", it.availableModalities.inStore)
        }
        values.put("itemWeight", averageWeightPerUnit)
        // Regular and promo prices are each put only when present, as their toString text.
        price?.regular?.let { values.put("regularPrice", it.toString()) }
        price?.promo?.let { values.put("promoPrice", it.toString()) }
        // The offer id column takes customerWareHouseId.
        values.put("offerId", customerWareHouseId)
        // Stored by constant name, the form that LineItemChannel.fromString reads back.
        values.put("channel", channel.name)
        return values
    }
}
