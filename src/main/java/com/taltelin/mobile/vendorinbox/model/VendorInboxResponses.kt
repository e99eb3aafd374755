package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

/**
 * Vendor Inbox message and thread ids.
 * @property messageId the id of the given message.
 * @property threadId the id of the thread linking messages together.
 */
@JsonClass(generateAdapter = true)
data class VendorInboxResponses(
    val messageId: String,
    val threadId: String
)
