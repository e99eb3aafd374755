/*
 * Builds TrackerStepMapper on an OrderStateMapper that reads a real CheckInPreferences and a
 * Toggles that always reports off, then maps pickupPurchase values with window starts relative to
 * now. Each result is a list of PickupTrackerStep values; the tests check each step's state, its
 * primary action and whether that action is enabled. A check-in saved in the preferences before
 * mapping turns the ready step into its ImHere variant.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker

import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pickupPurchase
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.PickupTrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStepState
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order tracker of a pending pickup order, as the purchase details list builds it: a
 * [PurchaseDetails] through [OrderStateMapper] into [TrackerStepMapper].
 */
@RunWith(RobolectricTestRunner::class)
class TrackerStepMapperTest {

    private lateinit var checkInPrefs: CheckInPreferences
    private lateinit var mapper: TrackerStepMapper

    /**
     * Every toggle reads as disabled, so the tracker is built without toggle-gated behaviour.
     */
    private val toggles = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(false, null)
    }

    @Before
    fun setUp() {
        // New preferences and a new mapper are built before each test, so no check-in carries over
        // from an earlier test.
        checkInPrefs = CheckInPreferences(RuntimeEnvironment.getApplication())
        mapper = TrackerStepMapper(OrderStateMapper(checkInPrefs, toggles))
    }

    @Test
    fun `a pickup order days ahead is placed and can still be modified`() {
        // A window three days ahead, so the order has only been placed.
        val steps = mapper.fromPurchaseDetails(pickupPurchase(ZonedDateTime.now().plusDays(3)))

        // Four steps: index 0 is Placed, index 2 is Ready and index 3 is Completed; index 1 is not
        // checked here.
        assertEquals(4, steps.size)
        // The cast fails the test if the first step is not Placed.
        val placed = steps[0] as PickupTrackerStep.Placed
        assertEquals(TrackerStepState.Current, placed.stepState)
        assertEquals(PendingOrderAction.ModifyEnabled, placed.primaryAction)
        // The ready step is still ahead, so its check-in actions are not enabled yet.
        assertTrue(steps[2] is PickupTrackerStep.Ready)
        assertFalse(steps[2].isPrimaryActionEnabled)
        // Completed is compared by equality with the single PickupTrackerStep.Completed value.
        assertEquals(PickupTrackerStep.Completed, steps[3])
    }

    @Test
    fun `a checked-in pickup order inside its window offers to change the spot`() {
        // Saves a check-in at spot 7 for ORDER-1, the order number of the pickupPurchase data.
        checkInPrefs.setCheckInSpot("ORDER-1", "7")

        val steps = mapper.fromPurchaseDetails(pickupPurchase(ZonedDateTime.now().minusMinutes(5)))

        // Once the window has started, the placed step is in the past.
        assertEquals(TrackerStepState.Past, steps[0].stepState)
        // The cast fails the test unless the ready step is the ImHere variant that the saved
        // check-in leads to.
        val ready = steps[2] as PickupTrackerStep.Ready.ImHere
        assertEquals(PendingOrderAction.ImHereChangeSpot, ready.primaryAction)
        assertTrue(ready.isPrimaryActionEnabled)
    }

    @Test
    fun `an in-store purchase has no tracker`() {
        // An in-store purchase gives an empty step list, not a tracker.
        assertTrue(mapper.fromPurchaseDetails(pickupPurchase(ZonedDateTime.now(), type = PurchaseType.InStore)).isEmpty())
    }
}
