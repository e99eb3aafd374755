package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.model.conversion.ContextAdapter

/**
 * Converts a recorded value of type [From] into [To] for a relay, in the context of its [Metroid].
 */
interface MetroidConverter<From : Any, To : Any> : ContextAdapter.Converter<Metroid, From, To>
