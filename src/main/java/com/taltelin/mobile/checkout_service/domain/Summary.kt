package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The money totals of a checkout as the service states them; amounts stay strings like the other
 * prices of this package, so parse them before any arithmetic.
 */
@Parcelize
data class Summary(
    val subTotal: String?,
    val totalDiscount: String?,
    val totalFees: String?,
    val totalTax: String?,
    val total: String?
) : Parcelable
