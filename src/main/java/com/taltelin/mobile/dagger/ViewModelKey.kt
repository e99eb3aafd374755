package com.taltelin.mobile.dagger

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/** MapKey used to identify ViewModel classes within the dependency injection graph. */
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention keeps the annotation readable by reflection at run time; Dagger uses the class
 * as the map key.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class ViewModelKey(val value: KClass<out ViewModel>)
