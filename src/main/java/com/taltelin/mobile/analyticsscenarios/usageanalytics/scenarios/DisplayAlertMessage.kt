package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import java.util.Locale

/**
 * String messages that pass along to [AnalyticsKey.AlertMessage].
 */
sealed class DisplayAlertMessage(val value: String) {

    /**
     * Fixed text, sent as given, without the comma and case normalization that Message applies.
     */
    object CouponReloadSuccess : DisplayAlertMessage(
        "coupon retry service successfully loaded one or more coupons"
    )

    /**
     * Commas are dropped and the text lowercased without the device locale, so "Out of Stock, Retry"
     * is sent as "out of stock retry".
     */
    data class Message(
        val message: String
    ) : DisplayAlertMessage(value = message.replace(",", "").lowercase(Locale.ROOT))
}
