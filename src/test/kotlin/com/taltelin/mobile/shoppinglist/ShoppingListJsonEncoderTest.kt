/*
 * Checks ShoppingListJsonEncoder.formatJsonData and WeeklyAdShoppingListItem.treatAsFreeform as
 * plain JVM tests without Android. adItem builds a weekly-ad item whose end date is the only value
 * the tests vary.
 */
package com.taltelin.mobile.shoppinglist

import com.taltelin.mobile.shoppinglist.data.remote.json.ShoppingListJsonEncoder
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What the list sync sends to the server for the items of a list.
 */
class ShoppingListJsonEncoderTest {

    /**
     * Only the end date changes between calls. The last argument, 42L, is the value the first test
     * expects back as the ad's circular.
     */
    private fun adItem(endDate: Date) = WeeklyAdShoppingListItem(
        ShoppingListWeeklyAdProjection(
            7L, 3L, "Dairy", null, endDate, Date(0), "img", "thumb", "Cheese", "2/\$5",
            listOf(), null, true, "014", "00352", 42L
        )
    )

    @Test
    fun deletedItemsAreSentWithQuantityZeroAndEachTypeKeepsItsKind() {
        val removed = FreeformShoppingListItem(name = "milk", quantity = 4,
            syncAction = ShoppingListItemSyncAction.DELETE)
        // Ends one day from now (86,400,000 ms), so the ad is still active when encoded.
        val ad = adItem(Date(System.currentTimeMillis() + 86_400_000L))

        val body = ShoppingListJsonEncoder.formatJsonData(
            listOf(removed, ad), ShoppingList(shoppingListId = "list-1", name = "Weekly", versionKey = null)
        )

        // A null versionKey on the list is sent as an empty string.
        assertEquals("", body.versionKey)
        // Items are destructured in input order, so the first is the milk and the second is the
        // ad.
        val (sentMilk, sentAd) = body.shoppingListAllItems
        // A DELETE item is sent with quantity 0 in place of its stored 4.
        assertEquals(0, sentMilk.quantity)
        assertEquals("CUSTOMER_DEFINED", sentMilk.type)
        assertEquals("WEEKLY_AD", sentAd.type)
        // The ad item is sent with quantity 1, and its type and circular are kept.
        assertEquals(1, sentAd.quantity)
        assertEquals("42", sentAd.weeklyAdsInfo?.circular)
    }

    @Test
    fun endedWeeklyAdItemIsShownAsAPlainEntry() {
        // An ad that ended one second ago is treated as free-form, while one ending tomorrow is
        // not.
        assertTrue(adItem(Date(System.currentTimeMillis() - 1000L)).treatAsFreeform())
        assertFalse(adItem(Date(System.currentTimeMillis() + 86_400_000L)).treatAsFreeform())
    }
}
