/*
 * Wraps the payload found under the Data key, which has no default and must be present.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientSuccessResponse(
    @Json(name = "Data") var successResponse: DataSuccessResponse
)
