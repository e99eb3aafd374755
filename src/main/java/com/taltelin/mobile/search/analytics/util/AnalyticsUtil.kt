/*
 * Turns the selected category path and SearchFilter into the strings sent with search analytics,
 * and maps integer predictive and init-app codes to analytics types. The options list and the
 * choices list check the same conditions in the same order: hierarchy first, then savings, brands,
 * nutrition, diets and more options. The options list gets one label for each active group, while
 * the choices list gets every selected value. So the two lists line up by group, not by index.
 */
package com.taltelin.mobile.search.analytics.util

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.commons.domains.SearchFilter
import com.taltelin.mobile.search.model.ItemHierarchy

object AnalyticsUtil {

    // filter options
    private const val DIET_OPTIONS = "dietary needs"
    private const val NUTRITION_OPTION = "nutrition"
    private const val BRAND_OPTION = "brands"
    private const val SAVINGS_OPTION = "savings"
    private const val MORE_OPTIONS = "more options"

    // filter choices
    private const val SAVINGS_MEGA_EVENT = "mega"
    /**
     * Fallbacks for an unselected path. The value default is used when the list is null or empty,
     * or when its last displayName is null. The level default is used only when the list is null
     * or empty.
     */
    private const val DEFAULT_DEPARTMENT_VALUE = "All Departments"
    private const val DEFAULT_DEPARTMENT_LEVEL = "Department"

    /**
     * Returns the level of the last selected [ItemHierarchy] as a string.
     */
    @JvmStatic
    fun getFilterLevel(currentSelectedFilter: List<ItemHierarchy>?): String =
        if (!currentSelectedFilter.isNullOrEmpty()) {
            // Only the last, deepest entry counts: for a two-entry path, the second entry's level
            // is turned into text with toString.
            currentSelectedFilter[currentSelectedFilter.size - 1].level.toString()
        } else {
            DEFAULT_DEPARTMENT_LEVEL
        }

    /**
     * Returns the display name of the last level selected.
     */
    @JvmStatic
    fun getFilterValue(currentSelectedFilter: List<ItemHierarchy>?): String =
        currentSelectedFilter?.lastOrNull()?.displayName
            ?: DEFAULT_DEPARTMENT_VALUE

    /**
     * Returns the list of filter options selected.
     */
    @JvmStatic
    fun getFilterOptionsList(
        itemHierarchy: List<ItemHierarchy>?,
        searchFilter: SearchFilter?
    ): List<String> = mutableListOf<String>().apply {
        // Checked separately so that an empty path adds nothing, even though getFilterLevel alone
        // would return the Department default.
        if (!itemHierarchy.isNullOrEmpty()) {
            add(getFilterLevel(itemHierarchy).removeCommas())
        }
        if (searchFilter != null) {
            if (searchFilter.isOnlyMegaEventItems) {
                add(SAVINGS_OPTION)
            }
            if (searchFilter.hasBrands()) {
                add(BRAND_OPTION)
            }
            if (searchFilter.hasNutritions()) {
                add(NUTRITION_OPTION)
            }
            if (searchFilter.hasDiets()) {
                add(DIET_OPTIONS)
            }
            if (searchFilter.hasMoreFilters()) {
                add(MORE_OPTIONS)
            }
        }
    }

    /**
     * Returns the list of filter choices selected.
     */
    @JvmStatic
    fun getFilterChoicesList(
        itemHierarchy: List<ItemHierarchy>?,
        searchFilter: SearchFilter?
    ): List<String> = mutableListOf<String>().apply {
        if (!itemHierarchy.isNullOrEmpty()) {
            add(getFilterValue(itemHierarchy).removeCommas())
        }
        if (searchFilter != null) {
            if (searchFilter.isOnlyMegaEventItems) {
                add(SAVINGS_MEGA_EVENT)
            }
            if (searchFilter.hasBrands()) {
                // Each selected brand adds its own name, so two brands give two choices here but
                // only one brands entry in the options list.
                addAll(searchFilter.brands.map { it.name.removeCommas() })
            }
            if (searchFilter.hasNutritions()) {
                addAll(searchFilter.nutritions.map { it.name.removeCommas() })
            }
            if (searchFilter.hasDiets()) {
                addAll(searchFilter.diets.map { it.name.removeCommas() })
            }
            if (searchFilter.hasMoreFilters()) {
                addAll(searchFilter.moreOptions.map { it.name.removeCommas() })
            }
        }
    }

    /**
     * Converts predictive option to scenario definitions type.
     */
    fun Int.toPredictiveOption(): AnalyticsObject.PredictiveOptionType = when (this) {
        // Codes 3 and 6, and any other unlisted code, fall back to Autocomplete, the same result
        // as code 2.
        0 -> AnalyticsObject.PredictiveOptionType.Historical
        1 -> AnalyticsObject.PredictiveOptionType.Trending
        2 -> AnalyticsObject.PredictiveOptionType.Autocomplete
        4 -> AnalyticsObject.PredictiveOptionType.WhatsNext
        5 -> AnalyticsObject.PredictiveOptionType.WhatsNextCarousel
        7 -> AnalyticsObject.PredictiveOptionType.RelatedTag
        else -> AnalyticsObject.PredictiveOptionType.Autocomplete
    }

    /**
     * Converts Init app scenario to scenario definitions type.
     */
    fun Int.toInitAppScenario(categoryName: String): AnalyticsPageName = when (this) {
        // Only code 0 uses categoryName; code 1 and every unlisted code give the search filter
        // page.
        0 -> AnalyticsPageName.Departments.CategoryPages(categoryName)
        1 -> AnalyticsPageName.Search.SearchFilter
        2 -> AnalyticsPageName.Products.ListOfProductListPages
        else -> AnalyticsPageName.Search.SearchFilter
    }
}
