package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * HTTP Response model for promotion applied by the user.
 */
@Parcelize
data class PromoCode(
    val description: String,
    val name: String,
    val amount: Double,
    val upc: String
) : Parcelable
