/*
 * Tracks a message fetch as loading, as success with the seller string and its messages, or as
 * failure recording the URL and a code string.
 */
package com.taltelin.mobile.vendorinbox.model

sealed class FetchMessagesNetworkState {
    object Loading : FetchMessagesNetworkState()
    data class Success(
        val seller: String,
        val messages: List<VendorInboxMessage>
    ) : FetchMessagesNetworkState()
    data class Failure(
        val url: String,
        val code: String
    ) : FetchMessagesNetworkState()
}
