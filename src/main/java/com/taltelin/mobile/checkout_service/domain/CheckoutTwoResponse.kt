/*
 * Immutable data classes model a checkout service response: optional data, errors and meta, with
 * Data holding one optional Checkouts record that nests the other types.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.modality.ModalityType

/**
 * Each part is nullable, so callers must check data, errors and meta separately.
 */
data class CheckoutTwoResponse(
    val data: Data?,
    val errors: Errors?,
    val meta: Meta?
) {
    /**
     * Only properties has a default, so it alone may be omitted when constructing.
     */
    data class Checkouts(
        val apiVersion: String,
        val basketId: String?,
        val buyer: Buyer,
        val created: CheckoutDateTime,
        val expiration: CheckoutDateTime,
        val fulfillment: CheckoutFulfillment?,
        val id: String?,
        val lineItems: List<LineItem>,
        val modalityType: ModalityType,
        val modified: CheckoutDateTime,
        val note: String?,
        val origin: String?,
        val paymentDetails: PaymentDetails?,
        val priceAdjustment: PriceAdjustment?,
        val properties: Map<String, String>? = null,
        val shoppingContext: ShoppingContext?,
        val status: CheckoutStatus,
        val summary: Summary?,
        val taxTransactionId: String?,
        val versionKey: String
    )

    data class Data(
        val checkouts: Checkouts?
    )

    data class Errors(
        val code: String?,
        val datetime: CheckoutDateTime?,
        val reason: String?,
        val resourceId: String?
    )

    /**
     * finalPrice and requestedBy are required; tax, lockedPrice and priceAdjustment may be absent.
     */
    data class LineItem(
        val cart: CheckoutCart,
        val finalPrice: FinalPrice,
        val lockedPrice: Boolean?,
        val priceAdjustment: PriceAdjustment?,
        val requestedBy: ProductPriceRequest,
        val tax: Tax?
    )

    data class Meta(
        val priceDiscrepancies: List<PriceDiscrepancy>?
    )

    /**
     * Each list is separately nullable, so absent and empty differ.
     */
    data class PriceAdjustment(
        val coupons: List<CheckoutCoupon>?,
        val promotions: List<Promotion>?,
        val waivers: List<Waiver>?
    )

    /**
     * Prices are held as strings; quantity and both varidated fields are required.
     */
    data class PriceDiscrepancy(
        val gtin13: String?,
        val price: String?,
        val quantity: Int,
        val varidatedOfferCode: String,
        val varidatedPrice: String
    )
}
