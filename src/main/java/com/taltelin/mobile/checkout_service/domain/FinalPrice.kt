/*
 * Carries a price amount, subtotal and offer code as nullable strings, Parcelable.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinalPrice(
    val amount: String?,
    val offerCode: String?,
    val subTotal: String?
): Parcelable
