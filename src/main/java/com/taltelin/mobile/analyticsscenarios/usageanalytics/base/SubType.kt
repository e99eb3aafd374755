/*
 * Five singleton cases, each Parcelable, each mapped to a lowercase text label by an exhaustive
 * when.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class SubType : Parcelable {
    @Parcelize
    object OneToOne : SubType()

    @Parcelize
    object QuantityDifference : SubType()

    @Parcelize
    object MultipleProducts : SubType()

    @Parcelize
    object PartialFulfillment : SubType()

    @Parcelize
    object OutOfStock : SubType()

    /**
     * The label is recomputed on every read. Because the class is sealed, the when needs no else
     * branch, so a new case without a label fails to compile.
     */
    val value: String get() {
        return when (this) {
            is OneToOne -> "one to one"
            is QuantityDifference -> "quantity difference"
            is MultipleProducts -> "multiple products"
            is PartialFulfillment -> "partial fulfillment"
            is OutOfStock -> "out of stock"
        }
    }
}
