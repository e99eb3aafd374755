package com.taltelin.mobile.pharmacy.checkout.payment

import com.google.gson.annotations.SerializedName

/**
 * Card type of a pharmacy wallet card; [typeString] is the short code the service sends.
 */
enum class PaymentCardType(val typeString: String) {
    @SerializedName("AX") AMEX("AX"),
    @SerializedName("DS") DISCOVER("DS"),
    @SerializedName("MC") MASTERCARD("MC"),
    @SerializedName("VS") VISA("VS"),
    @SerializedName("KPMC") KP_MASTERCARD("KPMC"),
    @SerializedName("FMPMC") FMP_MASTERCARD("FMPMC"),
    @SerializedName("KA") ACH("KA"),
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN")
}
