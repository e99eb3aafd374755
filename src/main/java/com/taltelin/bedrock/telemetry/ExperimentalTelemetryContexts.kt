package com.taltelin.bedrock.telemetry

/**
 * Marks the telemetry coroutine contexts ([Telemetry.Context]), whose API may still change.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalTelemetryContexts
