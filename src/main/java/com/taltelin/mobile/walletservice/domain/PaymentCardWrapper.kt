/*
 * Holds one payment card's raw fields for Gson, where @Expose marks each field for inclusion when
 * Gson is set to honour only exposed fields; billingZipCode and billingAddress may be null.
 */
package com.taltelin.mobile.walletservice.domain

import com.google.gson.annotations.Expose

data class PaymentCardWrapper(

    @Expose
    val maskedCardNumber: String,

    @Expose
    val cardType: String,

    @Expose
    val cardExpirationMonth: Int,

    @Expose
    val cardExpirationYear: Int,

    @Expose
    val cardId: String,

    @Expose
    val billingZipCode: String?,

    @Expose
    val billingAddress: BillingAddress?,

    @Expose
    val extendedDetails: ExtendedDetails,

    @Expose
    val default: Boolean,

    @Expose
    val isExpired: Boolean,

    @Expose
    val active: Boolean
)
