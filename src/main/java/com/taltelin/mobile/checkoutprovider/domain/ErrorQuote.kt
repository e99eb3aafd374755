package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Quote error for a vendor.
 *
 * @property vendorName Vendor the error belongs to.
 * @property excludedItems List of items excluded from the quote.
 */
@Parcelize
data class ErrorQuote(
    val vendorName: String,
    val excludedItems: List<GlobalQuoteItem>
) : Parcelable
