package com.taltelin.mobile.analytics.mapper

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Annotation to register mappers from [Scenario] to [ScenarioData].
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AnalyticsMapperKey(val value: KClass<out Scenario>)
