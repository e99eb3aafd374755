package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A promotion (promo code) applied to a checkout or a line item; the discount stays a string.
 */
@Parcelize
data class Promotion(
    val code: String,
    val description: String?,
    val discount: String?,
    val id: String?
) : Parcelable
