/*
 * JSON model whose "Divisions" list defaults to empty when the key is absent.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DivisionDataResponse(
  @Json(name = "Divisions") public var divisions: List<DivisionResponse> = emptyList()
)
