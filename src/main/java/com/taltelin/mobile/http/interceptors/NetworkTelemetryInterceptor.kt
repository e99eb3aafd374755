/*
 * Logs each request's method and URL to the telemeter, forwards the request unchanged, then logs
 * the same pair with the status code. If proceeding throws, only the request line is logged and
 * the exception propagates.
 */
package com.taltelin.mobile.http.interceptors

import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.log
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that logs REST calls to Telemeter for debug purposes.
 */
class NetworkTelemetryInterceptor @Inject constructor(
  private val telemeter: Telemeter
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    telemeter.log("Network Request", "${chain.request().method()} ${chain.request().url()}")
    val response = chain.proceed(chain.request())
    telemeter.log(
      "Network Response",
      "${chain.request().method()} ${chain.request().url()} returned ${response.code()}"
    )

    return response
  }
}
