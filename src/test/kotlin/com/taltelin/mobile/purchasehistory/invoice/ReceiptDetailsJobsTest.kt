/*
 * Drives the real purchase history screen against AppBackend. Before each test the backend is
 * started, the account is signed in and PurchaseHistoryActivity is launched; each test then opens
 * one history row's details by store name and reads what the views or Compose render. Rows,
 * dialogs and sections arrive after background calls, so every wait goes through until, which lays
 * the window out at a fixed tall size and polls through AccountServer.waitUntil until a condition
 * holds. One test checks that the receipt button opens the invoice dialog; the other checks that a
 * survey star starts a view intent carrying that star's rating.
 */
package com.taltelin.mobile.purchasehistory.invoice

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The receipts' Atlas details (the stand-in's bootstrap turns on receiptsALayer
 * and inStoreInvoice): the in-store receipt's "view receipt" shows its native invoice, and a
 * completed pickup order's survey stars open its rating page (orders.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiptDetailsJobsTest {

    /**
     * A fresh activity is set in signIn before each test.
     */
    private lateinit var screen: PurchaseHistoryActivity

    @Before
    fun signIn() {
        // The backend is started and the account signed in before the activity is built and set
        // up, so the screen is created with the account already signed in.
        AppBackend.start()
        AppBackend.signIn()
        screen = Robolectric.buildActivity(PurchaseHistoryActivity::class.java,
            PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get()
    }

    /**
     * The backend is stopped after each test, so the next test starts it again from scratch.
     */
    @After
    fun tearDown() = AppBackend.stop()

    /** Opens the details of the history's row showing [store]. */
    private fun openDetails(store: String) {
        val list = screen.findViewById<RecyclerView>(R.id.my_purchases_recycler_view)
        // row is a lambda so that each call re-reads the list's current children, which are bound
        // after the history loads; a row matches when the store name occurs anywhere in its texts.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { store in AppBackend.texts(it).toString() } }
        // The decor view is laid out on each poll so the RecyclerView creates and binds rows
        // before they are searched.
        until(screen.window.decorView, "the purchase at $store") { row() != null }
        // until returns only once a row has matched, so the row is looked up again here and its
        // details link clicked.
        row()!!.findViewById<View>(R.id.order_details_link).performClick()
        // Settles the screen after the click, before the details are searched.
        AppBackend.settle(screen)
    }

    /** The lines of the texts of a Compose view's semantics nodes. */
    private fun composeTexts(view: ComposeView) = ((view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true))
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().flatMap { it.text.lines() } }

    @Test
    fun viewReceiptShowsTheNativeInvoice() {
        openDetails("Dratetia Hyde Park")
        // The receipt button is polled for isShown, not just for existence, because the click
        // below needs it on screen.
        until(screen.window.decorView, "the receipt button") { screen.findViewById<View>(R.id.view_receipt)?.isShown == true }
        screen.findViewById<View>(R.id.view_receipt).performClick()
        // Finds the invoice dialog by PurchaseDetailsFragment.INVOICE_TAG and takes its view as a
        // ComposeView; the result stays null until the dialog has been added and has a view.
        val invoice = { (screen.supportFragmentManager.findFragmentByTag(PurchaseDetailsFragment.INVOICE_TAG) as DialogFragment?)?.view as ComposeView? }
        // Each expected string must match a whole line, because composeTexts splits every
        // semantics text into lines.
        val expected = listOf("Dratetia Hyde Park", "Bananas, 1 lb", "2% Reduced Fat Milk, 1 gal", "$5.09")
        // The dialog's view is laid out on its own, because a dialog has a separate window from
        // the activity's decor view, which is the only one until lays out.
        until(screen.window.decorView, "the invoice") { invoice()?.let { layOut(it); composeTexts(it).containsAll(expected) } == true }
        // The texts are read again after the wait, so a failure message shows everything the
        // invoice rendered.
        val shown = composeTexts(invoice()!!)
        assertTrue(shown.toString(), shown.containsAll(expected))
    }

    @Test
    fun theSurveyStarsOpenTheOrdersRatingPage() {
        openDetails("Dratetia Short North")
        // Looks through every view for the Compose view whose texts contain the survey's rating
        // description; runCatching treats a view whose first child is missing or is not a
        // RootForTest as a non-match.
        val survey = { allViews(screen.window.decorView).filterIsInstance<ComposeView>().firstOrNull { view ->
            runCatching { composeTexts(view).contains(screen.getString(R.string.purchase_details_survey_description_rating)) }.getOrDefault(false) } }
        until(screen.window.decorView, "the survey") { survey() != null }
        // The stars are taken as the survey's clickable semantics nodes, including merged ones.
        val stars = (survey()!!.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Exactly five clickable nodes are expected, one per star.
        assertEquals(5, stars.size)
        // Index 3 is the fourth star, so the page it opens is expected to carry a rating of 4.
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        AppBackend.settle(screen)
        // The view intent may be started from the activity or from the application context, so the
        // activity's shadow is checked first and the application's second.
        val page = shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The data string is checked only by its prefix, which ends in the order number and the
        // rating, so any trailing parameters may vary.
        assertTrue(page.dataString, page.dataString!!.startsWith("https://www.dratetia.com/mypurchases/rate/70012288?rating=4"))
    }

    /**
     * Walks the view tree depth-first, with each parent listed before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    private fun layOut(root: View) {
        // Measures at exactly 1080 by 6000 pixels, so content far down a tall screen is laid out
        // and can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
    }

    /** Runs the main looper (background calls coming back), [root] laid out on a tall window, until [done]. */
    private fun until(root: View, what: String, done: () -> Boolean) = AccountServer.waitUntil(what) { layOut(root); done() }
}
