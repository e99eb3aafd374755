/*
 * Exercises the two weekly ad section filters through setParam, with each test wrapped in
 * runBlocking so the filters can be called as from a coroutine. The title filter matches a query
 * against an item's title, category or price text regardless of case, and it keeps every section
 * even when that section ends up empty. The category filter keeps whole sections whose ids are
 * selected. It also remembers the selection, so reapply can run it again on newer sections.
 */
package com.taltelin.mobile.circular.service.filter

import com.taltelin.mobile.circular.model.WeeklyAdAdapterItem
import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WeeklyAdItemFilterTest {

    /**
     * Only the id, category and searched text vary between items; every other constructor argument
     * is fixed, and the trailing 0 goes to the adapter item.
     */
    private fun item(id: Long, categoryId: Long, category: String, title: String, price: String?) = WeeklyAdAdapterItem(
        WeeklyAdItem(
            id, categoryId, category, null, Date(), Date(), "img", "thumb", title, price, emptyList(),
            null, true, "014", "00356", 7L, null, null, null
        ),
        0
    )

    /**
     * Section 1 holds two items, one with a null price, so a price search has to cope with a
     * missing price.
     */
    private val produce = WeeklyAdAdapterSection(
        1L, "Produce",
        listOf(item(1, 1, "Produce", "Red Apples", "2 for \$5"), item(2, 1, "Produce", "Bananas", null))
    )
    private val dairy = WeeklyAdAdapterSection(2L, "Dairy", listOf(item(3, 2, "Dairy", "Whole Milk", "\$2.99")))

    @Test
    fun searchMatchesTitleCategoryOrPriceIgnoringCase() = runBlocking {
        val filter = WeeklyAdItemTitleFilter()
        // "APPLE" matches "Red Apples" only when case is ignored, so the result is item 1.
        val byTitle = filter.setParam(listOf(produce, dairy), "APPLE")
        assertEquals(listOf(1L), byTitle.flatMap { s -> s.items.map { it.weeklyAdItem.circularItemId } })
        // Sections with no match stay, emptied.
        assertEquals(2, byTitle.size)

        // "2.99" appears only in the milk's "$2.99"; "2 for $5" does not contain it, so only item
        // 3 matches.
        val byPrice = filter.setParam(listOf(produce, dairy), "2.99")
        assertEquals(listOf(3L), byPrice.flatMap { s -> s.items.map { it.weeklyAdItem.circularItemId } })

        // No title contains "dairy", so item 3 is matched through its category name.
        val byCategory = filter.setParam(listOf(produce, dairy), "dairy")
        assertEquals(listOf(3L), byCategory.flatMap { s -> s.items.map { it.weeklyAdItem.circularItemId } })
    }

    @Test
    fun blankSearchOrEmptyCategorySelectionKeepsEverything() = runBlocking {
        val all = listOf(produce, dairy)
        // A query of only spaces counts as blank, and the input comes back equal.
        assertEquals(all, WeeklyAdItemTitleFilter().setParam(all, "  "))
        assertEquals(all, WeeklyAdItemCategoryFilter().setParam(all, emptyList()))
    }

    @Test
    fun categoryFilterKeepsWholeSectionsAndReappliesItsLastSelection() = runBlocking {
        val filter = WeeklyAdItemCategoryFilter()
        assertEquals(listOf(dairy), filter.setParam(listOf(produce, dairy), listOf(2L)))
        // The section keeps category id 2 under a new name; reapply selects by id, so the renamed
        // section is kept.
        val newer = dairy.copy(categoryName = "Dairy & Eggs")
        assertEquals(listOf(newer), filter.reapply(listOf(produce, newer)))
    }
}
