package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

/**
 * Body of a message the buyer sends to the seller.
 */
@JsonClass(generateAdapter = true)
data class SendMessageRequest(
    val message: String
)
