/*
 * Response body; the manager reads its validation list from data.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class ProductValidationResponse(
  @Expose
  val data: ValidationResponseData
)
