/*
 * Watches for rejected sessions. Calls marked with the LogOutExclusion header are forwarded with
 * that header removed and are never checked. Every other call is forwarded unchanged, and a 401
 * answer while the user manager reports an authenticated account sends a local broadcast with
 * UNAUTHORIZED_USER set to true.
 */
package com.taltelin.mobile.http.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The interceptor strips the log-out exclusion marker header from marked calls; for all other calls
 * an unauthorized response for an authenticated account broadcasts an authentication interruption
 */
class AuthenticationFailedInterceptor @Inject constructor(
  private val context: Context,
  private val taltelinUserManagerComponent: TaltelinUserManagerComponent
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val builder: Request.Builder = chain.request().newBuilder()

    val response: Response
    if (chain.request().header("LogOutExclusion") != null) {
      // The marker is only an in-app flag, so it is stripped before the request goes out, and
      // marked calls skip the 401 check entirely.
      response = chain.proceed(builder.removeHeader("LogOutExclusion").build())
    } else {
      response = chain.proceed(builder.build())
      if (taltelinUserManagerComponent.isAuthenticated && response.code() == 401) {
        val intent = Intent("com.taltelin.mobile.service.AuthorizationInterruptionResponder.ACTION_AUTHENTICATION").also {
          it.putExtra("UNAUTHORIZED_USER", true)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
      }
    }
    return response
  }
}
