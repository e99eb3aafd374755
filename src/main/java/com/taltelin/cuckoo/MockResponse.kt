/*
 * Holds the HTTP status code and body text returned for a matched mock.
 */
package com.taltelin.cuckoo

data class MockResponse(
    val responseCode: Int,
    val responseBody: String,
)
