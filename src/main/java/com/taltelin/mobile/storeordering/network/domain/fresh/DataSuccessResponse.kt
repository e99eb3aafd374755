/*
 * Moshi model whose list is read from the JSON "IngredientGroups" array through a generated
 * adapter.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSuccessResponse(

    @Json(name = "IngredientGroups") var ingredientGroupResponse: List<IngredientGroupResponse>

)
