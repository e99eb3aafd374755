/*
 * Models a payments reply as nested immutable values: the envelope holds data, data holds one
 * payment, and a payment holds its versionKey and the order's payment methods split into achs,
 * bankCards and giftCards lists. Only the method-level types use @Parcelize and implement
 * Parcelable, so they can be put into a Bundle or Intent, while the outer wrappers cannot.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class CheckoutGetPaymentsResponse {
    /**
     * The envelope of a payments reply, reached as
     * CheckoutGetPaymentsResponse.PaymentsEnvelope.
     */
    data class PaymentsEnvelope(
        val data: PaymentData
    )

    data class PaymentData(
        val payment: Payment
    )

    data class Payment(
        val paymentMethods: OrderPaymentMethods,
        val versionKey: String
    )

    /**
     * Each list defaults to null, so callers must treat both a null group and an empty list as
     * having no methods of that kind.
     */
    @Parcelize
    data class OrderPaymentMethods(
        val achs: List<OrderPaymentMethod>? = null,
        val bankCards: List<OrderPaymentMethod>? = null,
        val giftCards: List<OrderPaymentMethod>? = null
    ) : Parcelable

    @Parcelize
    data class OrderPaymentMethod(
        val card: OrderPaymentCard,
        val amounts: CardAmounts,
        val transactions: List<PaymentTransaction>,
        val remainingBalance: String? = null
    ) : Parcelable

    @Parcelize
    data class PaymentTransaction(
        val amount: String,
        val id: String
    ) : Parcelable

    /**
     * Amounts are kept as strings, not numbers, and only authorized is required; the other states
     * default to null when absent.
     */
    @Parcelize
    data class CardAmounts(
        val authorized: String,
        val cancelled: String? = null,
        val completed: String? = null,
        val returned: String? = null
    ) : Parcelable

    /**
     * Only number is optional and defaults to null, while bin, description, brand and lastFourPan
     * must always be supplied.
     */
    @Parcelize
    data class OrderPaymentCard(
        val bin: String,
        val description: String,
        val brand: String,
        val lastFourPan: String,
        val number: String? = null
    ) : Parcelable
}
