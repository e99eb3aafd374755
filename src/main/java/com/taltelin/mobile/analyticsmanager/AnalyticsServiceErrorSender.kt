/*
 * Turns HTTP failure callbacks into telemetry: each onHttpError call builds exactly one
 * NetworkEvent that carries the injected banner, and records it through the Telemeter.
 */
package com.taltelin.mobile.analyticsmanager

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.error.ErrorInterceptorCallback
import com.taltelin.telemetry.Telemeter
import java.io.IOException
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 * Records network and service errors as [NetworkEvent]s through the [Telemeter].
 */
class AnalyticsServiceErrorSender @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter
) : ErrorInterceptorCallback {
    override fun onHttpError(
        httpCode: Int,
        httpUrl: HttpUrl,
        correlationId: String,
        exception: IOException?
    ) {
        // An exception takes precedence, so a call with an IOException becomes a NetworkError and
        // its httpCode and correlationId are dropped. Only when exception is null, for example
        // with code 500, is a ServiceError built carrying 500 and the correlation id.
        val event = when {
            exception != null -> {
                NetworkEvent.NetworkError(
                    taltelinBanner = taltelinBanner,
                    serviceEndPoint = httpUrl,
                    exception = exception
                )
            }
            else -> {
                NetworkEvent.ServiceError(
                    taltelinBanner = taltelinBanner,
                    serviceEndPoint = httpUrl,
                    errorResponseCode = httpCode,
                    failedCorrelationID = correlationId
                )
            }
        }
        telemeter.record(event)
    }
}
