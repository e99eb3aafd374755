package com.taltelin.mobile.vendorinbox.model

import com.taltelin.mobile.typeadapters.V3Date
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Model of a server error received by the service.
 * @property code the error string response code
 * @property reason the reason the error was triggered
 * @property datetime the datetime of the error
 */
@JsonClass(generateAdapter = true)
data class VendorInboxNetworkError(
    val code: String,
    val reason: String,
    @V3Date
    val datetime: ZonedDateTime
)
