package com.taltelin.mobile.postorder.util

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorImpl
import com.taltelin.mobile.cart.CartNavigator
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Where a placed order leads, as the purchase carousel and the substitutions screen ask for it
 * through [PostOrderNavHelperImpl].
 */
@RunWith(RobolectricTestRunner::class)
class PostOrderNavHelperImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val navHelper = PostOrderNavHelperImpl(
        object : CartNavigator {
            override fun intentForCart() = Intent("cart")
        },
        ArrivalsNavigatorImpl()
    )

    @Test
    fun `modify opens the modify order screen on the chosen order`() {
        val purchase = pickupOrder("ORDER-7")

        navHelper.launchModify(activity, purchase)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ModifyOrderActivity::class.java.name, started.component?.className)
        val modifyScreen = Robolectric.buildActivity(ModifyOrderActivity::class.java, started).get()
        assertSame(purchase, modifyScreen.purchaseDetails)
    }

    private fun pickupOrder(orderNo: String): PurchaseDetails {
        val summary = OrderDetailedSummary(
            orderNo, OrderStatus.IN_PROGRESS, "2026-12-20", PurchaseType.Pickup,
            "2026-12-20", "10:00", "11:00", "2026-12-20T10:00Z", "2026-12-20T11:00Z",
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
