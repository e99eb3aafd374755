/*
 * Converts fresh-department network responses into a single StoreOrderingMenu, or null if any step
 * of the mapping throws. Each input triple holds a department, its product response and an Int
 * that decides same-day ordering. Departments that have product categories become ItemCategory
 * entries, each with subcategories and a lead-time label. Every product in every category becomes
 * an Item, with modifier categories built from its flags. The mapper keeps no state between calls,
 * but each call creates new random UUIDs for modifier categories, so their ids differ from one
 * call to the next.
 */
package com.taltelin.mobile.storeordering.network.common

import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.storeordering.model.CakeData
import com.taltelin.mobile.storeordering.model.FreshThickness
import com.taltelin.mobile.storeordering.model.FreshWeights
import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.ItemCategory
import com.taltelin.mobile.storeordering.model.ItemSubCategory
import com.taltelin.mobile.storeordering.model.MenuType
import com.taltelin.mobile.storeordering.model.ModifierCategory
import com.taltelin.mobile.storeordering.model.ModifierData
import com.taltelin.mobile.storeordering.model.ModifierType
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.model.PickerModifierOption
import com.taltelin.mobile.storeordering.model.StepperModifierOption
import com.taltelin.mobile.storeordering.model.StepperOptions
import com.taltelin.mobile.storeordering.model.StoreOrderingMenu
import com.taltelin.mobile.storeordering.model.TagsModifierOption
import com.taltelin.mobile.storeordering.network.domain.fresh.CategoryResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.DepartmentResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.ProductResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.ProductSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeUnit
import com.taltelin.mobile.storeordering.network.domain.fresh.VariantResponse
import java.util.UUID
import javax.inject.Inject

class StoreOrderingFreshMenuMapper @Inject constructor() {
    fun mapFreshMenu(
        productsMap: List<Triple<DepartmentResponse, ProductSuccessResponse, Int>>
    ): StoreOrderingMenu? {
        // Any exception during mapping discards the whole menu and yields null rather than a
        // partial menu.
        return runCatching {
            // Menu-level modifier categories stay empty because each item carries its own list in
            // availableModifierCategories.
            StoreOrderingMenu(
                menuName = MenuType.FRESH,
                itemCategories = mapItemCategories(productsMap),
                items = mapItems(productsMap),
                modifierCategories = emptyList()
            )
        }.getOrNull()
    }

    private fun mapItems(
        productsMap: List<Triple<DepartmentResponse, ProductSuccessResponse, Int>>
    ): List<Item> {
        // Flattens department, then category, then product, so items keep response order. The
        // department and the Int of each triple are not read here; the item's category ids come
        // from the product itself. The legacy price uses specialPrice when it is non-empty and
        // otherwise falls back to price as a string. Additional ingredients are fetched only when
        // ingredient is neither null nor empty.
        return productsMap.flatMap { productSuccessResponse ->
            productSuccessResponse.second.categories.flatMap { products ->
                products.products.map { productResponse ->
                    Item(
                        availableModifierCategories = buildFreshModifiers(productResponse),
                        imageUrl = getImageUrl(productResponse),
                        itemCategoryId = productResponse.departmentId,
                        itemSubCategoryId = productResponse.categoryId,
                        name = productResponse.name,
                        upc = productResponse.upc ?: "",
                        id = productResponse.id,
                        additionalDescription = buildDescription(productResponse),
                        shouldFetchAdditionalIngredients = !productResponse.ingredient.isNullOrEmpty(),
                        cakeData = CakeData(
                            isCakeBuilder = productResponse.isCakeBuilder,
                            isCake = productResponse.isCake
                        ),
                        legacyFreshPrice = productResponse.specialPrice?.takeIf { it.isNotEmpty() }
                            ?: productResponse.price.toString(),
                        detailedDescription = buildDetailedDescription(productResponse)
                    )
                }
            }
        }
    }

    /**
     * Builds the long and short description into a single description
     */
    private fun buildDetailedDescription(product: ProductResponse): String {
        return with(product) {
            // A null longDesc with shortDesc "Fresh" builds "\nFresh", and trim reduces that to
            // "Fresh". When shortDesc is null or empty, the result is just the trimmed longDesc,
            // or "" if that is null too.
            when {
                shortDesc.isNullOrEmpty().not() -> {
                    "${longDesc.orEmpty()}\n${shortDesc.orEmpty()}"
                }
                else -> longDesc.orEmpty()
            }.trim()
        }
    }

    /**
     * Uses the serving size, or else the calories, as the description
     */
    private fun buildDescription(product: ProductResponse): String {
        // An empty servingSize counts as missing, so calories are used instead. If both are null
        // or empty, the description is "".
        return when {
            product.servingSize.isNullOrEmpty().not() -> product.servingSize.toString()
            product.calories.isNullOrEmpty().not() -> product.calories.toString()
            else -> ""
        }
    }
    private fun buildFreshModifiers(
        product: ProductResponse
    ): List<ModifierCategory> {
        // Categories are added in a fixed order: variant picker, quantity stepper, thickness tags,
        // then weight tags. A product with none of these flags gets an empty list.
        val categories = mutableListOf<ModifierCategory>()
        val variantsGroup = product.variantGroupResponse

        // The picker needs both hasVariant and a non-null group. Its modifier id is the group
        // name, which may be empty. The variant marked isDefault starts selected.
        if (product.hasVariant && variantsGroup != null) {
            val variantGroupName = variantsGroup.name.orEmpty()
            categories.add(
                ModifierCategory(
                    id = UUID.randomUUID().toString(),
                    name = variantGroupName,
                    modifiers = listOf(
                        PickerModifierOption(
                            modifierData = ModifierData(
                                type = ModifierType.PICKER,
                                null,
                                required = true,
                                id = variantGroupName
                            ),
                            values = variantsGroup.variantsResponse.map { item ->
                                ModifierValue(
                                    value = buildVariantDescription(item),
                                    selected = item.isDefault,
                                    id = item.id
                                )
                            },
                            isFreshVariant = true
                        )
                    )
                )
            )
        }
        // The stepper runs from 1 up to the product's maxOrderAllow.
        if (product.hasQuantity) {
            categories.add(
                ModifierCategory(
                    id = UUID.randomUUID().toString(),
                    name = "Quantity",
                    modifiers = listOf(
                        StepperModifierOption(
                            modifierData = ModifierData(
                                type = ModifierType.STEPPER,
                                null,
                                required = true,
                                id = product.id
                            ),
                            values = StepperOptions(
                                min = ONE,
                                max = product.maxOrderAllow,
                                name = "Quantity"
                            )
                        )
                    )
                )
            )
        }
        // Every FreshThickness value is offered, with REGULAR preselected. The modifier id is the
        // product id, the same id the quantity stepper uses.
        if (product.hasThickness) {
            categories.add(
                ModifierCategory(
                    id = UUID.randomUUID().toString(),
                    name = "Thickness",
                    modifiers = listOf(
                        TagsModifierOption(
                            modifierData = ModifierData(
                                type = ModifierType.TAG,
                                null,
                                required = true,
                                id = product.id
                            ),
                            values = FreshThickness.values().map {
                                ModifierValue(
                                    value = it.display,
                                    selected = it == FreshThickness.REGULAR
                                )
                            }
                        )
                    )
                )
            )
        }
        // Every FreshWeights value is offered, with ONE preselected.
        if (product.hasWeight) {
            categories.add(
                ModifierCategory(
                    id = UUID.randomUUID().toString(),
                    name = "Weight",
                    modifiers = listOf(
                        TagsModifierOption(
                            modifierData = ModifierData(
                                type = ModifierType.TAG,
                                null,
                                required = true,
                                id = product.id
                            ),
                            values = FreshWeights.values().map {
                                ModifierValue(
                                    value = it.display,
                                    selected = it == FreshWeights.ONE
                                )
                            }
                        )
                    )
                )
            )
        }

        return categories
    }

    private fun buildVariantDescription(variant: VariantResponse): String {
        // Holds the bare name so it can be returned if building the priced label throws.
        val catch = variant.name
        return runCatching {
            val price = variant.specialPrice.takeIf { it.isNullOrEmpty().not() }.orElse(variant.price).toDouble()
            variant.name + " - " + price.twoDigitDollarFormat()
        }.getOrElse {
            catch
        }
    }

    /**
     * the item category list is a combination of DepartmentResponse and ProductSuccessResponse
     * We need one from DepartmentResponse and another from ProductSuccessResponse
     * to build this list of ItemCategory
     */
    private fun mapItemCategories(
        productsMap: List<Triple<DepartmentResponse, ProductSuccessResponse, Int>>
    ): List<ItemCategory> {
        // Departments whose product response has no categories are dropped. A third value of 0 or
        // less marks same-day ordering; for example, 0 is same day, while 2 shows "24+ Hours".
        return productsMap.mapNotNull { responseTriple ->
            val isSameDay = responseTriple.third <= 0
            if (responseTriple.second.categories.isNotEmpty()) {
                ItemCategory(
                    id = responseTriple.first.id,
                    itemSubCategories = mapItemSubCategory(responseTriple.second),
                    name = responseTriple.first.name,
                    leadTime = buildLeadTime(
                        responseTriple.first,
                        isSameDay
                    ),
                    canOrderSameDay = isSameDay
                )
            } else {
                null
            }
        }
    }

    /**
     * Converts the lead time and slot increment to minutes and formats the lead time range,
     * switching to hours once both ends reach an hour
     */
    private fun buildLeadTime(response: DepartmentResponse, isSameDay: Boolean): String {
        if (isSameDay.not()) return TWENTY_FOUR_HOURS
        // Both values are converted to minutes when their option matches the hour API value.
        // Otherwise they are taken as minutes.
        val slotIncrementTime: Int = response.slotIncrementTime *
            (if (response.incrementTimeOption == TimeUnit.HOUR.apiValue) SIXTY else ONE)
        var leadTime: Int = response.leadTime * (if (response.leadTimeOption == TimeUnit.HOUR.apiValue) SIXTY else ONE)
        // When the lead time is at least one slot increment, the upper end is lead plus increment;
        // otherwise it is the increment alone. For example, lead 15 and increment 30 give "15 - 30
        // Minutes".
        var maxLeadTime: Int = if (leadTime >= slotIncrementTime) slotIncrementTime + leadTime else slotIncrementTime
        val unit: String
        // These remainders are taken before the hour division below, so they keep the minutes that
        // the integer division drops.
        val leadMinutes = leadTime % SIXTY
        val maxLeadMinutes = maxLeadTime % SIXTY
        // Hours are used only when both ends reach 60. For example, lead 30 and increment 60 give
        // a maximum of 60, and the label stays "30 - 60 Minutes".
        if (leadTime >= SIXTY && maxLeadTime >= SIXTY) {
            leadTime /= SIXTY
            maxLeadTime /= SIXTY
            unit = TIME_UNIT_HOUR
        } else {
            unit = TIME_UNIT_MINUTE
        }
        // Appends the leftover minutes of each end, so lead 90 and increment 30 render
        // as "1:30 - 2 + Hours".
        if (slotIncrementTime < SIXTY && unit == TIME_UNIT_HOUR) {
            val leadText = if (leadMinutes > 0) "$leadTime:" + "%02d".format(leadMinutes) else "$leadTime"
            val maxLeadText = if (maxLeadMinutes > 0) "$maxLeadTime:" + "%02d".format(maxLeadMinutes) else "$maxLeadTime"
            return "$leadText - $maxLeadText $unit"
        }
        // An increment of an hour or more drops the leftover minutes. For example, lead 90 and
        // increment 60 give a maximum of 150, which renders as "1 - 2 + Hours".
        return "$leadTime - $maxLeadTime $unit"
    }

    private fun mapItemSubCategory(
        productsResponse: ProductSuccessResponse
    ): List<ItemSubCategory> {
        return productsResponse.categories.map { responseCategory: CategoryResponse ->
            ItemSubCategory(
                id = responseCategory.id,
                imageUrl = responseCategory.products.firstOrNull()?.let { getImageUrl(it) } ?: "",
                name = responseCategory.name
            )
        }
    }

    private fun getImageUrl(product: ProductResponse): String {
        // Falls back from the largest image size to the smallest, and returns "" when none is set.
        return product.imageLink1024 ?: product.imageLink700
            ?: product.imageLink600
            ?: product.imageLink300
            ?: product.imageLink150
            ?: ""
    }

    companion object {
        private const val SIXTY = 60
        private const val TWENTY_FOUR_HOURS = "24+ Hours"
        private const val TIME_UNIT_MINUTE = "Minutes"
        /**
         * The "+" is part of the unit, so hour labels read like "2 - 3 + Hours".
         */
        private const val TIME_UNIT_HOUR = "+ Hours"
        /**
         * Serves both as the minute multiplier and as the stepper minimum.
         */
        private const val ONE = 1
    }
}
