/*
 * Rewrites a metroid's Map value through a scheme of match rules, and editMap registers this for
 * Map-typed values. chain runs the rules on a boxed mutable copy of the map, and the box's
 * contents after the rules run are returned.
 */
package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.operations.chain
import com.taltelin.bedrock.logic.processing.syntax.MatchContextSyntax
import com.taltelin.bedrock.model.Box
import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.MetroidMutator
import com.taltelin.bedrock.model.conversion.ContextAdapter

class MapMutator : MetroidMutator<Map<String, Any>> {
  private var remapScheme: Scheme<out MatchContextSyntax<Metroid, Box<MutableMap<String, Any>>, Box<MutableMap<String, Any>>>, (Metroid, Box<MutableMap<String, Any>>) -> Boolean, (Metroid, Box<MutableMap<String, Any>>) -> Box<MutableMap<String, Any>>>? = null
  fun remap(
    init: MatchContextSyntax<Metroid, Box<MutableMap<String, Any>>, Box<MutableMap<String, Any>>>.() -> Unit
  ) {
    remapScheme = Scheme(MatchContextSyntax<Metroid, Box<MutableMap<String, Any>>, Box<MutableMap<String, Any>>>(Metroid::metron)).define(init)
  }

  override fun mutate(context: Metroid, value: Map<String, Any>): Map<String, Any> {
    // With no scheme set, the input map is returned as is, without a copy.
    if (remapScheme == null) { return value }
    // A failure while copying or running the rules is printed and then rethrown, not swallowed.
    return runCatching {
      // The rules work on this copy, so the caller's map object is left unchanged.
      Box(value.toMutableMap())
    }.mapCatching { boxedValue: Box<MutableMap<String, Any>> ->
      remapScheme?.chain(context, boxedValue)
      boxedValue.value
    }.onFailure { error: Throwable ->
      println("Remapper >>> fail $error")
    }.getOrThrow()
  }
}

fun ContextAdapter.Configuration<Metroid>.editMap(
  init: MatchContextSyntax<Metroid, Box<MutableMap<String, Any>>, Box<MutableMap<String, Any>>>.() -> Unit,
) {
  val mutator = MapMutator()
    .apply { remap(init) }

  // Registered under the Map class key, so this mutator handles Map values.
  this.mutate(Map::class, mutator)
}
