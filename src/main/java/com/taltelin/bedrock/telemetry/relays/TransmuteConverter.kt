/*
 * Adapts a function between Transmute wrappers into a MetroidConverter and registers it in a
 * ContextAdapter configuration under a source and target class pair.
 */
package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.model.conversion.ContextAdapter
import com.taltelin.bedrock.model.conversion.Transmute
import com.taltelin.bedrock.model.conversion.transmute
import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.MetroidConverter
import kotlin.Pair
import kotlin.reflect.KClass

class TransmuteConverter<From : Any, To : Any>(
  val transmute: (Transmute<From>) -> Transmute<To>,
) : MetroidConverter<From, To> {
  /**
   * The Metroid argument is unused, so the result depends only on value and the stored function.
   */
  override fun convert(metroid: Metroid, value: From): To =
    transmute.transmute(value).value
}

fun <From : Any, To : Any> ContextAdapter.Configuration<Metroid>.transmute(
  typeKey: Pair<KClass<out From>, KClass<out To>>,
  transmutation: (Transmute<From>) -> (Transmute<To>),
) {
  // Assigning into the map replaces any converter already registered for the same class pair.
  adapter.converters[typeKey] = TransmuteConverter(transmutation)
}
