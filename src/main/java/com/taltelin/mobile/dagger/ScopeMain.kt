package com.taltelin.mobile.dagger

import javax.inject.Qualifier

/** Qualifier annotation that enables the binding of a CoroutineScope. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
public annotation class ScopeMain
