/*
 * Converts fixed filter groups with FilterGroupDataMapper.convertFromFilterGroup and flattens the
 * result. The flattened selections are then compared with the ids passed in as checked.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.search.view.model.FilterGroupDataMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The coupon filter screen reports the sub groups checked in each filter group (what the coupon
 * lists are filtered by), leaving out the "select all" rows.
 */
class CouponFilterSelectionsTest {

    /**
     * Three groups whose sub groups are all unchecked (false), so only the ids passed to the
     * mapper count as selected.
     */
    private val groups = listOf(
        FilterGroup("dairy", "Dairy", listOf(FilterSubGroup("milk", "Milk", null, false), FilterSubGroup("cheese", "Cheese", null, false))),
        FilterGroup("bakery", "Bakery", listOf(FilterSubGroup("bread", "Bread", null, false))),
        FilterGroup("frozen", "Frozen", listOf(FilterSubGroup("ice", "Ice cream", null, false)))
    )

    @Test
    fun `checked sub groups are reported by their group`() {
        // "cheese" belongs to dairy and "bread" to bakery, so those two groups are reported.
        // Frozen has nothing checked and appears only among the department names, which keep all
        // three groups in order.
        val categories = FilterGroupDataMapper().convertFromFilterGroup(groups, listOf("cheese", "bread"), null).flatten()

        assertEquals(mapOf("dairy" to listOf("cheese"), "bakery" to listOf("bread")), categories.selectedCategories)
        assertEquals(setOf("dairy", "bakery"), categories.selectedParentCategoryIds)
        assertEquals(listOf("Dairy", "Bakery", "Frozen"), categories.allDepartmentNames)
    }

    @Test
    fun `nothing checked reports no selection`() {
        // With no checked ids and "dairy" as the third argument, both the selection map and the
        // sub category list stay empty.
        val categories = FilterGroupDataMapper().convertFromFilterGroup(groups, null, "dairy").flatten()

        assertEquals(emptyMap<String, List<String>>(), categories.selectedCategories)
        assertEquals(emptyList<Any>(), categories.selectedSubcategories)
    }
}
