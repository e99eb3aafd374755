package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CategoryResponse is the network representation of a Category.
 *
 * @property id - unique identifier of the category
 * @property name - name of the category
 * @property products - products in the category
 */
@Suppress("ConstructorParameterNaming")
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "CategoryId")
    var id: String,
    @Json(name = "CategoryName")
    var name: String,
    @Json(name = "products")
    var products: List<ProductResponse> = listOf()
)
