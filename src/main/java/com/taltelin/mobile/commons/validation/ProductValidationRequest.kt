/*
 * Request body that nests the validation list under a data field.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class ProductValidationRequest(
  @Expose
  val data: ValidationRequestData
)
