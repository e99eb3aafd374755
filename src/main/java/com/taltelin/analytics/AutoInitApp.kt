package com.taltelin.analytics

import com.taltelin.analytics.values.AppPageName
import kotlin.reflect.KClass

/**
 * Annotation providing the [AppPageName] type used by the annotated class.
 */
annotation class AutoInitApp(val value: KClass<out AppPageName>)
