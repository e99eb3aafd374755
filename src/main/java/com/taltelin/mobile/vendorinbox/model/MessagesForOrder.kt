/*
 * Holds a single Sellers value under the JSON key sellers.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesForOrder(
    val sellers: Sellers
)
