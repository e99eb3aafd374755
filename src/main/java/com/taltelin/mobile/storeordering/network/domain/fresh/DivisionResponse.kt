/*
 * JSON model of one division: name defaults to null when absent, code is required, and both carry
 * the EmptyStringToNull qualifier.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DivisionResponse(
  @EmptyStringToNull
  @Json(name = "DivisionName") public var name: String? = null,
  @EmptyStringToNull
  @Json(name = "DivisionCode") public var code: String
)
