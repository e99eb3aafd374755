/*
 * Builds an OrderStateMapper from a real CheckInPreferences and a Toggles that always reports off,
 * wraps it in PendingOrderDataMapperImpl, and feeds it pickupPurchase values whose window start is
 * set relative to now. The check-in spot saved in the preferences is state that the mapping reads,
 * so a test must save it before it maps. The results show the pending widget's progress, primary
 * action, location and order number, or null when there is no widget.
 */
package com.taltelin.mobile.purchasehistory.pendingorder

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.pendingorder.mapper.PendingOrderDataMapperImpl
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pickupPurchase
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pending-order widget's data, as the home screen and the purchase list ask for it: a
 * [PurchaseDetails] through [OrderStateMapper] into [PendingOrderDataMapperImpl].
 */
@RunWith(RobolectricTestRunner::class)
class PendingOrderDataMapperTest {

    private lateinit var checkInPrefs: CheckInPreferences
    private lateinit var mapper: PendingOrderDataMapperImpl

    /**
     * Every toggle comes back disabled with no data, so toggle-gated paths stay off.
     */
    private val toggles = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(false, null)
    }

    @Before
    fun setUp() {
        // New preferences and a new mapper are built before each test.
        checkInPrefs = CheckInPreferences(RuntimeEnvironment.getApplication())
        mapper = PendingOrderDataMapperImpl(OrderStateMapper(checkInPrefs, toggles))
    }

    @Test
    fun `a modifiable pickup order days ahead shows as placed at its store`() {
        // A window three days ahead; the result is asserted non-null because only orders that have
        // a widget map to data.
        val data = mapper.fromPurchaseDetails(pickupPurchase(windowStart = ZonedDateTime.now().plusDays(3)))!!

        assertEquals(PurchaseType.Pickup, data.purchaseType)
        // 25 is the progress value for an order that has been placed and is still modifiable.
        assertEquals(25, data.state.orderProgress)
        assertEquals(PendingOrderAction.ModifyEnabled, data.state.primaryAction)
        assertEquals("Main Street Market", data.displayLocation)
        assertEquals("ORDER-1", data.orderSummary.orderNo)
    }

    @Test
    fun `a checked-in pickup order inside its window shows I'm here`() {
        // Checks in order ORDER-1 at spot 7; the order number must match the one the
        // pickupPurchase data uses, as the data test above asserts.
        checkInPrefs.setCheckInSpot("ORDER-1", "7")

        // The window started five minutes ago, so the order is inside it.
        val data = mapper.fromPurchaseDetails(pickupPurchase(windowStart = ZonedDateTime.now().minusMinutes(5)))!!

        // With the check-in saved, progress reaches 90 and the action offers to change the spot.
        assertEquals(90, data.state.orderProgress)
        assertEquals(PendingOrderAction.ImHereChangeSpot, data.state.primaryAction)
    }

    @Test
    fun `a completed order has no pending widget`() {
        // A COMPLETE status gives null, which means there is no widget at all.
        assertNull(mapper.fromPurchaseDetails(pickupPurchase(ZonedDateTime.now(), status = OrderStatus.COMPLETE)))
    }
}
