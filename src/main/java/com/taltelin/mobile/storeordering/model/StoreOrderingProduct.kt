package com.taltelin.mobile.storeordering.model

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.util.StringResult
import java.util.UUID

data class StoreOrderingProduct(
    val enrichedProduct: EnrichedProduct,
    val item: Item,
    var specialInstructions: String? = null,
    var cakeMessage: String? = null,
    val id: String = UUID.randomUUID().toString()
) {
    companion object {
        // Method responsible to create populated StoreOrderingProduct
        fun build(enrichedProduct: EnrichedProduct, item: Item, id: String = UUID.randomUUID().toString()) = StoreOrderingProduct(
            enrichedProduct, item, id = id
        )

        private const val CHAR_LIMIT = 50
    }

    /**
     * Method get the special instruction on the fly
     * and select the first 50 characters, followed by "..."
     * when the instruction is too long
     * @return String
     */
    fun getCheckoutSpecialInstruction(): String? {
        return specialInstructions?.let {
            // Only a string longer than 50 characters is cut and gets "..." appended.
            if (it.length > CHAR_LIMIT) {
                it.substring(0..(CHAR_LIMIT - 1)) + "..."
            } else {
                it
            }
        }
    }

    /**
     * Method get the cake message on the fly
     * and select the first 50 characters, followed by "..."
     * when the message is too long
     * @return String
     */
    fun getCheckoutCakeMessage(): String? {
        return cakeMessage?.let {
            // Only a message longer than 50 characters is cut and gets "..." appended.
            if (it.length > CHAR_LIMIT) {
                it.substring(0..(CHAR_LIMIT - 1)) + "..."
            } else {
                it
            }
        }
    }

    /**
     * Retrieves the title
     *
     * @return String representing the product title.
     */
    fun getTitle(): String {
        // A product with a selected thickness uses the enriched display title, and all others use
        // the item name.
        return if (getFreshThickness() == null) {
            item.name
        } else {
            enrichedProduct.displayTitle
        }
    }

    /**
     * Returns the image url of the product.
     */
    fun getImageUrl(): String = item.imageUrl

    /**
     * Retrieves the product's regular price, falling back to the legacy fresh price when it is zero
     */
    fun getRegularPrice(): Double {
        // A zero in-store price counts as missing, so the legacy fresh price string is used. If
        // that is null or unparsable, 0.0 is returned.
        val price = enrichedProduct.getRegularPriceValue(ModalityType.IN_STORE)
            .toDouble()
            .takeIf { it != 0.0 }
            ?: item.legacyFreshPrice?.toDoubleOrNull() ?: return 0.0
        return price
    }

    /**
     * Returns the in-store promo price of the product.
     */
    fun getPromoPrice(): Double = enrichedProduct.getPromoPriceValue(ModalityType.IN_STORE).toDouble()

    fun isPromoPriceAvailable(): Boolean = enrichedProduct.isPromoPriceAvailable(ModalityType.IN_STORE)

    /**
     * Returns promo price if there's some otherwise regular price. If the variant or weight has been selected, a proper price will be returned
     */
    fun getCheckoutPrice(): Double {
        // A fresh variant takes its price from the selected picker value, the text after " - "
        // with "$" removed. "Large - $12.99" gives 12.99. It is not scaled by weight, and an
        // unparsable or missing selection gives 0.0 before modifier prices are added.
        return (if (isProductFreshVariant()) {
            selectedVariant?.value?.substringAfter(" - ")?.replace("$", "")?.toDoubleOrNull().orElse(0.0)
        } else if (isPromoPriceAvailable()) {
            getPromoPrice().adjustPriceForWeight()
        } else {
            getRegularPrice().adjustPriceForWeight()
        }) + selectedModifiersPrices()
    }

    /**
     * The selected weight is a multiplier. A 4.00 price with a weight apiValue of 0.5 gives 2.00.
     * With no weight selected the price is unchanged.
     */
    private fun Double.adjustPriceForWeight() = getSelectedWeight()?.let { this * it } ?: this

    /**
     * Returns the subtitle
     */
    fun getSubDescription(): String = item.additionalDescription

    /**
     * Returns the detailed description
     */
    fun getDetailedDescription(): String = item.detailedDescription

    /**
     * Retrieves the product's selected quantity, 1 when none is selected
     */
    fun getQuantity(): Int {
        val quantityStepper = item.availableModifierCategories.firstOrNull { it.name == "Quantity" }
        // The match is made by category name "Quantity". If that category or a stepper is absent,
        // the quantity defaults to 1.
        val stepper = quantityStepper?.modifiers?.firstOrNull { it.type == ModifierType.STEPPER } as StepperModifierOption?

        return stepper?.values?.selectedQuantity ?: 1
    }

    /**
     * Sums all prices for all selected modifiers
     */
    private fun selectedModifiersPrices(): Double {
        // Prices that do not parse as numbers are skipped rather than failing the total.
        return getSelectedIngredients().map { ingredientGroup ->
            ingredientGroup.ingredients.mapNotNull { it.price.toDoubleOrNull() }.sum()
        }.sum()
    }

    /**
     * Retrieves the API value of the selected weight, if any
     */
    fun getSelectedWeight(): Float? {
        // The category is matched by its literal name, and only the first selected tag counts.
        val weightCategory = item.availableModifierCategories.firstOrNull { it.name == "Weight" }

        return weightCategory?.run {
            (modifiers.firstOrNull { it.type == ModifierType.TAG } as TagsModifierOption?)
                ?.values
                ?.firstOrNull { it.selected }
                ?.value
                ?.let { FreshWeights.byValue(it).apiValue }
        }
    }

    /**
     * Method determine if the current product is a fresh variant or not
     */
    fun isProductFreshVariant(): Boolean {
        // This uses any(), as does selectedVariant, while getVariantPrice requires all() modifiers
        // in a category to be fresh variant pickers.
        return item.availableModifierCategories.any { category ->
            category.modifiers.any { modifierOption ->
                modifierOption is PickerModifierOption && modifierOption.isFreshVariant
            }
        }
    }

    /**
     * Retrieves the prices for all the variants of the Fresh Product
     */
    fun getVariantPrice(): StringResult {
        // The first category that qualifies decides the result.
        item.availableModifierCategories.forEach { category ->
            val isFreshVariant = category.modifiers.isNotEmpty() && category.modifiers.all { modifierOption ->
                modifierOption is PickerModifierOption && modifierOption.isFreshVariant
            }
            if (isFreshVariant) {
                // Only the first modifier is read. The price range assumes the values are already
                // ordered, cheapest first.
                with(category.modifiers.first() as PickerModifierOption) {
                    return when {
                        // With no values, the regular price is shown in Double.toString form, e.g.
                        // "4.0".
                        values.isEmpty() -> StringResult.Literal(getRegularPrice().toString())
                        // A single value gives one price, and more than one gives a range from the
                        // first value to the last.
                        values.size == 1 -> StringResult.Literal(values.first().value.substringAfter(" - "))
                        else -> StringResult.Formatted(
                            R.string.variant_price_range,
                            values.first().value.substringAfter(" - "),
                            values.last().value.substringAfter(" - ")
                        )
                    }
                }
            }
        }

        // Reached only when no category with modifiers has every modifier as a fresh-variant
        // picker.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Retrieves the selected variant for the Fresh Product
     */
    val selectedVariant: ModifierValue?
        get() = item.availableModifierCategories.firstOrNull { category ->
            category.modifiers.any { modifierOption ->
                modifierOption is PickerModifierOption && modifierOption.isFreshVariant
            }
        }?.let { freshProductCategory ->
            (freshProductCategory.modifiers.firstOrNull { it is PickerModifierOption && it.isFreshVariant } as PickerModifierOption?)
                ?.values?.firstOrNull { it.selected }
        }

    /**
     * Retrieves the selected and formatted thickness value
     */
    fun getFreshThickness(): String? {
        // The match is by literal category name. The first selected tag is mapped to its display
        // text.
        val thicknessCategory = item.availableModifierCategories.firstOrNull { it.name == "Thickness" }

        return thicknessCategory?.run {
            (modifiers.firstOrNull { it.type == ModifierType.TAG } as TagsModifierOption?)
                ?.values
                ?.firstOrNull { it.selected }
                ?.value
                ?.let { FreshThickness.byValue(it).display }
        }
    }

    /**
     * Collects the selected fresh ingredients of each category into a copy of its ingredient group
     */
    fun getSelectedIngredients() = item.availableModifierCategories
        .fold(mutableListOf<IngredientGroup>()) { ingredientGroups, category ->
            val fullIngredients = category.modifiers.fold(mutableListOf<List<Ingredient>>()) { ingredientList, modifier ->
                (
                    when (modifier) {
                        is CheckBoxModifierOption -> modifier.values.filter { it.selected }.mapNotNull { it.freshIngredient }
                        is TagsModifierOption -> modifier.values.filter { it.selected }.mapNotNull { it.freshIngredient }
                        is CakeBuilderModifierOption -> modifier.values.filter { it.selected }.mapNotNull { it.freshIngredient }
                        is PickerModifierOption -> modifier.values.filter { it.selected }.mapNotNull { it.freshIngredient }
                        else -> null
                    }
                    )?.let(ingredientList::add)
                ingredientList
            }.flatten()

            // Categories with no selected ingredients are left out, as are categories without a
            // freshIngredientGroup.
            if (fullIngredients.isNotEmpty()) {
                category.freshIngredientGroup?.run {
                    // The group is copied with only the selected ingredients, so the stored group
                    // stays as it was.
                    ingredientGroups.add(
                        copy(ingredients = fullIngredients)
                    )
                }
            }
            ingredientGroups
        }
}
