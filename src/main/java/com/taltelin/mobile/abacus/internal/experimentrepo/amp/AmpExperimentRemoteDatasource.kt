/*
 * Fetches every experiment record from the remote global configuration endpoint with OkHttp and
 * parses the body into AmpExperiment objects. getAllExperiments checks connectivity first, sends
 * one GET with auth, user agent, accept and correlation headers, and turns transport failures or
 * non-success codes into thrown Throwables. The host depends on the configured environment.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.dynatrace.android.callback.OkCallback
import com.taltelin.mobile.abacus.Environment
import com.taltelin.mobile.abacus.internal.JsonParser
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Responsible for requesting experiments from the network.
 */
internal class AmpExperimentRemoteDatasource(
    private val jsonParser: JsonParser,
    private val environment: Environment,
    private val okHttpClient: OkHttpClient,
    private val networkStatus: NetworkStatus
) {
    internal fun getAllExperiments(
        authToken: String,
        appVersion: String
    ): List<AmpExperiment> {
        // Offline calls return an empty list instead of throwing, so callers cannot tell offline
        // apart from no experiments.
        if (!networkStatus.isConnected()) {
            return emptyList()
        }

        val userAgent = "grocerco/$appVersion/Android"
        // A fresh random correlation id is generated for each request.
        val correlationId = UUID.randomUUID().toString()

        val request = Request.Builder()
            .url(
                "https://${getAmpUrl()}/mobileatlas/v1/amp/abtestandroid/1.0.0/globalconfig"
            )
            .addHeader("x-applicationauthorizationtoken", authToken)
            .addHeader("user-agent", userAgent)
            .addHeader("accept", "application/json")
            .addHeader("x-correlation-id", correlationId)
            .build()

        val response: Response

        try {
            response = OkCallback.execute(okHttpClient.newCall(request))
        } catch (e: Throwable) {
            // Only the message of the original error is carried into the new Throwable.
            throw Throwable("There was an error reaching AMP - ${e.message}")
        }

        if (!response.isSuccessful) {
            val error = Throwable("There was an error reaching AMP - ${response.code()} - ${response.message()}")
            // The response is closed before throwing so its connection is released.
            response.close()
            throw error
        }

        val body = response.body()!!.string()

        // The experiments sit four levels deep: data, amp, data, then components.
        return jsonParser.fromJson(body, AmpExperiments::class.java)
            .data
            .amp
            .data
            .components
    }

    /**
     * PRODUCTION and any environment not listed fall through to the default host.
     */
    private fun getAmpUrl(): String =
        when (environment) {
            Environment.STAGE -> "mobile-stage.grocer.example"
            Environment.TEST -> "mobile-test.grocer.example"
            Environment.DEVELOPMENT -> "mobile-dev.grocer.example"
            else -> "mobile.grocer.example"
        }
}
