package com.taltelin.mobile.dagger

import javax.inject.Scope

/** Scope annotation to use within dependency injection specified for use in a fragment scope. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class FragmentScope
