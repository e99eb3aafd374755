/*
 * Pairs a logistic order number with its seller and messages, readable from JSON through Moshi and
 * passable between Android components as a Parcelable.
 */
package com.taltelin.mobile.vendorinbox.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Conversation(
    val logisticOrderNumber: String,
    val seller: Seller,
    val messages: List<VendorInboxMessage>
) : Parcelable {
    /**
     * Counted once from messages at construction. As a body property it is left out of the parcel
     * and equals, and is recomputed whenever an instance is created.
     */
    val numberOfSellerMessages: Int =
        messages.count { message -> message.from.type.isSeller() }
}
