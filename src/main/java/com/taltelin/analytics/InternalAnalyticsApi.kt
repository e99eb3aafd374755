/*
 * Marker annotation: any use of a marked declaration requires explicit opt-in.
 */
package com.taltelin.analytics

import kotlin.RequiresOptIn

@RequiresOptIn
@Retention(AnnotationRetention.RUNTIME)
public annotation class InternalAnalyticsApi
