/*
 * Pairs a quote option with mutable selection, vendor, expiration, item and distribution-center
 * state, parcelable for passing between Android components.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties only.
 */
@Parcelize
data class ShipQuoteOptionWrapper(
    val option: QuoteOption,
    var selected: Boolean = false,
    val free: Boolean = false,
    var vendorId: String? = null,
    var vendorName: String? = null,
    var expiration: QuoteExpiration? = null,
    var items: Items,
    var shipDistributionCenter: String? = null
) : Parcelable
