package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tax of one line item: its total and the jurisdictions it is made of.
 */
@Parcelize
data class Tax(
    val totalTax: String?,
    val details: List<TaxDetail>?
) : Parcelable
