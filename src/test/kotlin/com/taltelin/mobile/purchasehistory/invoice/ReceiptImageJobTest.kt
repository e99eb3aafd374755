package com.taltelin.mobile.purchasehistory.invoice

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment
import com.taltelin.mobile.testing.AppBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 104: the in-store receipt's "view receipt" shows the receipt image the stand-in prints (orders.json, Hyde Park). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiptImageJobTest {

    @Before
    fun signIn() {
        AppBackend.start()
        AppBackend.signIn()
    }

    @After
    fun tearDown() = AppBackend.stop()

    @Test
    fun viewReceiptShowsTheReceiptImage() {
        val screen = Robolectric.buildActivity(PurchaseHistoryActivity::class.java,
            PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get()
        settle(screen.window.decorView)
        val list = screen.findViewById<RecyclerView>(R.id.my_purchases_recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Dratetia Hyde Park" in AppBackend.texts(it).toString() }
            .findViewById<View>(R.id.order_details_link).performClick()
        settle(screen.window.decorView)
        screen.findViewById<View>(R.id.view_receipt).performClick()
        settle(screen.window.decorView)
        val dialog = screen.supportFragmentManager.findFragmentByTag(PurchaseDetailsFragment.INVOICE_TAG) as DialogFragment
        settle(dialog.requireView())
        val lines = AppBackend.texts(dialog.requireView().findViewById(R.id.receipt_image_content)).map { it.trim() }
        assertEquals(listOf("Dratetia Hyde Park", "3760 Paxton Avenue", "Cincinnati, OH 45209", "3 Bananas 1.77",
            "1 2% Reduced Fat Milk 2.99", "SUBTOTAL 4.76", "TAX 0.33", "TOTAL 5.09"), lines)
    }

    private fun settle(root: View) = repeat(3) {
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
    }
}
