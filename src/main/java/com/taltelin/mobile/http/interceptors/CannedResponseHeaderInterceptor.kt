package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.configuration.ConfigurationClient
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor for generating canned responses for API calls.
 * Makes use of the "Generate-Canned-Response" header to provide a value.  This
 * value indicates what type of canned response to generate instead of making calls
 * to the API.
 *
 * @param configurationClient The class used for accessing remote configuration values.
 */
class CannedResponseHeaderInterceptor @Inject constructor(
  private val configurationClient: ConfigurationClient
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    val cannedResponseToggle = configurationClient
      .getFeatureToggleValue(FeatureSet.FeatureToggle.FEATURE_TOGGLE_ORDER_CANNED_RESPONSE)

    // Both null and empty toggle values leave the request untouched. addHeader appends, so a
    // header already set by the caller is kept alongside this one.
    if (!cannedResponseToggle.isNullOrEmpty()) {
      builder.addHeader(HEADER_GENERATE_CANNED_RESPONSE, cannedResponseToggle)
    }

    return chain.proceed(builder.build())
  }

  companion object {

    private const val HEADER_GENERATE_CANNED_RESPONSE = "Generate-Canned-Response"
  }
}
