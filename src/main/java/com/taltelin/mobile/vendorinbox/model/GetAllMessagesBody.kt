/*
 * Holds the list of Conversation objects read from the sellers key.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllMessagesBody(
    val sellers: List<Conversation>
)
