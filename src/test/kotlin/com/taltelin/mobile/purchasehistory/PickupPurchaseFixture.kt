/*
 * Builds a PurchaseDetails with a one-hour window starting at windowStart. The summary's date and
 * time fields are local to the device's default zone, while its window bounds are UTC timestamps;
 * every other field has a fixed value. For example, a window starting at 10:00 local gives start
 * "10:00" and end "11:00", because nanoseconds are cut before formatting.
 */
package com.taltelin.mobile.purchasehistory

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import java.time.ZoneId
import java.time.ZonedDateTime

/** An order whose one-hour window opens at [windowStart], as the purchase-history service returns it. */
fun pickupPurchase(
    windowStart: ZonedDateTime,
    status: OrderStatus = OrderStatus.IN_PROGRESS,
    type: PurchaseType = PurchaseType.Pickup,
    orderNo: String = "ORDER-1"
): PurchaseDetails {
    // The local fields follow the test machine's zone, so the same instant can give a different
    // date or time on another machine. The UTC fields do not change with the zone.
    val local = windowStart.withZoneSameInstant(ZoneId.systemDefault())
    val summary = OrderDetailedSummary(
        orderNo, status, local.toLocalDate().toString(), type,
        local.toLocalDate().toString(), local.toLocalTime().withNano(0).toString(),
        local.plusHours(1).toLocalTime().withNano(0).toString(),
        windowStart.withZoneSameInstant(ZoneId.of("Z")).toString(),
        windowStart.plusHours(1).withZoneSameInstant(ZoneId.of("Z")).toString(),
        "00001", null, null, null, 3, null, "1", "K1", false, false, false
    )
    // The store number matches the one in the summary. The order is both modifiable and
    // cancelable, and its store has check-in enabled, so screens that gate on these flags show
    // their actions.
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
