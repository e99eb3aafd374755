/*
 * Models a checkout service response as nested data classes: an envelope with optional data and
 * meta, where data can carry a checkout, a list of errors, or both. Line items are Parcelable so
 * they can be passed between Android components, and the companion holds fixed strings for
 * particular checkout-update failures.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import com.taltelin.mobile.modality.ModalityType
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so consumers must handle a response that carries neither data nor
 * meta.
 */
data class CheckoutResponse(
	val data: Data?,
	val meta: Meta?
) {

	data class Data(
		val checkouts: Checkouts?,
		val errors: List<Error>?
	)

	/**
	 * Only properties has a default, so callers constructing this class may leave it out.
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
		val summary: Summary,
		val taxTransactionId: String?,
		val versionKey: String,
		val originalSummary: Summary?,
		val checksum: String
	)

	/**
	 * Parcelize generates the Parcelable code, so every property type must itself be parcelable or
	 * otherwise supported for this to compile.
	 */
	@Parcelize
	data class LineItem(
		val cart: CheckoutCart,
		val finalPrice: FinalPrice,
		val lockedPrice: Boolean?,
		val priceAdjustment: PriceAdjustment?,
		val requestedBy: ProductPriceRequest,
		val tax: Tax?,
		val validatedPrice: ValidatedPrice?
	) : Parcelable

    /**
     * Each error can carry root causes with the same code, reason and resourceId fields, giving a
     * breakdown of one failure.
     */
    data class Error(
		val code: String?,
		val datetime: CheckoutDateTime?,
		val reason: String?,
		val resourceId: String?,
		val rootCauses: List<RootCause>?
	)

	data class RootCause(
		val code: String?,
		val reason: String?,
		val resourceId: String?
	)

	/**
	 * These are compile-time constants, so they can appear directly as when branches or in
	 * equality checks.
	 */
	companion object {
		const val UPDATE_CHECKOUT_PAYMENT_FRAUD_REJECTED = "CODE_1222"
		const val UPDATE_CHECKOUT_PAYMENT_FAILED = "PaymentServiceFailure"
		const val UPDATE_CHECKOUT_PAYMENT_AUTHORIZATION_FAILED = "PaymentAuthorizationFailure"
		const val UPDATE_CHECKOUT_EXPIRED_PROMISE = "EXPIRED_PROMISE"
	}
}
