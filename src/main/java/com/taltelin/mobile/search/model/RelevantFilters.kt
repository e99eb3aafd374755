package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.commons.service.Diet
import com.taltelin.mobile.commons.service.MoreOptions
import com.taltelin.mobile.commons.service.Nutrition
import com.taltelin.mobile.commons.service.WaysToShop

/**
 * Object for containing filter options relevant to the current search, i.e. only Departments and Brands that might
 * apply to the current search are present.
 */
data class RelevantFilters(
    val departments: List<Department> = emptyList(),
    val nutritions: List<Nutrition> = emptyList(),
    val brands: List<Brand> = emptyList(),
    val sortItems: List<SortItem> = listOf(SortItem.relevance, SortItem.alphabetic),
    val actionType: FilterActionType = FilterActionType.APPLY,
    var waysToShop: List<WaysToShop> = emptyList(),
    val diets: List<Diet> = emptyList(),
    val moreOptions: List<MoreOptions> = emptyList(),
)
