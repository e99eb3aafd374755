/*
 * Dagger qualifier for the Retrofit rebuilt with the payment host as its base URL.
 */
package com.taltelin.mobile.http

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PaymentRetrofit
