/*
 * Wraps GetAllMessagesBody as the value of the response's data key.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetAllMessagesDTO(val data: GetAllMessagesBody)
