/*
 * A value type of seven nullable strings, with the amounts and rate all kept as text.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxDetail(
    val description: String?,
    val jurisName: String?,
    val jurisType: String?,
    val nonTaxableAmount: String?,
    val taxAmount: String?,
    val taxRate: String?,
    val taxableAmount: String?
) : Parcelable
