/*
 * Exercises ShoppingListInteractor against an in-memory Room database, with a Toggles object that
 * turns on only ProductRoomMigration, so the interactor works on roomStore. The older repository
 * and the web-service interactor are also passed in; the web one is built on TestServer's
 * retrofit. Tests seed lists through dao directly and read results back through roomStore, whose
 * executor runs work on the calling thread. A new interactor is built before each test.
 */
package com.taltelin.mobile.shoppinglist

import androidx.room.Room
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.data.remote.ListWebServiceAdapter
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The list screens go through [ShoppingListInteractor]; with the Room migration toggle on it
 * works on the Room store, which here keeps lists and items in memory.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListInteractorTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the tests query on their own thread, including inside
     * runBlocking. JUnit creates a new test instance, and so a new empty database, for each test.
     */
    private val dao = Room.inMemoryDatabaseBuilder(context, TaltelinAppDatabase::class.java)
        .allowMainThreadQueries().build().shoppingListDao()
    /**
     * Executor { it.run() } runs each write inline, so the assertion right after a call already
     * sees its effect.
     */
    private val roomStore = ShoppingListRepoImpl(dao, Executor { it.run() })

    private val roomToggles = object : Toggles {
        // Reports enabled only for ProductRoomMigration. Every other toggle is off, with null as
        // its second value.
        override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.ProductRoomMigration, null)
    }

    private lateinit var interactor: ShoppingListInteractor

    @Before
    fun setUp() {
        // Rebuilt before each test, so no interactor state carries over between tests.
        interactor = ShoppingListInteractor(
            ShoppingListRepositoryImpl(
                context, ShoppingListDAO(context), ShoppingListItemDAO(context), CouponActionExecutor(),
                SharedPreferencesManager(context), roomToggles
            ),
            ShoppingListWebServiceInteractor(
                ListWebServiceAdapter(context, TestServer().retrofit.create(ShoppingListApi::class.java))
            ),
            roomStore,
            roomToggles
        )
    }

    @Test
    fun itemAddedChangedAndRemovedIsMarkedForTheNextSync() = runBlocking {
        // Adds an active list first, because the item is tied to the active list's rowId below.
        dao.addActiveList(ShoppingList(shoppingListId = "list-1", name = "Weekly"))
        val milk = FreeformShoppingListItem(name = "milk", quantity = 1).apply {
            id = 7
            // Sets listId to the active list's rowId, so the item counts toward
            // getActiveShoppingListItemCount.
            listId = roomStore.getActiveShoppingList().rowId
        }

        // Creating the item marks it ADD, and the count becomes 1, its quantity.
        interactor.createShoppingListItem(milk)
        assertEquals(1, roomStore.getActiveShoppingListItemCount())
        assertEquals(ShoppingListItemSyncAction.ADD, milk.syncAction)

        // Not on the server yet, so a quantity change keeps it an ADD.
        interactor.updateItemQuantity(milk, 3)
        // The count follows the item's quantity and not the number of rows: one item with quantity
        // 3 gives 3.
        assertEquals(3, roomStore.getActiveShoppingListItemCount())
        assertEquals(ShoppingListItemSyncAction.ADD, milk.syncAction)

        interactor.deleteItem(milk)
        // After the delete, the count is 0 and the item is marked DELETE, so the next sync can
        // send the removal.
        assertEquals(0, roomStore.getActiveShoppingListItemCount())
        assertEquals(ShoppingListItemSyncAction.DELETE, milk.syncAction)
    }

    @Test
    fun onlyAddingToAListWithNoListsAsksForANewList() = runBlocking {
        // With no lists yet, only a list increment asks for a new list. A cart increment does not.
        assertTrue(interactor.shouldListBeCreated(ItemAction.LIST_INCREMENT))
        assertFalse(interactor.shouldListBeCreated(ItemAction.CART_INCREMENT))

        dao.addActiveList(ShoppingList(shoppingListId = "list-1", name = "Weekly"))
        // Once a list exists, a list increment no longer asks for one, and the interactor counts
        // that one list.
        assertFalse(interactor.shouldListBeCreated(ItemAction.LIST_INCREMENT))
        assertEquals(1, interactor.getNumberOfLists())
    }

    @Test
    fun runningTotalCountsEveryItemButPricesOnlyProducts() {
        // Quantities 2 and 1 add up to totalQty 3. Neither item is a product, so nothing is priced
        // and the price is 0.0.
        val total = interactor.computeRunningTotal(
            listOf(FreeformShoppingListItem(name = "eggs", quantity = 2), FreeformShoppingListItem(name = "jam", quantity = 1)),
            com.taltelin.mobile.modality.ModalityType.defaultModalityType
        )
        assertEquals(3, total.totalQty)
        // The expected price is formatted with the same default currency format, so the check
        // holds in any locale the test runs under.
        assertEquals(java.text.NumberFormat.getCurrencyInstance().format(0.0), total.displayPrice)
    }
}
