/*
 * Sets each request's Authorization header by checking cases in order. A BasicAuthProvided marker
 * is stripped and the existing header is kept. A Never-Authorization value is always removed. A
 * No-Authorization value is removed only while signed out. Every other request gets a bearer token
 * when a valid one exists.
 */
package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The interceptor handles overriding the authorization header value for calls if account
 * is authenticated and oauth token is valid
 */
class AuthorizationInterceptor @Inject constructor(
  private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
  private val oauthServiceManager: OAuthServiceManager
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    var builder: Request.Builder = chain.request().newBuilder()
    if (chain.request().header("BasicAuthProvided") != null) {
      builder.removeHeader("BasicAuthProvided")
    } else if (chain.request().header("Authorization") ==
      "Never-Authorization"
    ) {
      builder.removeHeader("Authorization")
    } else if (!taltelinUserManagerComponent.isAuthenticated && chain.request()
      .header("Authorization") == "No-Authorization"
    ) {
      builder.removeHeader("Authorization")
    } else {
      builder = addOauth(builder)
    }

    return chain.proceed(builder.build())
  }

  private fun addOauth(builder: Request.Builder): Request.Builder {
    var requestBuilder: Request.Builder = builder
    if (taltelinUserManagerComponent.isAuthenticated && isTokenGood()) {
      taltelinUserManagerComponent.user?.credentials?.accessToken
        ?.let {
          // header() replaces any existing value, so a No-Authorization placeholder on a signed-in
          // call is overwritten here; with no token the request is left unchanged.
          requestBuilder = builder.header("Authorization", "Bearer $it")
        }
    }
    return requestBuilder
  }

  private fun isTokenGood(): Boolean {
    // Any exception while validating or refreshing counts as a bad token, so no bearer header is
    // added.
    return try {
      oauthServiceManager.validateOrRefreshTokens()
    } catch (e: Exception) {
      false
    }
  }
}
