@file:JvmName("HttpConstantsKt")

package com.taltelin.mobile.util

/**
 * Endpoint used for api calls to Atlas API
 */
const val A_LAYER_ENDPOINT = "mobileatlas/v1"

/**
 * Written as a full "name: value" line, the form used for static header annotations, not as a bare
 * header value.
 */
const val A_LAYER_AUTH_HEADER = "X-ApplicationAuthorizationToken: mobileatlas"

/**
 * Used for services needed by Espot feature
 */
const val A_LAYER_CONTENT_AUTH_HEADER = "X-ApplicationAuthorizationToken: ContentEspots"
