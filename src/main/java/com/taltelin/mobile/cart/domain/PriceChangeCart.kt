/*
 * Parcelable price-change notice whose private UPC list is checked one UPC at a time by
 * isImpactedUpc.
 */
package com.taltelin.mobile.cart.domain

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PriceChangeCart(
    val title: String?,
    val subtitle: String?,
    private val impactedUpcs: List<String>
) : Parcelable {

    /**
     * False if title or subtitle is null, empty or whitespace-only.
     */
    fun shouldDisplay(): Boolean = !title.isNullOrBlank() && !subtitle.isNullOrBlank()

    fun isImpactedUpc(upc: String): Boolean = impactedUpcs.contains(upc)
}
