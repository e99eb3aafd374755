/*
 * Outcome of a send: an id on success, or a url and code on failure.
 */
package com.taltelin.mobile.vendorinbox.model

sealed class SendMessageNetworkResponse {
    data class Success(val id: String) : SendMessageNetworkResponse()
    data class Failure(val url: String, val code: String) : SendMessageNetworkResponse()
}
