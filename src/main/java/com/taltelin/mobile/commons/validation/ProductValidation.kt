/*
 * One validation result per modality, with nullable item, rejection and accept lists exposed to
 * Gson.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class ProductValidation(
  @Expose
  val modality: ValidationModality,
  @Expose
  val items: List<ValidationItem>?,
  @Expose
  val rejections: List<Rejection>?,
  @Expose
  val accept: List<String>?
)
