/*
 * Tests PostOrderNavHelperImpl.launchModify on a Robolectric activity, using a CartNavigator that
 * returns a plain "cart" intent and a real ArrivalsNavigatorImpl. The test catches the activity
 * started next, checks that it is ModifyOrderActivity, then builds that activity from the same
 * intent to confirm it receives the chosen purchase.
 */
package com.taltelin.mobile.postorder.util

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorImpl
import com.taltelin.mobile.cart.CartNavigator
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.purchasehistory.pickupPurchase
import java.time.ZonedDateTime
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

    /**
     * setup() takes the activity through its lifecycle so it can start other activities.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val navHelper = PostOrderNavHelperImpl(
        object : CartNavigator {
            override fun intentForCart() = Intent("cart")
        },
        ArrivalsNavigatorImpl()
    )

    @Test
    fun `modify opens the modify order screen on the chosen order`() {
        // A pickup order three days ahead, with a known order number.
        val purchase = pickupPurchase(ZonedDateTime.now().plusDays(3), orderNo = "ORDER-7")

        navHelper.launchModify(activity, purchase)

        // Robolectric does not launch the next activity; the shadow only records the intent that
        // was started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ModifyOrderActivity::class.java.name, started.component?.className)
        // get() without setup() creates the activity object from the intent, which is enough to
        // read its purchaseDetails.
        val modifyScreen = Robolectric.buildActivity(ModifyOrderActivity::class.java, started).get()
        // assertSame requires the very object handed to launchModify, not just an equal one.
        assertSame(purchase, modifyScreen.purchaseDetails)
    }
}
