/*
 * Dagger qualifier that tells the payment-host HttpUrl apart from the default base HttpUrl.
 */
package com.taltelin.mobile.http

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasePaymentUrl
