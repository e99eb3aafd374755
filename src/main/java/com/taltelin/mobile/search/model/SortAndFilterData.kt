package com.taltelin.mobile.search.model

import android.os.Parcelable
import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.commons.service.Diet
import com.taltelin.mobile.commons.service.MoreOptions
import com.taltelin.mobile.commons.service.Nutrition
import com.taltelin.mobile.commons.service.WaysToShop
import kotlinx.parcelize.Parcelize

/**
 * The sort and filters chosen on the sort and filter screen for a search: the sort order, the
 * selected department path and the selected brands, nutrition, diets, more options and ways to shop.
 */
@Parcelize
data class SortAndFilterData(
    var sortItem: SortItem? = null,
    var departmentHierarchy: List<ItemHierarchy> = emptyList(),
    var brands: MutableList<Brand> = mutableListOf(),
    var nutritions: MutableList<Nutrition> = mutableListOf(),
    var diets: MutableList<Diet> = mutableListOf(),
    var moreOptions: MutableList<MoreOptions> = mutableListOf(),
    var waysToShop: MutableList<WaysToShop> = mutableListOf()
) : Parcelable {
    /**
     * True when any filter is chosen (the sort order alone does not filter).
     */
    fun isFiltered(): Boolean =
        departmentHierarchy.isNotEmpty() || brands.isNotEmpty() || nutritions.isNotEmpty() ||
            diets.isNotEmpty() || moreOptions.isNotEmpty() || waysToShop.isNotEmpty()
}
