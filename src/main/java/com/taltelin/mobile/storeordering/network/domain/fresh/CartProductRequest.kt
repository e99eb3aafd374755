/*
 * Cart product payload for Moshi, with each property renamed to a capitalized JSON key; only
 * productId, categoryId and departmentId must be supplied by callers.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields left null are dropped from written JSON under Moshi's default writer settings,
 * while Quantity defaults to 1 and both boolean flags default to false.
 */
@JsonClass(generateAdapter = true)
data class CartProductRequest(
    @Json(name = "ProductId")
    var productId: String,
    @Json(name = "CategoryId")
    var categoryId: String,
    @Json(name = "DepartmentId")
    var departmentId: String,
    @Json(name = "Quantity")
    var quantity: Int = 1,
    @Json(name = "Price")
    var price: String? = null,
    @Json(name = "IngredientGroups")
    var ingredientGroups: List<IngredientGroupResponse>? = null,
    @Json(name = "Weight")
    var weight: String? = null,
    @Json(name = "Thickness")
    var thickness: String? = null,
    @Json(name = "Note")
    var instruction: String? = null,
    @Json(name = "IsPricingVaries")
    var isVariant: Boolean = false,
    @Json(name = "VariantId")
    var variantId: String? = null,
    @Json(name = "IsCakeMessage")
    var isCake: Boolean = false,
    @Json(name = "CakeMessage")
    var cakeMessage: String? = null
)
