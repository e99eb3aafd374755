/*
 * Qualifier marking ZonedDateTime values carried as plain strings in JSON.
 */
package com.taltelin.mobile.typeadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateString
