/*
 * Builds two departments with nested commodities and subcommodities and runs them through
 * ProductSearchResultData.getRelevantFilters and an ExpandableFiltersWithHeader list. The filter
 * tests read facets straight from the result's metadata. The expansion test converts the
 * departments with toExpandableItems and expands the header group. It then opens and closes
 * branches and checks the flattened row ids after each step.
 */
package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.service.Commodity
import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.service.SubCommodity
import com.taltelin.mobile.search.analytics.util.toExpandableItems
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The department filter of the sort and filter screen: a search offers the departments its
 * results fall in, and the filter list opens one department branch at a time.
 */
class DepartmentFilterTest {

    /**
     * Fruit has one subcommodity and Vegetables has none, so only Fruit could open a third level.
     */
    private val produce = Department(
        name = "Produce", id = "01", count = 5,
        subCategories = listOf(
            Commodity(3, "Fruit", "0101", listOf(SubCommodity(2, "Apples", "010101"))),
            Commodity(2, "Vegetables", "0102", emptyList())
        )
    )
    private val dairy = Department(
        name = "Dairy", id = "02", count = 4,
        subCategories = listOf(Commodity(4, "Milk", "0201", emptyList()))
    )
    private val result = ProductSearchResultData(
        metadata = ProductJsonWrapper.MetaData(facets = ProductJsonWrapper.Facets(departments = listOf(produce, dairy)))
    )

    @Test
    fun searchOffersTheDepartmentsOfItsResults() {
        assertEquals(listOf("Produce", "Dairy"), result.getRelevantFilters().departments.map { it.name })
    }

    @Test
    fun categorySearchOffersOnlyTheMatchingCategory() {
        // Asking for Fruit by id and name is expected to return the commodity itself in place of
        // its department, with Apples beneath it.
        val departments = result.getRelevantFilters(categoryId = "0101", categoryName = "Fruit").departments

        assertEquals(listOf("0101"), departments.map { it.id })
        assertEquals(listOf("010101"), departments.single().subCategories!!.map { it.id })
    }

    @Test
    fun openingADepartmentShowsItsCategoriesAndClosingAnotherBranch() {
        val filters = ExpandableFiltersWithHeader<ExpandableItem<DepartmentFilterData>>()
        val items = listOf(produce, dairy).toExpandableItems()
        filters.setFilters(items)
        filters.expandFilters()

        filters.expandFilter(items[0])
        // The read starts at 1, past the header row. Opening Produce puts its two commodities
        // between 01 and 02, and Apples stays hidden because only the department was opened.
        assertEquals(listOf("01", "0101", "0102", "02"), (1 until filters.count).map { filters.getOrNull(it)!!.data.id })

        // Opening Dairy leaves Produce as the one other open branch, which the list then closes.
        val others = filters.getOtherExpandedFilters(items[1])
        assertEquals(listOf(items[0]), others)
        others.forEach { filters.collapseFilter(it) }
        filters.expandFilter(items[1])
        // With Produce closed and Dairy opened, only Milk appears, under 02.
        assertEquals(listOf("01", "02", "0201"), (1 until filters.count).map { filters.getOrNull(it)!!.data.id })
    }
}
