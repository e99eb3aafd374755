package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

/**
 * Vendor message response
 *
 * @param messages responses which contain relevant data
 */
@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    val messages: VendorInboxResponses
)
