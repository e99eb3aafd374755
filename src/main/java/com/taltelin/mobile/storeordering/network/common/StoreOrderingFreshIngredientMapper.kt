package com.taltelin.mobile.storeordering.network.common

import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.storeordering.model.CakeBuilderModifierOption
import com.taltelin.mobile.storeordering.model.CheckBoxModifierOption
import com.taltelin.mobile.storeordering.model.Ingredient
import com.taltelin.mobile.storeordering.model.IngredientGroup
import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.ModifierCategory
import com.taltelin.mobile.storeordering.model.ModifierData
import com.taltelin.mobile.storeordering.model.ModifierType
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.model.PickerModifierOption
import com.taltelin.mobile.storeordering.model.TagsModifierOption
import com.taltelin.mobile.storeordering.network.domain.fresh.IngredientGroupResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.IngredientResponse
import java.util.UUID
import javax.inject.Inject

/**
 * Maps ingredient group response to modifier category (group of ingredients)
 */
class StoreOrderingFreshIngredientMapper @Inject constructor() {

    /**
     * maps ingredients list to ingredient categories with information about user interaction and
     * the data with containing ingredients
     * @param results list of Ingredient IngredientGroupResponse objects.
     * @param item is the product item for which Ingredients have been retrieved
     * @return List<ModifierCategory> list of ModifierCategory (ingredient group) objects.
     */
    fun mapIngredientToModifier(
        results: List<IngredientGroupResponse>,
        item: Item
    ): List<ModifierCategory> {
        // Each option gets a fresh random id, so mapping the same response twice never yields
        // equal modifier data ids.
        return results.map { ingredientGroup ->
            // Creating ModifierOption based on condition
            val modifierOptions = when {
                // Branch order decides the control: multi-select wins over everything, and flavor
                // or icing groups get tags even inside a cake builder item.
                ingredientGroup.isMultiSelectable -> listOf(
                    CheckBoxModifierOption(
                        modifierData = ModifierData(
                            type = ModifierType.CHECKBOX, // for multi-select
                            upc = null,
                            required = ingredientGroup.isRequired,
                            id = UUID.randomUUID().toString()
                        ),
                        values = mapIngredients(ingredientGroup.ingredients, ingredientGroup.id),
                        maxSelection = ingredientGroup.multiSelectLimit?.toIntOrNull()
                            ?: ingredientGroup.ingredients.size // Get the maximum ingredient limit
                    )
                )

                // Flavor and icing cake parts show tags without color dots, so they must be caught
                // before the cake builder branch.
                checkNonColorModifier(ingredientGroup) -> listOf(
                    TagsModifierOption(
                        modifierData = ModifierData(
                            type = ModifierType.TAG,
                            upc = null,
                            required = ingredientGroup.isRequired,
                            id = UUID.randomUUID().toString()
                        ),
                        values = mapIngredients(ingredientGroup.ingredients, ingredientGroup.id),
                    )
                )

                // Cake builder choice depends on the item, not the group, so every remaining group
                // of a cake builder item gets this control.
                item.cakeData.isCakeBuilder -> listOf(
                    CakeBuilderModifierOption(
                        modifierData = ModifierData(
                            type = ModifierType.CAKE_BUILDER,
                            upc = null,
                            required = ingredientGroup.isRequired,
                            id = UUID.randomUUID().toString()
                        ),
                        values = mapIngredients(ingredientGroup.ingredients, ingredientGroup.id)
                    )
                )

                else -> listOf(
                    PickerModifierOption(
                        modifierData = ModifierData(
                            type = ModifierType.PICKER,
                            upc = null,
                            required = ingredientGroup.isRequired,
                            id = UUID.randomUUID().toString()
                        ),
                        values = mapIngredients(ingredientGroup.ingredients, ingredientGroup.id),
                    )
                )
            }

            // Return the group with generated or assigned options
            ModifierCategory(
                id = ingredientGroup.id,
                modifiers = modifierOptions,
                name = ingredientGroup.name,
                freshIngredientGroup = mapIngredientGroup(groupResponse = ingredientGroup)
            )
        }
    }

    /**
     * retrieves the data within the ingredient list and saves all the ingredient data to
     * ModifierValue object.
     * @param ingredients ingredient list of each group
     * @param groupId the group id of the current ingredient
     * @return List<ModifierValue> list of ingredient values of each group
     */
    private fun mapIngredients(ingredients: List<IngredientResponse>, groupId: String): List<ModifierValue> {
        return ingredients.map { ingredient ->
            val formattedPrice = ingredient.price?.toDoubleOrNull()?.twoDigitDollarFormat()
            val ingredientDisplayName = if (formattedPrice.isNullOrEmpty()) {
                ingredient.name
            } else {
                "${ingredient.name} +$formattedPrice"
            }

            ModifierValue(
                value = ingredientDisplayName,
                selected = ingredient.isDefault,
                cakeColor = "#" + ingredient.colorCode.orElse("000"),
                freshIngredient =
                Ingredient(// storing ingredient data for use in future
                    ingredientId = ingredient.id,
                    ingredientName = ingredient.name,
                    isOutOfStock = ingredient.isOutOfStock,
                    isDefault = ingredient.isDefault,
                    price = ingredient.price ?: "0.0",
                    status = ingredient.status,
                    hexColorValue = ingredient.colorCode,
                    helpText = ingredient.helpText,
                    ingredientGroupId = groupId
                )
            )
        }
    }

    /**
     * maps the group response to an IngredientGroup.
     * @param groupResponse the group response that contains group id.
     * @return IngredientGroup
     */
    private fun mapIngredientGroup(groupResponse: IngredientGroupResponse): IngredientGroup {
        // The ingredient list starts empty here; ingredients are carried on the modifier values
        // instead.
        return IngredientGroup(
            allowMultiSelect = groupResponse.isMultiSelectable,
            available = groupResponse.isActive,
            ingredientGroupId = groupResponse.id,
            ingredientGroupName = groupResponse.name,
            ingredients = emptyList(),
            isRequired = groupResponse.isRequired
        )
    }

    /**
     * this method would return true if category name indicates that color code must not be enabled
     * since the cake part is flavor or icing, we must not show color picker for them,
     * these two cake parts must only show tools bar layout.
     * @param ingredientGroup is the cake builder ingredient group
     * @return boolean value indicating the color dots must be shown or not
     */
    private fun checkNonColorModifier(ingredientGroup: IngredientGroupResponse): Boolean {
        // Exact, case-sensitive match against the cake part text; any other spelling falls through
        // to the later branches.
        return ingredientGroup.cakePart == CAKE_FLAVOR || ingredientGroup.cakePart == ICING_TYPE
    }

    companion object {
        const val CAKE_FLAVOR = "Cake Flavor"
        const val ICING_TYPE = "Icing Type"
    }
}
