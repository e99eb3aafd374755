/*
 * Sealed outcome of a bootstrap fetch: either a parsed response or an error whose message is
 * literal text or a string resource.
 */
package com.taltelin.mobile.bootstrap.network

import com.taltelin.mobile.util.StringResult

sealed class BootstrapResult {
    data class Response(val data: BootstrapFeaturesResponse) : BootstrapResult()

    data class Exception(val message: StringResult) : BootstrapResult() {
        companion object {
            const val NO_CACHED_VALUES_ERROR: String = "No locally cached bootstrap data"
        }
    }
}
