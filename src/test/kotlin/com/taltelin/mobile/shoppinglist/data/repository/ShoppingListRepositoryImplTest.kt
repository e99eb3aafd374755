/*
 * Tests the SQL-backed ShoppingListRepositoryImpl with every toggle off, checking which items the
 * next sync sends and with which action. Its DAOs reach storage through a content provider that
 * reads the app context. So the test runs BannerApplication, loads it lazily, starts AppBackend
 * before each test and stops it after. Two rules are checked. An item with a server listItemId is
 * not pending until it changes, after which it goes out as UPDATE. An item created with ADD stays
 * ADD after edits or after checking all items.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The SQL store of the lists (the Room toggle off): which item changes the next sync sends. Its
 * content provider reads the app's context, so the app's application runs (against the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShoppingListRepositoryImplTest {

    @Before
    fun start() {
        AppBackend.start()
    }

    @After
    fun stop() = AppBackend.stop()

    /**
     * Lazy so the application is first requested inside a test, after start has run.
     */
    private val context by lazy { RuntimeEnvironment.getApplication() }
    private val toggles = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(false, null)
    }
    /**
     * Lazy for the same reason, since the DAOs need the application context.
     */
    private val store by lazy {
        ShoppingListRepositoryImpl(
            context, ShoppingListDAO(context), ShoppingListItemDAO(context), CouponActionExecutor(),
            SharedPreferencesManager(context), toggles
        )
    }

    @Test
    fun aChangedItemTheServerHasIsSentWithTheNextSyncAndANewOneStaysAnAdd() {
        val list = store.addShoppingList(ShoppingList(shoppingListId = "list-1", name = "My List", activeList = true))
        val towels = FreeformShoppingListItem(name = "Paper towels", quantity = 1, listItemId = "item-3")
        // The row id returned by addItemToList becomes the item's id, so later updateItem calls
        // address the stored row; a null return fails the test.
        towels.id = store.addItemToList(list, towels)!!.toInt()
        val milk = FreeformShoppingListItem(name = "Milk", quantity = 1, syncAction = ShoppingListItemSyncAction.ADD)
        milk.id = store.addItemToList(list, milk)!!.toInt()
        // "item-3" already has a server id and has not changed, so only the ADD item is pending.
        assertEquals(listOf("Milk"), store.fetchItemsToSync(list, "", "").map { it.name })

        // Checking the item the server knows turns it into a pending UPDATE that carries isChecked
        // true.
        store.updateItem(towels.apply { isChecked = true })
        // Raising the new item's quantity to 2 keeps it an ADD, and the new quantity goes with it.
        store.updateItem(milk.apply { quantity = 2 })

        val pending = store.fetchItemsToSync(list, "", "").associateBy { it.name }
        assertEquals(ShoppingListItemSyncAction.UPDATE, pending.getValue("Paper towels").syncAction)
        assertTrue(pending.getValue("Paper towels").isChecked)
        assertEquals(ShoppingListItemSyncAction.ADD, pending.getValue("Milk").syncAction)
        assertEquals(2, pending.getValue("Milk").quantity)
    }

    @Test
    fun checkingAllItemsKeepsANewItemAnAdd() {
        val list = store.addShoppingList(ShoppingList(shoppingListId = "list-1", name = "My List", activeList = true))
        store.addItemToList(list, FreeformShoppingListItem(name = "Paper towels", quantity = 1, listItemId = "item-3"))
        store.addItemToList(list, FreeformShoppingListItem(name = "Milk", quantity = 1, syncAction = ShoppingListItemSyncAction.ADD))

        // Checks every item of the list in one call; the known item becomes UPDATE, the new one
        // stays ADD, and both are checked.
        store.checkAllItems(list)

        val pending = store.fetchItemsToSync(list, "", "").associateBy { it.name }
        assertEquals(ShoppingListItemSyncAction.UPDATE, pending.getValue("Paper towels").syncAction)
        assertEquals(ShoppingListItemSyncAction.ADD, pending.getValue("Milk").syncAction)
        assertTrue(pending.values.all { it.isChecked })
    }
}
