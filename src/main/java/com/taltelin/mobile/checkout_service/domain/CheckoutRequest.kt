/*
 * Defines the request payloads for creating, changing, updating, promoting and submitting a
 * checkout as immutable data classes nested under one holder class with no members of its own.
 * Every update, promo and submit request carries a versionKey alongside its data.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.modality.ModalityType

class CheckoutRequest {
    /**
     * cartId may be null but has no default, so callers must pass it explicitly; the last five
     * fields default to null.
     */
    data class CreateRequest(
        val cartId: String?,
        val buyer: Buyer,
        val fulfillment: CheckoutFulfillment,
        val lineItems: List<LineItem>,
        val modalityType: ModalityType,
        val origin: String? = null,
        val priceAdjustment: PriceAdjustment? = null,
        val properties: Map<String, String>? = null,
        val isMembership: Boolean? = null
    )

    data class ModifyRequest(
        val id: String,
        val lineItems: List<LineItem>,
        val properties: Map<String, String>? = null
    )

    data class UpdateCheckoutRequest(
        val versionKey: String,
        val fulfillment: CheckoutFulfillment? = null,
        val paymentDetails: PaymentDetails
    )

    data class PromoCheckoutRequest(
        val versionKey: String,
        val priceAdjustment: UpdatePriceAdjustmentRequest
    )

    /**
     * Each promos entry pairs one code with ADD or REMOVE, so one request can apply several promo
     * changes.
     */
    data class UpdatePriceAdjustmentRequest(
        val promos: List<UpdatePromotionRequest>
    )

    data class UpdatePromotionRequest(
        val code: String,
        val action: UpdatePromotionAction
    )

    enum class UpdatePromotionAction {
        ADD, REMOVE
    }

    data class SubmitPurchaseRequest(
        val versionKey: String,
        val paymentMethods: PaymentMethods,
        val paymentDetails: PaymentDetails,
        val fulfillment: CheckoutFulfillment? = null
    )

    /**
     * Line items here use the response-side LineItem type, and summary and checksum are required.
     */
    data class SubmitModifyRequest(
        val versionKey: String,
        val lineItems: List<CheckoutResponse.LineItem>,
        val buyer: Buyer? = null,
        val priceAdjustment: PriceAdjustment?,
        val fulfillment: CheckoutFulfillment?,
        val summary: Summary,
        val checksum: String,
        val paymentDetails: PaymentDetails? = null
    ) {
        /**
         * These nested types hold only a date of birth or a modifiable-until time.
         */
        data class Buyer(
            val dateOfBirth: String
        )

        data class CheckoutFulfillment(
            val contact: CheckoutContact? = null,
            val modifiableUntil: CheckoutDateTime
        )

        data class CheckoutContact(
            val dateOfBirth: String
        )
    }
}
