package com.taltelin.mobile.util.syncmanager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The timer manager that is responsible for coordinating the starting
 * and stopping of sync operations with the cart and shopping lists.
 *
 * @param userManagerComponent Component for interaction with user related operations.
 * @param syncAction Component for syncing cart.
 * @param shoppingListSyncAction Component for syncing shopping list.
 */
@Singleton
class SyncTimerManager @Inject constructor(
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val syncAction: SyncAction,
    private val shoppingListSyncAction: ShoppingListSyncAction
) : LifecycleObserver {
    /**
     * Indicates whether a checkout from the cart has been started.
     */
    private var checkoutStarted: Boolean = false

    /**
     * An instance of the task scheduler for syncing the cart.
     */
    private var cartTimer: Timer? = Timer()

    /**
     * An instance of the scheduled `cartTimer` task.
     */
    private var cartTimerTask: TimerTask? = null

    /**
     * Indicates if the cart is in an automatic sync schedule mode.
     */
    private var cartScheduled: Boolean = false

    /**
     * An instance of the list scheduler for syncing the active shopping list.
     */
    private var listTimer: Timer? = Timer()

    /**
     * An instance of the scheduled `listTimer` task.
     */
    private var listTimerTask: TimerTask? = null

    /**
     * Indicates if the [listTimer] is in an active sync schedule.
     */
    private var listScheduled = false

    /**
     * Tasks are prebuilt so the first schedule call reuses them; a cancelled TimerTask cannot be
     * scheduled again, so the stop methods null them out to force a rebuild.
     */
    init {
        cartTimerTask = buildCartTimerTask()
        listTimerTask = buildListTimerTask()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun applicationStarted() {
        // Cleared first because the cart sync path skips work while this flag is set.
        appInBackground = false
        // A checkout in progress keeps automatic cart sync paused until stopCheckoutFlow.
        if (!checkoutStarted) {
            scheduleCartAutomaticSync()
        }
        syncAllListWrapper()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun applicationStopped() {
        appInBackground = true
        // Stopping the timer before the background sync keeps a pending timer run from racing with
        // it.
        stopCartScheduledSync()
        syncCartInBackground()
        stopActiveListScheduler()
        // Passing true bypasses the background check, since appInBackground was just set.
        syncActiveShoppingList(true)
    }

    /**
     * Syncs the cart in the get basket mode.
     *
     * @param startCartScheduler Defines if the cart scheduler should be started
     * after syncing the cart.
     */
    fun getCartBasket(startCartScheduler: Boolean = false) {
        syncAction.getBasket(startCartScheduler)
    }

    /**
     * Triggers and schedules the cart for its next sync operation.
     */
    fun startCartSyncImmediately() {
        // Unauthenticated users get no sync and no timer restart.
        if (userManagerComponent.isAuthenticated) {
            syncCart(true)
        }
    }

    /**
     * Stops any operation that is scheduled for syncing the cart.
     */
    fun stopCartScheduledSync() {
        cartScheduled = false
        // A cancelled Timer cannot accept new tasks, so it is dropped and recreated on the next
        // schedule.
        cartTimer?.cancel()
        cartTimerTask?.cancel()
        cartTimerTask = null
        cartTimer?.purge()
        cartTimer = null
    }

    /**
     * Starts the cart job for syncing the cart if there is any update.
     */
    fun syncCartIfThereIsUpdates() {
        if (userManagerComponent.isAuthenticated) {
            syncAction.syncCartIfThereIsUpdates()
        }
    }

    /**
     * Schedules the cart sync operation to continuously get triggered
     * at every specific period of time.
     */
    @Synchronized
    fun scheduleCartAutomaticSync() {
        // The cartScheduled flag makes repeated calls no-ops until stopCartScheduledSync resets
        // it.
        if (userManagerComponent.isAuthenticated &&
            !cartScheduled
        ) {
            cartScheduled = true

            if (cartTimer == null) {
                cartTimer = Timer()
            }

            (cartTimerTask ?: buildCartTimerTask())
                .apply {
                    cartTimerTask = this
                    // Starts now and repeats every CART_TIMER ms (30 seconds).
                    cartTimer?.schedule(this, Date(), CART_TIMER)
                }
        }
    }

    /**
     * Stops the automatic sync operation of the cart.
     */
    fun startCheckoutFlow() {
        checkoutStarted = true
        stopCartScheduledSync()
    }

    /**
     * Resumes the automatic sync operation of the cart.
     */
    fun stopCheckoutFlow() {
        checkoutStarted = false
        scheduleCartAutomaticSync()
    }

    /**
     * Starts the cart job for syncing the cart, unless the app is in the background.
     *
     * @param forcedSync If this is true then the cart timer is restarted and the sync is forced.
     */
    private fun syncCart(forcedSync: Boolean = false) {
        if (!appInBackground) {
            if (forcedSync && !checkoutStarted) {
                // The old timer is cancelled and replaced so the next periodic run is counted from
                // this forced sync.
                cartTimer?.cancel()
                cartTimer = Timer().apply {
                    // This task is not stored in cartTimerTask, so stopCartScheduledSync cancels
                    // it only through cancelling the timer.
                    schedule(buildCartTimerTask(), Date(), CART_TIMER)
                }
            }
            syncAction.syncCart(forcedSync)
        }
    }

    /**
     * Triggers the background cart sync operation if the user is authenticated and
     * there is no checkout flow started.
     */
    private fun syncCartInBackground() {
        if (userManagerComponent.isAuthenticated &&
            !checkoutStarted
        ) {
            syncAction.syncCartInBackground()
        }
    }

    /**
     * Builds the cart sync timer operation.
     *
     * @return a scheduling operation to be performed on the configured timer repetition period.
     */
    private fun buildCartTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Timer callbacks run on the timer thread and skip the sync while the app is in
                // the background.
                syncCart()
            }
        }
    }

    /**
     * Builds the sync timer operation to execute the sync of the user's active list.
     *
     * @return a scheduled operation to be triggered at a specific interval.
     */
    private fun buildListTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                syncActiveShoppingList()
            }
        }
    }

    /**
     * Wrapper function to sync all the shopping lists
     *
     * @param shouldClearList Flag that indicates whether
     * the observed list should be removed before syncing.
     */
    fun syncAllListWrapper(shouldClearList: Boolean = false) =
        syncAllShoppingLists(
            scheduleActiveListSync = true,
            forceActiveListSync = false,
            shouldClearList = shouldClearList
        )

    /**
     * Syncs all the lists that a user has.
     *
     * @param scheduleActiveListSync if is set as true schedules the active list sync.
     * @param forceActiveListSync if is set as true the current cart from active list is synced.
     * @param shouldClearList if is set as true the active list is cleared before refreshing it.
     */
    private fun syncAllShoppingLists(
        scheduleActiveListSync: Boolean,
        forceActiveListSync: Boolean,
        shouldClearList: Boolean
    ) {
        if (userManagerComponent.isAuthenticated) {
            shoppingListSyncAction.syncAllLists(
                scheduleActiveListSync,
                forceActiveListSync,
                shouldClearList
            )
        }
    }

    /**
     * Sets up a synchronized [listTimer] sync schedule that dispatches at [LIST_TIMER] intervals.
     */
    @Synchronized
    fun scheduleActiveListSync() {
        // Same guard as the cart: scheduling happens once until stopActiveListScheduler clears
        // listScheduled.
        if (userManagerComponent.isAuthenticated &&
            !listScheduled
        ) {
            listScheduled = true

            if (listTimer == null) {
                listTimer = Timer()
            }

            (listTimerTask ?: buildListTimerTask())
                .apply {
                    listTimerTask = this
                    // Starts now and repeats every LIST_TIMER ms (90 seconds).
                    listTimer?.schedule(this, Date(), LIST_TIMER)
                }
        }
    }

    /**
     * Cancels the active list sync schedule and releases the [listTimer].
     */
    fun stopActiveListScheduler() {
        listScheduled = false
        listTimer?.cancel()
        listTimerTask?.cancel()
        listTimerTask = null
        listTimer?.purge()
        listTimer = null
    }

    /**
     * Syncs the user's active list.
     *
     * If [forceInBackground] is set to `true` then it does not care if the app is in the background.
     *
     * @param forceInBackground If this is true then the sync will happen regardless of whether
     * the app is in the background or not.
     */
    @Synchronized
    fun syncActiveShoppingList(forceInBackground: Boolean = false) {
        // Synchronized because timer threads and lifecycle callbacks can call this at the same
        // time.
        if (userManagerComponent.isAuthenticated && (forceInBackground || !appInBackground)) {
            shoppingListSyncAction.syncActiveList()
        }
    }

    /**
     * Represents the main component for executing the sync cart operations.
     */
    interface SyncAction {
        /**
         * Syncs the cart in the get basket mode.
         *
         * @param startCartScheduler Defines if the cart scheduler should be started
         * after syncing the cart.
         */
        fun getBasket(startCartScheduler: Boolean)

        /**
         * Syncs the cart.
         *
         * @param forceRefresh if this parameter is set as true the cart will be
         * synced regardless if the cart has changed or not.
         */
        fun syncCart(forceRefresh: Boolean)

        /**
         * Syncs the cart if there is any update.
         */
        fun syncCartIfThereIsUpdates()

        /**
         * Syncs the cart while the application is in the background.
         */
        fun syncCartInBackground()
    }

    companion object {
        /**
         * Starts true so nothing syncs before the first ON_START; it is shared process-wide
         * through the companion object.
         */
        var appInBackground = true
        private const val CART_TIMER = 30000L
        private const val LIST_TIMER = 90000L
    }
}
