package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor that intercepts the inject header and converts it with a key
 * that is used by the API modules. Then forwards it on to the real API call.
 *
 * @param appEnvironmentComponent The component for accessing remote configuration values.
 */
class TokenHeaderInterceptor @Inject constructor(
  private val appEnvironmentComponent: ApplicationEnvironmentComponent
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    // An absent or empty header skips the lookup, and the request proceeds unchanged.
    val token = chain.request().header("X-ApplicationAuthorizationToken")
      ?.takeIf { it.isNotEmpty() }
    token?.let {
      // The header value is a key into environment options. header() replaces it with the resolved
      // value, and an empty result throws IllegalStateException.
      val modifiedToken = appEnvironmentComponent.getOption(it).takeIf { modified -> modified.isNotEmpty() }
      request = modifiedToken
        ?.let { string ->
          request.newBuilder()
            .header("X-ApplicationAuthorizationToken", string).build()
        } ?: throw IllegalStateException("No auth token found for key $token")
    }

    return chain.proceed(request)
  }
}
