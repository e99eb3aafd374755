package com.taltelin.mobile.purchasehistory.invoice

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val list = screen.findViewById<RecyclerView>(R.id.my_purchases_recycler_view)
        until(screen.window.decorView, "the order") { (0 until list.childCount).any { "Dratetia Hyde Park" in AppBackend.texts(list.getChildAt(it)).toString() } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Dratetia Hyde Park" in AppBackend.texts(it).toString() }
            .findViewById<View>(R.id.order_details_link).performClick()
        AppBackend.settle(screen)
        until(screen.window.decorView, "the receipt button") { screen.findViewById<View>(R.id.view_receipt)?.isShown == true }
        screen.findViewById<View>(R.id.view_receipt).performClick()
        val dialog = { screen.supportFragmentManager.findFragmentByTag(PurchaseDetailsFragment.INVOICE_TAG) as DialogFragment? }
        until(screen.window.decorView, "the receipt") { dialog()?.view?.let { layOut(it); "TOTAL 5.09" in AppBackend.texts(it).map { t -> t.trim() } } == true }
        val lines = AppBackend.texts(dialog()!!.requireView().findViewById(R.id.receipt_image_content)).map { it.trim() }
        assertEquals(listOf("Dratetia Hyde Park", "3760 Paxton Avenue", "Cincinnati, OH 45209", "3 Bananas 1.77",
            "1 2% Reduced Fat Milk 2.99", "SUBTOTAL 4.76", "TAX 0.33", "TOTAL 5.09"), lines)
    }

    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
    }

    /** Runs the main looper (background calls coming back), [root] laid out on a tall window, until [done]. */
    private fun until(root: View, what: String, done: () -> Boolean) = AccountServer.waitUntil(what) { layOut(root); done() }
}
