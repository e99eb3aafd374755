/*
 * Qualifier routing strings through the adapter that turns blank input into null.
 */
package com.taltelin.mobile.typeadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EmptyStringToNull
