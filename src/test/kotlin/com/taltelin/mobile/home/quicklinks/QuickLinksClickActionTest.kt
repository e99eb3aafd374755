package com.taltelin.mobile.home.quicklinks

import android.content.Intent
import com.taltelin.mobile.home.quicklinks.view.QuickLinksClickAction
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home quick links as QuickLinksModule binds them: a click opens the link's screen from the
 * application's context, so in a new task.
 */
@RunWith(RobolectricTestRunner::class)
class QuickLinksClickActionTest {

    private val application = RuntimeEnvironment.getApplication()
    private val clickAction: QuickLinksClickAction = QuickLinksClickActionImplementation(application)

    @Test
    fun purchaseHistoryLinkOpensThePurchaseHistoryScreenInANewTask() {
        clickAction.purchaseHistoryClicked()

        val started = shadowOf(application).nextStartedActivity
        assertEquals(PurchaseHistoryActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
