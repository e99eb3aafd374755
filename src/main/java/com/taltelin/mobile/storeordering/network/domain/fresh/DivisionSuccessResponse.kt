/*
 * JSON envelope whose required "Data" object holds the division list response.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DivisionSuccessResponse(
  @Json(name = "Data") public var data: DivisionDataResponse
)
