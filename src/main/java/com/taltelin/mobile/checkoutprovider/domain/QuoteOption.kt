/*
 * Parcelable, Gson-exposed quote option whose cost and promo strings are parsed into numbers again
 * on every property access.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuoteOption(
    @Expose val id: String,
    @Expose val capacity: Int,
    @Expose val cost: String, // amount prefixed with "D "
    @Expose val promo: String?,
    @Expose val description: String,
    @Expose val code: String,
    @Expose val name: String,
    @Expose val window: QuoteOptionWindow?
) : Parcelable {
    val costValue: Double
        get() = this.cost.substringAfter("D ").toDouble()

    val finalCostValue: Double
        get() {
            val totalCost = this.cost.substringAfter("D ").toDouble()
            // A present promo is added to the cost: "D 12.50" with "D 2.00" gives 14.5, while a
            // null promo returns 12.5.
            return this.promo?.substringAfter("D ")?.toDouble()?.let { totalCost + it } ?: totalCost
        }
}
