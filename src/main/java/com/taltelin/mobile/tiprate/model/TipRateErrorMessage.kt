/*
 * Error reasons carried in GetOrderErrorDTO. Each @Json name is the exact JSON string that Moshi
 * matches when converting.
 */
package com.taltelin.mobile.tiprate.model

import com.squareup.moshi.Json

public enum class TipRateErrorMessage {
    @Json(name = "expired") EXPIRED,
    @Json(name = "invalid order for tipping") INVALID,
    @Json(name = "order not in delivered state") NOT_DELIVERED,
    @Json(name = "payment not finalized") NEEDS_PAYMENT,
}
