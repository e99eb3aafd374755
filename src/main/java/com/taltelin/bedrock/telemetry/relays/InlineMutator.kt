/*
 * Wraps a lambda that has a receiver as a ContextAdapter.Mutator, and lets a configuration
 * register it under the class of the target type.
 */
package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.model.conversion.ContextAdapter

class InlineMutator<Context: Any, T: Any> (
  val mutateFun: Context.(T) -> T
) : ContextAdapter.Mutator<Context, T> {
  override fun mutate(context: Context, value: T): T {
    return mutateFun(context, value)
  }
}

/**
 * Reified To supplies To::class as the registration key, and noinline lets the lambda be stored in
 * InlineMutator.
 */
inline fun <Context: Any, reified To: Any> ContextAdapter.Configuration<Context>.edit(noinline mutateFun: Context.(To) -> To) {
  mutate(To::class, InlineMutator(mutateFun))
}
