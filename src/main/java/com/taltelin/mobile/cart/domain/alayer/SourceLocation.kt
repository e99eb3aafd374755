/*
 * Parcelable record of where a product is fulfilled from and which modalities are available there.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceLocation(
    val productFulfillmentId: String?,
    val locationId: String?,
    val availableModalities: AvailableModalities
) : Parcelable {
    companion object
}
