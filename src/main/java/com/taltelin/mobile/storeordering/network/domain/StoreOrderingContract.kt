/*
 * Holds the store-ordering request ids and the menu JSON model. Moshi generates adapters for the
 * annotated classes. A menu holds flat lists of categories, items and modifier categories, and
 * items and categories carry Int ids.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonClass

object StoreOrderingContract {

    data class Request(val divisionId: String, val storeId: String, val menuId: String)

    /**
     * Generated adapters throw when a non-null field without a default is missing or null in the
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    data class MenuContract(
        val bannerImageUrl: String,
        val itemCategories: List<ItemCategoryContract>,
        val items: List<ItemContract>,
        val modifierCategories: List<ModifierCategoryContract>,
        val name: String
    )

    @JsonClass(generateAdapter = true)
    data class ItemCategoryContract(
        val id: Int,
        val itemSubCategories: List<ItemSubCategoryContract>,
        val name: String
    )

    @JsonClass(generateAdapter = true)
    data class ItemSubCategoryContract(
        val id: Int,
        val imageUrl: String,
        val name: String
    )

    @JsonClass(generateAdapter = true)
    data class ItemContract(
        val availableModifierCategories: List<Int>,
        val imageUrl: String,
        val itemCategory: Int,
        val itemSubCategory: Int,
        val name: String,
        val variants: List<VariantContract>,
        val id: Int
    )

    @JsonClass(generateAdapter = true)
    data class ModifierCategoryContract(
        val id: Int,
        val modifiers: List<ModifierContract>,
        val name: String
    )

    /**
     * options is Any, so Moshi yields a Map, List, String, Double or Boolean for callers to cast;
     * upc defaults to null, so its key may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class ModifierContract(
        val name: String,
        val options: Any,
        val type: String,
        val upc: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class VariantContract(
        val name: String,
        val upc: String
    )
}
