/*
 * Holds the checkout state for one activity scope in a single mutable CheckoutData, which can be
 * parcelled and put back whole through the checkout property so the state can be retained. The
 * typed properties all read and write that same object. Every getter except basketType's uses !!,
 * so reading checkoutType, summary, paymentMethods, paymentVersionKey or lineItems before it is
 * set throws a NullPointerException. setCheckoutType maps a ModalityType to a CheckoutType, and
 * CheckoutType.toModalityType maps it back.
 */
package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkout_service.domain.CheckoutGetPaymentsResponse
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.domain.Summary
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * Class for tracking checkout summary details.
 */
@ActivityScope
class Checkout @Inject constructor() {

    /**
     * Parcelize class to hold onto commonly used checkout data so the checkout
     * state can be manually retained as needed.
     */
    @Parcelize
    data class CheckoutData(
        internal var checkoutType: CheckoutType? = null,
        internal var basketType: BasketType = BasketType.FULFILLABLE,
        internal var summary: Summary? = null,
        internal var paymentMethods: CheckoutGetPaymentsResponse.OrderPaymentMethods? = null,
        internal var paymentVersionKey: String? = null,
        internal var lineItems: List<CheckoutResponse.LineItem>? = null
    ) : Parcelable

    /**
     * Only three modalities have a checkout type, so IN_STORE cannot be produced here.
     */
    enum class CheckoutType {
        PICKUP, DELIVERY, SHIP;

        /**
         * Reverses the mapping in setCheckoutType, so PICKUP goes to PICKUP and back again.
         */
        fun toModalityType(): ModalityType {
            return when (this) {
                PICKUP -> ModalityType.PICKUP
                DELIVERY -> ModalityType.DELIVERY
                SHIP -> ModalityType.SHIP
            }
        }
    }

    /**
     * Starts empty, so basketType (FULFILLABLE) is the only property that can be read safely until
     * the setters run.
     */
    private var _checkoutData = CheckoutData()
    var checkout: CheckoutData
        get() = _checkoutData
        set(value) {
            // Keeps the given reference rather than a copy, so later property writes change the
            // object the caller passed in.
            _checkoutData = value
        }

    /**
     * Sets the checkout type matching the given [modalityType].
     *
     * [ModalityType.IN_STORE] has no checkout type and throws an
     * [IllegalStateException].
     */
    fun setCheckoutType(modalityType: ModalityType) {
        _checkoutData.checkoutType = when (modalityType) {
            ModalityType.PICKUP -> CheckoutType.PICKUP
            ModalityType.DELIVERY -> CheckoutType.DELIVERY
            ModalityType.SHIP -> CheckoutType.SHIP
            // The exception is thrown before the assignment, so the previous checkoutType stays as
            // it was.
            ModalityType.IN_STORE -> throw IllegalStateException(
                "${ModalityType.IN_STORE.displayName} is not a valid checkout type"
            )
        }
    }

    /**
     * The type is inferred from the getter as a non-null CheckoutType.
     */
    var checkoutType
        get() = _checkoutData.checkoutType!!
        set(value) {
            _checkoutData.checkoutType = value
        }

    var summary: Summary
        get() = _checkoutData.summary!!
        set(value) {
            _checkoutData.summary = value
        }

    var paymentMethods: CheckoutGetPaymentsResponse.OrderPaymentMethods
        get() = _checkoutData.paymentMethods!!
        set(value) {
            _checkoutData.paymentMethods = value
        }

    var paymentVersionKey: String
        get() = _checkoutData.paymentVersionKey!!
        set(value) {
            _checkoutData.paymentVersionKey = value
        }

    /**
     * Always readable, because CheckoutData gives it a non-null default.
     */
    var basketType: BasketType
        get() = _checkoutData.basketType
        set(value) {
            _checkoutData.basketType = value
        }

    var lineItems: List<CheckoutResponse.LineItem>
        get() = _checkoutData.lineItems!!
        set(value) {
            _checkoutData.lineItems = value
        }
}
