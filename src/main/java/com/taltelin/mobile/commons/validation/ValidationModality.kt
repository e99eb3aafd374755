/*
 * Modality a result applies to: its type paired with a destination, both serialized through Gson.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Destination

internal data class ValidationModality(
  @Expose
  val modalityType: ModalityType,
  @Expose
  val destination: Destination
)
