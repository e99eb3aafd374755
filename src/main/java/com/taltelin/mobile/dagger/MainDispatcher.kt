package com.taltelin.mobile.dagger

import javax.inject.Qualifier

/**
 * Qualifier annotation to use for dependency injection to indicate that the main Dispatcher from KotlinX
 * co routines should be provided. This is used to provide the main dispatcher for co routines.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
