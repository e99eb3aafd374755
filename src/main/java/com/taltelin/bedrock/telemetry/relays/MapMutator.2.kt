package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.logic.processing.syntax.MatchContextSyntax
import com.taltelin.bedrock.model.Box
import com.taltelin.bedrock.model.conversion.ContextAdapter
import com.taltelin.bedrock.telemetry.Metroid

/**
 * The remap block is applied once, when the mutator is built, and the result is registered for
 * every value whose class is Map.
 */
fun ContextAdapter.Configuration<Metroid>.editMap(
  init: MatchContextSyntax<Metroid, Box<Map<String, Any>>, Box<Map<String, Any>>>.() -> Unit,
) {
  val mutator = MapMutator()
    .apply { remap(init) }

  this.mutate(Map::class, mutator)
}
