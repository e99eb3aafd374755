package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Sealed and Parcelable so every subtype can be passed in a Bundle and a when over FalloutType
 * needs no else branch.
 */
sealed class FalloutType : Parcelable {

    /**
     * Global fallout, items in fallout are manually entered UPC List of items.
     */
    @Parcelize
    data class Global(val upcs: List<String>) : FalloutType()

    /**
     * Fallout for a specific set of items in the list, provided as an argument
     */
    @Parcelize
    data class Specific(val reviewItems: List<QuoteReviewItem>) : FalloutType()

    /**
     * Fallout for Pickup cart, provided as an argument
     */
    @Parcelize
    data class Pickup(val reviewItems: List<QuoteReviewItem>) : FalloutType()

    /**
     * Fallout for the Delivery Cart, provided as an argument
     */
    @Parcelize
    data class Delivery(val reviewItems: List<QuoteReviewItem>) : FalloutType()
}
