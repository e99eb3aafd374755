/*
 * Lists payment card kinds, each tied to a short code string, and Gson converts them through
 * PaymentCardTypeAdapter, which calls fromTypeString so any unrecognized code becomes UNKNOWN
 * instead of failing.
 */
package com.taltelin.mobile.wallet.payment

import com.google.gson.annotations.JsonAdapter
import java.util.Locale

@JsonAdapter(PaymentCardTypeAdapter::class)
enum class PaymentCardType(val typeString: String) {
    // Credit & Debit Cards
    AMEX("AX"),
    DISCOVER("DS"),
    MASTERCARD("MC"),
    VISA("VS"),

    // KP Cards
    KP_MASTERCARD("KPMC"),
    FMP_MASTERCARD("FMPMC"),
    ACH("KA"),

    // generic
    UNKNOWN("UNKNOWN");

    companion object {
        // Case-insensitive lookup; anything unmatched (or null) maps to UNKNOWN
        fun fromTypeString(typeString: String?): PaymentCardType {
            for (type in values()) {
                // A null typeString leaves the right side null, which equals no code, while "mc"
                // matches MASTERCARD.
                if (type.typeString.lowercase(Locale.getDefault()) == typeString?.lowercase(Locale.getDefault())) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
