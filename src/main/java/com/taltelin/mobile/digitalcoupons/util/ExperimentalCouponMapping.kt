package com.taltelin.mobile.digitalcoupons.util

import kotlin.annotation.AnnotationRetention

/**
 * Callers of annotated APIs get a compiler warning, not an error, unless they opt in; source
 * retention keeps the marker out of the compiled classes.
 */
@Experimental(level = Experimental.Level.WARNING)
@Retention(AnnotationRetention.SOURCE)
annotation class ExperimentalCouponMapping
