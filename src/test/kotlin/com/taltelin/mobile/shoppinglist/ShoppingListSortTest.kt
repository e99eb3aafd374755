/*
 * Checks ShoppingListSort.getEnabledOptions against a Toggles object that turns on at most
 * AisleLocations, combined with the store-maps flag.
 */
package com.taltelin.mobile.shoppinglist

import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which sort orders the list offers depends on aisle data and on the store's in-store maps.
 */
class ShoppingListSortTest {

    /**
     * Reports enabled only for AisleLocations, and only when aisles is true. Every other toggle is
     * off.
     */
    private fun toggles(aisles: Boolean) = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(aisles && toggle == Toggle.AisleLocations, null)
    }

    @Test
    fun withoutAisleDataOrMapsOnlyNameAndDepartmentSortsAreOffered() {
        // With aisles off and no maps, the result is exactly these four sorts, in this order.
        assertEquals(
            listOf(
                ShoppingListSort.ALPHABETICAL_ASC, ShoppingListSort.ALPHABETICAL_DESC,
                ShoppingListSort.CATEGORY_ASC, ShoppingListSort.CATEGORY_DESC
            ),
            ShoppingListSort.getEnabledOptions(toggles(aisles = false), doesStoreHaveMaps = false)
        )
    }

    @Test
    fun storeWithMapsAlsoOffersStoreLayoutOrder() {
        // With aisles on and maps present, every value of ShoppingListSort is offered, in
        // declaration order.
        val options = ShoppingListSort.getEnabledOptions(toggles(aisles = true), doesStoreHaveMaps = true)
        assertEquals(ShoppingListSort.values().toList(), options)
    }
}
