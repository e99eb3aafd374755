/*
 * Item entry in a validation result, with upc, quantity and id.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class ValidationItem(
  @Expose
  val upc: String,
  @Expose
  val quantity: Int,
  @Expose
  val itemId: String
)
