/*
 * Small search helpers: text cleanup for analytics, conversion of a department tree into nested
 * expandable items, URL choice by environment, filter facet removal, change-only LiveData
 * observation, and mapping of predictive option types to the analytics definitions. None of them
 * keeps state of its own. The only exception is observeForChange, which keeps its last seen value
 * in a closure for each call.
 */
package com.taltelin.mobile.search.analytics.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.search.model.CategoryLevel
import com.taltelin.mobile.search.model.DepartmentFilterData
import com.taltelin.mobile.search.model.ExpandableItem
import com.taltelin.mobile.util.app.ApplicationEnvironment

/**
 * String extension function to remove commas.
 */
fun String.removeCommas() = this.replace(",", "")

/**
 * Builds at most three levels: each department, its subCategories, and their subCommodities, each
 * tagged with the matching CategoryLevel id. A null subCategories or subCommodities list leaves
 * children null rather than empty. The deepest level is given no children argument.
 */
fun List<Department>.toExpandableItems(): MutableList<ExpandableItem<DepartmentFilterData>> = map { department ->
    ExpandableItem(
        item = DepartmentFilterData(department),
        level = CategoryLevel.DEPARTMENT.id,
        children = department.subCategories?.map { category ->
            ExpandableItem(
                item = DepartmentFilterData(category),
                level = CategoryLevel.CATEGORY.id,
                children = category.subCommodities?.map { subCommodity ->
                    ExpandableItem(
                        item = DepartmentFilterData(subCommodity),
                        level = CategoryLevel.SUB_CATEGORY.id
                    )
                }
            )
        }
    )
}.toMutableList()

/**
 * Helper method to get Empathy Tagging URL based on app environment.
 */
fun ApplicationEnvironment.getEmpathyTaggingUrl(): String = when (name) {
    "Production" -> Constants.EMPATHY_TAGGING_URL_PROD
    "Stage" -> Constants.EMPATHY_TAGGING_URL_STAGE
    "Test", "Development" -> Constants.EMPATHY_TAGGING_URL_TEST
    else -> Constants.EMPATHY_TAGGING_URL_TEST
}

/**
 * Helper method to remove [FilterFacet] item from the list
 */
fun MutableList<out FilterFacet>.removeFilterFacet(item: FilterFacet) {
    // Matches by facet name, so every entry that shares the name is removed, not just the given
    // instance.
    removeAll { it.getFacetName() == item.getFacetName() }
}

/**
 * Triggers a callback if value has changed from current value.
 */
fun <T> LiveData<T>.observeForChange(owner: LifecycleOwner, observer: Observer<T>) {
    // Seeded with the current value, so when LiveData delivers that same value again on observe,
    // the callback does not fire. Only a value that differs by equals is passed on, and it then
    // becomes the new baseline.
    var previousValue: T? = value
    observe(owner) {
        if (previousValue != it) {
            previousValue = it
            observer.onChanged(it)
        }
    }
}

/**
 * Returns null if list is empty otherwise returns size of the list
 */
fun <T> List<T>.getSizeOrNull() = if (this.isEmpty()) null else this.size

/**
 * Any PredictiveOptionType subtype not listed maps to null, so callers must handle a missing
 * option.
 */
fun AnalyticsObject.PredictiveOptionType.toPredictiveOption(): InternalSearchSearch.PredictiveOption? =
    when (this) {
        is AnalyticsObject.PredictiveOptionType.Autocomplete -> InternalSearchSearch.PredictiveOption.Autocomplete
        is AnalyticsObject.PredictiveOptionType.Historical -> InternalSearchSearch.PredictiveOption.Historical
        is AnalyticsObject.PredictiveOptionType.Trending -> InternalSearchSearch.PredictiveOption.Trending
        is AnalyticsObject.PredictiveOptionType.WhatsNext -> InternalSearchSearch.PredictiveOption.WhatsNext
        is AnalyticsObject.PredictiveOptionType.RelatedTag -> InternalSearchSearch.PredictiveOption.RelatedTag
        is AnalyticsObject.PredictiveOptionType.WhatsNextCarousel -> InternalSearchSearch.PredictiveOption.WhatsNextCarousel
        is AnalyticsObject.PredictiveOptionType.Substitution -> InternalSearchSearch.PredictiveOption.Substitution
        else -> null
    }
