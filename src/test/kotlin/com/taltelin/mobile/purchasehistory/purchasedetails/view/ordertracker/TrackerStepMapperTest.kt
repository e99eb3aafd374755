package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker

import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.PickupTrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStepState
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.time.ZoneId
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

    private val toggles = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(false, null)
    }

    @Before
    fun setUp() {
        checkInPrefs = CheckInPreferences(RuntimeEnvironment.getApplication())
        mapper = TrackerStepMapper(OrderStateMapper(checkInPrefs, toggles))
    }

    @Test
    fun `a pickup order days ahead is placed and can still be modified`() {
        val steps = mapper.fromPurchaseDetails(pickup(ZonedDateTime.now().plusDays(3)))

        assertEquals(4, steps.size)
        val placed = steps[0] as PickupTrackerStep.Placed
        assertEquals(TrackerStepState.Current, placed.stepState)
        assertEquals(PendingOrderAction.ModifyEnabled, placed.primaryAction)
        // The ready step is still ahead, so its check-in actions are not enabled yet.
        assertTrue(steps[2] is PickupTrackerStep.Ready)
        assertFalse(steps[2].isPrimaryActionEnabled)
        assertEquals(PickupTrackerStep.Completed, steps[3])
    }

    @Test
    fun `a checked-in pickup order inside its window offers to change the spot`() {
        checkInPrefs.setCheckInSpot("ORDER-1", "7")

        val steps = mapper.fromPurchaseDetails(pickup(ZonedDateTime.now().minusMinutes(5)))

        assertEquals(TrackerStepState.Past, steps[0].stepState)
        val ready = steps[2] as PickupTrackerStep.Ready.ImHere
        assertEquals(PendingOrderAction.ImHereChangeSpot, ready.primaryAction)
        assertTrue(ready.isPrimaryActionEnabled)
    }

    @Test
    fun `an in-store purchase has no tracker`() {
        assertTrue(mapper.fromPurchaseDetails(pickup(ZonedDateTime.now(), PurchaseType.InStore)).isEmpty())
    }

    private fun pickup(windowStart: ZonedDateTime, type: PurchaseType = PurchaseType.Pickup): PurchaseDetails {
        val local = windowStart.withZoneSameInstant(ZoneId.systemDefault())
        val summary = OrderDetailedSummary(
            "ORDER-1", OrderStatus.IN_PROGRESS, local.toLocalDate().toString(), type,
            local.toLocalDate().toString(), local.toLocalTime().withNano(0).toString(),
            local.plusHours(1).toLocalTime().withNano(0).toString(),
            windowStart.withZoneSameInstant(ZoneId.of("Z")).toString(),
            windowStart.plusHours(1).withZoneSameInstant(ZoneId.of("Z")).toString(),
            "00001", null, null, null, 3, null, "1", "K1", false, false, false
        )
        return PurchaseDetails(
            orderSummary = summary,
            isModifiable = true,
            isCancelable = true,
            orderItems = emptyList(),
            divisionNumber = "014",
            storeNumber = "00001",
            banner = "banner",
            isSubstitutionAllowedForAllItems = false,
            products = emptyMap(),
            storeFeatures = StoreFeatures(checkInEnabled = true, googleEtaEnabled = false, preferredSubsEnabled = false),
            costSummary = PurchaseHistoryAtlas.CostSummary(
                10.0, 0.0, null, 10.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, emptyList(), 0.0, emptyList()
            ),
            storeName = "Main Street Market"
        )
    }
}
