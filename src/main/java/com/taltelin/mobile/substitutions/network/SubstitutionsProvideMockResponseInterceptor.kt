package com.taltelin.mobile.substitutions.network

import android.content.Context

import com.taltelin.cuckoo.Cuckoo
import com.taltelin.cuckoo.CuckooInterceptor
import com.taltelin.cuckoo.conditionalmock.DataSource

import okhttp3.Request
import okhttp3.Response

/**
 * Responsible for providing mock data for Substitutions
 *
 * The last six characters of the url are replaced with "token", except for urls ending in
 * "pickup-not-modifiable-checkin-unavailable", which are passed through unchanged.
 */
class SubstitutionsProvideMockResponseInterceptor(
    context: Context,
    loader: Cuckoo.Configuration.Loader,
    source: DataSource
) : CuckooInterceptor(context, loader, source) {

    override fun generateResponse(request: Request): Response? {
        val url = request.url().toString()
        // URLs with this suffix keep their full path so that scenario matches its own mock; all
        // others are rewritten.
        val modifiedRequest = if (url.endsWith(
                "pickup-not-modifiable-checkin-unavailable"
        )) {
            request
        } else {
            // Headers, method and body are copied so only the URL differs from the original
            // request.
            Request.Builder().apply {
                headers(request.headers())
                method(request.method(), request.body())
                // Replaces the last six characters with "token", so mock lookup is keyed on
                // "token" rather than the real id; an id of any other length leaves a partial id
                // or cuts into the path.
                url(url.dropLast(6) + "token")
            }.build()
        }
        // The parent interceptor resolves the mock response from the rewritten request.
        return super.generateResponse(modifiedRequest)
    }
}
