package com.taltelin.mobile.commons.viewmodel

import kotlinx.android.parcel.Parcelize

/**
 * A PriceModel that provides a standard "Price may vary" value if none is passed through.
 */
@Parcelize
class BasicPriceModel(private val standardPriceValue: String? = null) : PriceModel {

    /**
     * Falls back to the fixed text only when no value was passed, so an empty string is kept as
     * given.
     */
    override val standardPrice: String
        get() = standardPriceValue ?: STANDARD_PRICE

    companion object {
        private const val STANDARD_PRICE = "Price may vary"
    }
}
