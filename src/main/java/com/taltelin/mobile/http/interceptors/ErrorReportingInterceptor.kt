package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.http.error.ErrorInterceptorCallback
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that returns errors to debug components for logging.
 * Has access to the HTTP request and response, exception, and a correlation ID.
 *
 * @param serviceErrors The set of callbacks to trigger when an exception occurs.
 */
class ErrorReportingInterceptor @Inject constructor(
  private val serviceErrors: Set<@JvmSuppressWildcards ErrorInterceptorCallback>
) : Interceptor {

  /**
   * The marker is read before it is stripped, so the decision survives, but callbacks receive the
   * cleaned request.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val noErrorReporting = request.header(NO_ERROR_REPORTING_KEY) != null

    val newRequest = request
      .newBuilder()
      .removeHeader(NO_ERROR_REPORTING_KEY)
      .build()

    try {
      val response = chain.proceed(newRequest)
      // Any non-2xx response is reported, including redirects that reach this interceptor, and is
      // still returned to the caller.
      if (!response.isSuccessful && !noErrorReporting) {
        for (callback in serviceErrors) {
          callback.onHttpError(response.code(), newRequest.url(), response.header("X-Correlation-Id") ?: newRequest.header("X-Correlation-Id") ?: "")
        }
      }
      return response
    } catch (ioException: IOException) {
      if (!noErrorReporting) {
        for (callback in serviceErrors) {
          // the status code is left at its default since no response was received
          callback.onHttpError(
            url = newRequest.url(),
            correlationId = newRequest.header("X-Correlation-Id") ?: "",
            exception = ioException
          )
        }
      }

      throw ioException
    }
  }

  companion object {
    /**
     * Header for disabling Error Reporting. Can be found at "No-Error-Reporting: true".
     */
    private const val NO_ERROR_REPORTING_KEY = "No-Error-Reporting"
    const val NO_ERROR_REPORTING_HEADER = "$NO_ERROR_REPORTING_KEY: true"
  }
}
