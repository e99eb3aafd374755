/*
 * Swaps placeholder Authorization values for real credential headers. A request marked
 * GetOAuthTokenRequestPasswordGrant gets the headers of OAuthSecretCredentials, and one marked
 * GetOAuthTokenRequestAuthCodeGrant gets those of NewOAuthSecretCredentials. Any other request is
 * forwarded unchanged, and both helpers apply the same steps to the builder made from the incoming
 * request.
 */
package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.user.impl.credentials.NewOAuthSecretCredentials
import com.taltelin.mobile.user.impl.credentials.OAuthSecretCredentials
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor class for creating custom headers for our authenticate/token call and User profile
 * token creation
 */
internal class OAuthSecretInterceptor @Inject constructor(
  private val oAuthSecretCredentials: OAuthSecretCredentials,
  private val newOAuthSecretCredentials: NewOAuthSecretCredentials
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    var builder: Request.Builder = chain.request().newBuilder()
    val request: Request = chain.request()
    when (request.header("Authorization")) {
      "GetOAuthTokenRequestPasswordGrant" -> {
        builder = addOAuthSecretForPasswordGrant(builder)
      }
      "GetOAuthTokenRequestAuthCodeGrant" -> {
        builder = addOAuthSecretForAuthCodeGrant(builder)
      }
      else -> {}
    }

    return chain.proceed(builder.build())
  }

  private fun addOAuthSecretForPasswordGrant(builder: Request.Builder): Request.Builder {
    // The placeholder is removed first so it never reaches the server; a credential entry named
    // Authorization then becomes the only value instead of sitting beside the marker.
    builder.removeHeader("Authorization")
    oAuthSecretCredentials.headers.entries.forEach {
      builder.addHeader(it.key, it.value)
    }
    return builder
  }

  private fun addOAuthSecretForAuthCodeGrant(builder: Request.Builder): Request.Builder {
    builder.removeHeader("Authorization")
    newOAuthSecretCredentials.headers.entries.forEach {
      builder.addHeader(it.key, it.value)
    }
    return builder
  }
}
