package com.taltelin.mobile.checkout.domain

import com.taltelin.mobile.commons.viewmodel.PriceModel
import kotlinx.android.parcel.Parcelize

/**
 * DTO Model for existing price fields from product
 *
 * @param price Regular price
 * @param promotionPrice Promotional price, if the product has one
 */
@Parcelize
class CheckoutProductPriceModel(
    val price: String,
    private val promotionPrice: String?
) : PriceModel {

    override val standardPrice: String
        get() = price

    override val promoPrice: String?
        get() = promotionPrice

    /**
     * Availability follows only from promotionPrice being non-null, so an empty string still
     * counts as an available promo price.
     */
    override val isPromoPriceAvailable: Boolean
        get() = promotionPrice != null
}
