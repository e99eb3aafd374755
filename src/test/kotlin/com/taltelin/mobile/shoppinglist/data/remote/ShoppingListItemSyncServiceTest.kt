/*
 * Tests ShoppingListItemSyncService and its helpers with the ProductRoomMigration toggle on, so
 * pending items are read from a Room store over an in-memory database. The web service talks to a
 * TestServer whose recorded requests show whether anything was sent. An SQL-backed repository is
 * built alongside because the service constructors take one. Each test instance creates an active
 * list with no server id that holds one freeform item, so syncing it directly fails before any
 * request is made. The interactor path must absorb that failure, and the response formatter must
 * keep a weekly ad item that has no end date.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import androidx.room.Room
import com.taltelin.mobile.cart.repository.CartSyncAction
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.action.ShoppingListSyncActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListAllItems
import com.taltelin.mobile.shoppinglist.domain.ShoppingListCreateData
import com.taltelin.mobile.shoppinglist.domain.ShoppingListResponse
import com.taltelin.mobile.shoppinglist.domain.ShoppingListTime
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdsInfo
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sync service pushes a list's pending item changes; with the Room toggle on it reads them
 * from the Room store (here in memory).
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListItemSyncServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesManager(context)
    private val toggles = object : Toggles {
        // Only ProductRoomMigration reads as on, which makes the services read pending items from
        // the Room store.
        override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.ProductRoomMigration, null)
    }
    private val server = TestServer()
    private val webService = ListWebServiceAdapter(context, server.retrofit.create(ShoppingListApi::class.java))
    /**
     * The executor runs each task on the calling thread, so writes to the Room store finish before
     * the next line reads them.
     */
    private val roomStore = ShoppingListRepoImpl(
        Room.inMemoryDatabaseBuilder(context, TaltelinAppDatabase::class.java).allowMainThreadQueries().build().shoppingListDao(),
        Executor { it.run() }
    )
    /**
     * Passed to the service and the merge service; with the Room toggle on, the tests read pending
     * items from roomStore instead.
     */
    private val sqlStore = ShoppingListRepositoryImpl(
        context, ShoppingListDAO(context), ShoppingListItemDAO(context), CouponActionExecutor(), prefs, toggles
    )

    /** A list never sent to the server (no server id), holding one new item. */
    private val list = run {
        // A null shoppingListId means the list has no server id; it is read back from the store so
        // that its row id is available later.
        roomStore.addActiveList(ShoppingList(shoppingListId = null, name = "Weekly", activeList = true))
        roomStore.getActiveList().also { roomStore.addItemToList(it, FreeformShoppingListItem(name = "milk", quantity = 1)) }
    }

    /**
     * Builds a fresh service over the shared stores; shoppingListRepo and toggles are properties
     * set after construction, so they must be assigned before any sync call.
     */
    private fun service(): ShoppingListItemSyncService {
        val lafCommons = LAFCommons(prefs)
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val prefsParser = ModalityPrefsParser(lafCommons)
        val lafSelectors = LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, toggles)
        return ShoppingListItemSyncService(lafSelectors, sqlStore, webService, banner).also {
            it.shoppingListRepo = roomStore
            it.toggles = toggles
        }
    }

    /**
     * Names of the items still pending sync in the Room store; the tests use it to show that the
     * item was neither sent nor cleared.
     */
    private fun pendingNames() = roomStore.fetchShoppingItemsToSync(list).map { it.name }

    @Test
    fun listNeverSentToTheServerFailsAndKeepsItsItems() {
        // No server id yet: nothing can be synced, and the stored items are not overwritten.
        try {
            // Failing at once leaves the server untouched, which the empty server.requests
            // confirms.
            service().syncShoppingList(list, notifyItemObservers = true)
            // Reached only if no exception was thrown.
            fail("expected an ApplicationException")
        } catch (expected: ApplicationException) {
            assertTrue(server.requests.isEmpty())
            assertEquals(listOf("milk"), pendingNames())
        }
    }

    @Test
    fun listScreenSyncSwallowsAFailedItemSync() = runBlocking {
        // The list screen's sync goes through the interactor: a failed item sync must not crash it.
        val logger = object : CrashlyticsLoggerDelegate {
            // Discards logged exceptions; it only gives the CartSyncAction built for
            // SyncTimerManager a logger.
            override fun log(exception: Exception) = Unit
        }
        val mergeService = ShoppingListSyncMergeService(
            context, sqlStore, webService,
            SyncTimerManager(DefaultUserManagerComponent(prefs), CartSyncAction(context, logger), ShoppingListSyncActionExecutor(context)),
            roomStore, toggles
        )
        // The interactor combines the merge service and the item service; the test expects Unit
        // rather than the ApplicationException the direct call throws.
        val result = ShoppingListSyncInteractor(mergeService, service()).syncShoppingList(list)
        assertEquals(Unit, result)
        assertEquals(listOf("milk"), pendingNames())
    }

    @Test
    fun aWeeklyAdItemWithoutAnEndDateIsKeptFromTheSyncAnswer() {
        // A WEEKLY_AD item with a null UPC and a default ShoppingListTime, carrying no end date.
        val weeklyAd = ShoppingListAllItems(
            categoryId = "3", checked = false, comments = "", id = "item-1", name = "Apples",
            quantity = 2, type = "WEEKLY_AD", upc = null, updatedBy = "",
            weeklyAdsInfo = WeeklyAdsInfo("9", "Apples", ShoppingListTime(), "apples.png", "2 for \$5")
        )
        val answer = ShoppingListResponse(
            ShoppingListCreateData(ShoppingList(shoppingListId = "s1", name = "Weekly", shoppingListAllItems = listOf(weeklyAd)))
        )

        // Formats the server answer against the local list's row id, and the weekly ad item must
        // survive as a WeeklyAdShoppingListItem.
        val sync = SyncResponseFormatter.formatResponseToShoppingListSync(answer, list.rowId)

        assertEquals("Apples", (sync.items.single() as WeeklyAdShoppingListItem).item.title)
    }
}
