package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.model.conversion.ContextAdapter

/**
 * Edits a value of type [T] on its way to a relay, in the context of its [Metroid].
 */
interface MetroidMutator<T> : ContextAdapter.Mutator<Metroid, T>
