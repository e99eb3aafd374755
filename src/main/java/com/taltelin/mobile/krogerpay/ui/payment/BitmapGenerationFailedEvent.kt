/*
 * Telemetry event for a failed bitmap generation: the message is its description and, with the
 * exception, forms its single Failure facet.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure

@StabilityInferred(parameters = 0)
internal data class BitmapGenerationFailedEvent(
  private val message: String,
  private val exception: Throwable
) : Event {
  override val description: String get() = message

  override val facets: List<Facet> get() = listOf(Failure(message, exception))
}
