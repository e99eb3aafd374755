/*
 * Holds the validation list that the manager sends as request data.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class ValidationRequestData(
  @Expose
  val validations: List<Validations>
)
