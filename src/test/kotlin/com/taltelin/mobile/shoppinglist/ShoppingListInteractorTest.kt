package com.taltelin.mobile.shoppinglist

import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.data.remote.ListWebServiceAdapter
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.lang.reflect.Proxy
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

    private val lists = mutableListOf<ShoppingList>()
    private val items = mutableListOf<ShoppingListItem>()
    private val deleted = mutableListOf<ShoppingListItem>()

    /** Only the Room store's calls that the interactor makes are answered. */
    private val roomStore = Proxy.newProxyInstance(
        ShoppingListRepo::class.java.classLoader, arrayOf(ShoppingListRepo::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getAllLists" -> lists.toList()
            "getActiveShoppingList" -> lists.firstOrNull { it.activeList }
            "createShoppingListItem" -> { items.add(args[0] as ShoppingListItem); Unit }
            "updateShoppingListItem" -> Unit
            "deleteShoppingListItem" -> { deleted.add(args[0] as ShoppingListItem); Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ShoppingListRepo

    private val sqlStore = Proxy.newProxyInstance(
        ShoppingListRepository::class.java.classLoader, arrayOf(ShoppingListRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ShoppingListRepository

    private val api = Proxy.newProxyInstance(
        ShoppingListApi::class.java.classLoader, arrayOf(ShoppingListApi::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ShoppingListApi

    private val roomToggles = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.ProductRoomMigration, null)
    }

    private lateinit var interactor: ShoppingListInteractor

    @Before
    fun setUp() {
        interactor = ShoppingListInteractor(
            sqlStore,
            ShoppingListWebServiceInteractor(ListWebServiceAdapter(RuntimeEnvironment.getApplication(), api)),
            roomStore,
            roomToggles
        )
    }

    @Test
    fun itemAddedChangedAndRemovedIsMarkedForTheNextSync() = runBlocking {
        lists.add(ShoppingList(shoppingListId = "list-1", name = "Weekly", activeList = true))
        val milk = FreeformShoppingListItem(name = "milk", quantity = 1)

        interactor.createShoppingListItem(milk)
        assertEquals(listOf<ShoppingListItem>(milk), items)
        assertEquals(ShoppingListItemSyncAction.ADD, milk.syncAction)

        // Not on the server yet, so a quantity change keeps it an ADD.
        interactor.updateItemQuantity(milk, 3)
        assertEquals(3, milk.quantity)
        assertEquals(ShoppingListItemSyncAction.ADD, milk.syncAction)

        interactor.deleteItem(milk)
        assertEquals(listOf<ShoppingListItem>(milk), deleted)
        assertEquals(ShoppingListItemSyncAction.DELETE, milk.syncAction)
    }

    @Test
    fun syncedItemChangeBecomesAnUpdate() = runBlocking {
        val bread = FreeformShoppingListItem(name = "bread", quantity = 1)
        interactor.updateItemQuantity(bread, 2)
        assertEquals(ShoppingListItemSyncAction.UPDATE, bread.syncAction)
    }

    @Test
    fun onlyAddingToAListWithNoListsAsksForANewList() = runBlocking {
        assertTrue(interactor.shouldListBeCreated(ItemAction.LIST_INCREMENT))
        assertFalse(interactor.shouldListBeCreated(ItemAction.CART_INCREMENT))

        lists.add(ShoppingList(shoppingListId = "list-1", name = "Weekly", activeList = true))
        assertFalse(interactor.shouldListBeCreated(ItemAction.LIST_INCREMENT))
        assertEquals(1, interactor.getNumberOfLists())
    }

    @Test
    fun runningTotalCountsEveryItemButPricesOnlyProducts() {
        val total = interactor.computeRunningTotal(
            listOf(FreeformShoppingListItem(name = "eggs", quantity = 2), FreeformShoppingListItem(name = "jam", quantity = 1)),
            com.taltelin.mobile.modality.ModalityType.defaultModalityType
        )
        assertEquals(3, total.totalQty)
        assertEquals(java.text.NumberFormat.getCurrencyInstance().format(0.0), total.displayPrice)
    }
}
