/*
 * Checks the OptUP Room database in memory, without the main-thread guard. setUp stores one
 * monthly score and one order detail for L1, both dated at start. One test clears orders and then
 * scores, as sign-out does, and expects both tables to be empty. The other test deletes the score
 * and expects its order to disappear through the cascade. The database is closed after each test.
 */
package com.taltelin.mobile.optup.domain.room

import androidx.room.Room
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OptUPDatabaseTest {

    private lateinit var db: OptUPDatabase
    /**
     * A fixed instant used as the score's date and as the order's start, so the month query at
     * start.time finds the order.
     */
    private val start = Date(1_635_724_800_000L)

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OptUPDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        db.optUPScoreDao().insert(
            OptUPScoreEntity("L1", "MONTH", 70, 65, 5, start, 68, 50, 30, 20, 2, 40, start, null)
        )
        // The order ends 86,400,000 ms, which is one day, after start.
        db.optUPOrderDetailDao().insert(OrderDetailEntity("L1", start, Date(start.time + 86_400_000L), 72, 55, 25, 20, 12))
    }

    @After
    fun tearDown() = db.close()

    // The sign-out job clears orders, then scores (SignOutPreferencesManager.clearCustomerOptUPScore).
    @Test
    fun signOutClearLeavesBothTablesEmpty() = runBlocking {
        // Orders are cleared before scores, in the same order the sign-out uses.
        db.optUPOrderDetailDao().deleteAll()
        db.optUPScoreDao().deleteAll()

        assertTrue(db.optUPScoreDao().getAllOptUPScoreEntitiesList().isEmpty())
        assertTrue(db.optUPOrderDetailDao().getOrdersListForMonth("L1", start.time).isEmpty())
    }

    // Orders belong to their month's score: deleting the score removes its orders (ON DELETE CASCADE).
    @Test
    fun deletingScoreCascadesToItsOrders() = runBlocking {
        // Proves one order exists before the delete, so the empty result afterwards comes from the
        // cascade.
        assertEquals(1, db.optUPOrderDetailDao().getOrdersListForMonth("L1", start.time).size)

        db.optUPScoreDao().delete(db.optUPScoreDao().getAllOptUPScoreEntitiesList().single())

        assertTrue(db.optUPOrderDetailDao().getOrdersListForMonth("L1", start.time).isEmpty())
    }
}
