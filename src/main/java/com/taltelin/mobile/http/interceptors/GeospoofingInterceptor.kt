/*
 * Forwards every request, first adding a fixed Cookie header whenever the delivery-zone spoofing
 * toggle read from Toggles is enabled. addHeader appends, so any cookie already on the request is
 * kept alongside it.
 */
package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class GeospoofingInterceptor @Inject constructor(private val toggles: Toggles) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val builder = chain.request().newBuilder()
    return if (toggles[Toggle.SpoofFloridaOcadoDeliveryZone].isEnabled) {
      builder.addHeader(COOKIE_HEADER, SPOOF_HEADER_VALUE).build().let(chain::proceed)
    } else {
      chain.proceed(builder.build())
    }
  }

  companion object {
    private const val COOKIE_HEADER = "Cookie"
    private const val SPOOF_HEADER_VALUE = "KT_AK_Ocado_Fake_Florida=true"
  }
}
