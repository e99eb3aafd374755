package com.taltelin.mobile.pharmacy.dagger

import javax.inject.Qualifier

/**
 * Qualifier for pharmacy-specific network dependencies.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Pharmacy
