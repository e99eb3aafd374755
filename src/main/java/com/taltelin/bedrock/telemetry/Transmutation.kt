package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.model.conversion.Transmute

/**
 * Turns a recorded value into the type [T] that a relay's handler takes.
 */
typealias Transmutation<T> = (Transmute<in Any>) -> Transmute<out T>
