/*
 * Opt-in marker; using marked APIs without opting in warns, not fails.
 */
package com.taltelin.mobile.digitalcoupons.util

import kotlin.annotation.AnnotationRetention

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalCouponMapping
