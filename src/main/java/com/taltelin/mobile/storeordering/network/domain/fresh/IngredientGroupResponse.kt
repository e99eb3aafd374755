/*
 * Carries the JSON data of one ingredient group, binding each property to a capitalised wire name.
 * id and name have no default and must be present, while the other six fall back to null, false or
 * an empty list when absent.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientGroupResponse(
    @Json(name = "IngredientGroupId")
    var id: String,
    @Json(name = "IngredientGroupName")
    var name: String,
    @Json(name = "CakeComponent")
    @EmptyStringToNull
    var cakePart: String? = null,
    @Json(name = "AllowMultiSelect")
    var isMultiSelectable: Boolean = false,
    @Json(name = "AllowMultiSelectLimit")
    @EmptyStringToNull
    var multiSelectLimit: String? = null,
    @Json(name = "IsRequired")
    var isRequired: Boolean = false,
    @Json(name = "Available")
    var isActive: Boolean = false,
    @Json(name = "Ingredients")
    var ingredients: List<IngredientResponse> = listOf()
)
