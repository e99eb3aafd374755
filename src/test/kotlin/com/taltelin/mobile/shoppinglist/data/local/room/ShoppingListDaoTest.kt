/*
 * Runs the real TaltelinAppDatabase in memory for each test and exercises its shopping list DAO
 * directly. A fresh database per test, closed afterwards, means no rows carry over from one test
 * to the next. The tests cover these rules: only one list is active at a time; a default list is
 * created when none exists; rows marked for deletion are hidden from item reads but still counted.
 * They also cover weekly ad items surviving a round trip through the entity, and the
 * insert-and-return call.
 */
package com.taltelin.mobile.shoppinglist.data.local.room

import androidx.room.Room
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's shopping list database (TaltelinAppDatabase and its shopping list DAO) on an in-memory
 * SQLite database.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDaoTest {

    /**
     * lateinit because the database is built in setUp; reading it before that throws.
     */
    private lateinit var database: TaltelinAppDatabase
    private lateinit var dao: ShoppingListDao

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(),
            TaltelinAppDatabase::class.java
        ).allowMainThreadQueries().build()
        dao = database.shoppingListDao()
    }

    @After
    fun tearDown() {
        // Closing releases the in-memory database along with its contents.
        database.close()
    }

    @Test
    fun addActiveListLeavesTheNewListTheOnlyActiveOne() {
        dao.addActiveList(ShoppingList(shoppingListId = "a", name = "Weekly"))
        // Adding "b" as active must clear the active flag on "a", so getActiveList returns the
        // later list.
        dao.addActiveList(ShoppingList(shoppingListId = "b", name = "Party"))

        assertEquals("Party", dao.getActiveList()?.name)
        assertFalse(dao.getShoppingList("a")!!.activeList)
    }

    @Test
    fun updateActiveListOnAnEmptyTableCreatesAnActiveDefaultList() {
        // Called on an empty table, it creates one list flagged both active and default.
        dao.updateActiveList()

        val lists = dao.getAllShoppingList()
        assertEquals(1, lists.size)
        assertTrue(lists[0].activeList && lists[0].defaultList)
    }

    @Test
    fun itemsMarkedForDeletionAreLeftOutAndWeeklyAdItemsReadBack() {
        val listId = 7L
        // A weekly ad projection whose circularId 9, divisionNumber "014" and storeNumber "00352"
        // are expected back joined as the weeklyAdId "9:014:00352".
        val weeklyAd = ShoppingListWeeklyAdProjection(
            circularItemId = 42, categoryId = 3, categoryName = "Produce", description = null,
            endDate = Date(2_000), startDate = Date(1_000), imageFile = "i", thumbnailFile = "t",
            title = "Apples", priceString = "2 for \$5", upcs = listOf("0001", "0002"),
            relevanceScore = null, canBeAddedToList = true, divisionNumber = "014",
            storeNumber = "00352", circularId = 9
        )
        // Converted to an entity through the item's own mapping, so reading it back checks the
        // mapping in both directions.
        dao.insertItem(WeeklyAdShoppingListItem(weeklyAd, listId = listId, quantity = 2).toShoppingListItemEntity())
        // A freeform row with quantity 5 whose sync action is DELETE; it must not appear among the
        // active list's items.
        dao.insertItem(
            ShoppingListItemEntity(
                listItemId = null, listId = listId, quantity = 5, specialInstructions = null,
                itemReferenceId = "milk", isChecked = false,
                syncAction = ShoppingListItemSyncAction.DELETE.value,
                shoppingListItemType = ShoppingListItemType.FREEFORM.value, categoryName = "Dairy",
                categoryId = "1", name = "milk", weeklyAdItem = null
            )
        )

        // Only the weekly ad row comes back, with its upcs list and end date as written.
        val items = dao.getAllItemsInActiveList(listId).map { it.toShoppingListItem() }

        assertEquals(1, items.size)
        val item = items[0] as WeeklyAdShoppingListItem
        assertEquals(listOf("0001", "0002"), item.item.upcs)
        assertEquals(Date(2_000), item.item.endDate)
        assertEquals("9:014:00352", item.item.weeklyAdId)
        // The count sums every row of the list, including the one marked for deletion.
        assertEquals(7, dao.getListItemsCountBlocking(listId))
    }

    @Test
    fun anItemAddedToAListWithOtherItemsIsTheOneReturned() = runBlocking {
        // Local builder for a freeform row in list 7 with sync action ADD that differs only by
        // name.
        fun item(name: String) = ShoppingListItemEntity(
            listItemId = null, listId = 7L, quantity = 1, specialInstructions = null,
            itemReferenceId = name, isChecked = false,
            syncAction = ShoppingListItemSyncAction.ADD.value,
            shoppingListItemType = ShoppingListItemType.FREEFORM.value, categoryName = "Dairy",
            categoryId = "1", name = name, weeklyAdItem = null
        )
        dao.insertItem(item("milk"))

        // With "milk" already in list 7, the returned row must be the one just inserted rather
        // than another row of the list.
        val returned = dao.insertShoppingListItemAndReturn(item("butter"))

        assertEquals("butter", returned?.toShoppingListItem()?.name)
    }
}
