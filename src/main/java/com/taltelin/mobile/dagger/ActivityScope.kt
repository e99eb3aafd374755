package com.taltelin.mobile.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * A custom scope annotation for injecting dependencies
 *  that live for the lifetime of the living activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
