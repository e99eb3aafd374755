/*
 * Parcelable wrapper adding a mutable selected id, option list and expanded flag to a quote.
 */
package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import com.taltelin.mobile.checkoutprovider.domain.Quote
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import kotlinx.android.parcel.Parcelize

/**
 * copy() shares the same options list with the original, because data class copies are shallow.
 */
@Parcelize
data class ShipQuoteWrapper(
    val quote: Quote,
    var selectedId: String? = null,
    val options: MutableList<ShipQuoteOptionWrapper> = mutableListOf(),
    var expanded: Boolean = false
) : Parcelable
