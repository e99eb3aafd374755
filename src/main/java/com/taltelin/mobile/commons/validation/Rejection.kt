/*
 * One rejection for an item; code MAX marks the max-quantity error matched by itemId.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class Rejection(
  @Expose
  val code: String,
  @Expose
  val message: String,
  @Expose
  val itemId: String,
  @Expose
  val maxQuantity: Int?,
  @Expose
  val crossProduct: Boolean?
)
