/*
 * Robolectric tests that open the tip-and-rate screen from a web link and then check what it
 * shows. Each test runs with AppBackend started before it and stopped after it. openLink selects
 * the feature toggle through FeaturesProvider, launches home and passes the link to
 * DeepLinkingActivity. It then runs the bootstrap service that activity starts, catches the
 * activity intent that results and builds TipRateActivity from it. The tests act on views, then
 * poll or settle before asserting on the texts shown.
 */
package com.taltelin.mobile.tiprate

import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.deeplink.DeepLinkingActivity
import com.taltelin.mobile.mobileserviceselector.FeaturesProvider
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.tiprate.view.TipRateActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Tip and rate from the app's start: the delivery partner's tip-and-rate link (its
 * InstacartTipRate toggle selected in the Mobile Service Selector) opens the delivered order of
 * the stand-in's deliveries.json, 80045678 (milk, cheddar for butter, apples: $20.45).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TipRateJobsTest {

    /**
     * AppBackend is started before each test and stopped after it, so no test sees another test's
     * backend state.
     */
    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() = AppBackend.stop()

    /** The order's total shows; 20% chosen tips $4.09 of it. */
    @Test
    fun aTwentyPercentTipIsAddedToTheTotal() {
        val tipRate = openLink("80045678").get()
        AccountServer.waitUntil("the order's total") { texts(tipRate).contains("$20.45") }
        tipRate.findViewById<View>(R.id.tipRateTag20Percent).findViewById<View>(R.id.kds_tag_layout).performClick()
        // The tip is 20% of $20.45, which is $4.09, and the new total is $20.45 + $4.09 = $24.54;
        // the test polls until all three texts appear.
        AccountServer.waitUntil("the tip") { texts(tipRate).containsAll(listOf("Tip (20.0%)", "$4.09", "$24.54")) }
        // The same check is repeated as an assertion whose message is the list of shown texts, so
        // a failure reports what the screen held.
        assertTrue(texts(tipRate).toString(), texts(tipRate).containsAll(listOf("Tip (20.0%)", "$4.09", "$24.54")))
    }

    /** Poor communication reported and a comment left show on the tip screen. */
    @Test
    fun poorServiceAndACommentAreKeptForTheRating() {
        val tipRate = openLink("80045678").get()
        AccountServer.waitUntil("the order's total") { texts(tipRate).contains("$20.45") }
        tipRate.findViewById<View>(R.id.clReportPoorService).performClick()
        // Each step is followed by a settle before the next view is looked up, so that the view
        // exists and shows the earlier change.
        AppBackend.settle(5)
        tipRate.findViewById<CheckBox>(R.id.reportProblemCommunicationCb).isChecked = true
        // Navigating up returns from the report screen to the tip screen, where the checked
        // problem should be listed.
        tipRate.onSupportNavigateUp()
        AppBackend.settle(5)
        tipRate.findViewById<View>(R.id.clLeaveComments).performClick()
        AppBackend.settle(5)
        tipRate.findViewById<EditText>(R.id.etTipRateComment).setText("Left at the wrong door")
        tipRate.onSupportNavigateUp()
        AppBackend.settle(5)
        // The checked communication box shows as "Shopper Communication", and the comment shows as
        // typed.
        assertTrue(texts(tipRate).toString(), texts(tipRate).containsAll(listOf("Shopper Communication", "Left at the wrong door")))
    }

    /** A link to an order still being shopped shows the error, whose OK leaves the screen. */
    @Test
    fun anUndeliveredOrderCannotBeTipped() {
        val tipRate = openLink("80045690").get()
        // The safe cast makes the poll return false until an AlertDialog exists, instead of
        // throwing.
        AccountServer.waitUntil("the error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The !! fails the test at once if the dialog has no message view.
        assertEquals("This order can't be tipped or rated right now.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppBackend.settle(2)
        // The screen finishing shows that the dialog's OK closed it.
        assertTrue(tipRate.isFinishing)
    }

    /** A link to an order delivered longer ago than tipping allows says its time has passed. */
    @Test
    fun anExpiredOrderSaysItsTimeHasPassed() {
        // The screen returned by openLink is not kept, since only the dialog's message is checked.
        openLink("80045123")
        AccountServer.waitUntil("the error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The time to tip and rate this order has passed.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** After an other amount is tipped, back on the tip screen leaves it. */
    @Test
    fun backLeavesTheTipScreenAfterAnOtherAmount() {
        val tipRate = openLink("80045678").get()
        AccountServer.waitUntil("the order's total") { texts(tipRate).contains("$20.45") }
        tipRate.findViewById<View>(R.id.tipRateTagOther).findViewById<View>(R.id.kds_tag_layout).performClick()
        AppBackend.settle(5)
        // apply returns the EditText, so the "Done" action can submit the typed 3 as the keyboard
        // would; it shows as $3.00.
        tipRate.findViewById<EditText>(R.id.etTipRateOtherValue).apply { setText("3") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppBackend.settle(5)
        AccountServer.waitUntil("the tip") { texts(tipRate).contains("$3.00") }
        tipRate.onBackPressedDispatcher.onBackPressed()
        AppBackend.settle(2)
        assertTrue(tipRate.isFinishing)
    }

    /** From the start, the link to [orderNum] as the system hands it to the app: the tip and rate screen it opens. */
    private fun openLink(orderNum: String): ActivityController<TipRateActivity> {
        // The toggle row is inserted before the link is handled, so the routing finds the feature
        // selected.
        RuntimeEnvironment.getApplication().contentResolver.insert(
            Uri.parse("content://${FeaturesProvider.AUTHORITY}/features"),
            ContentValues().apply {
                put("name", FeatureSet.FeatureToggle.FEATURE_TOGGLE_INSTACART_TIP_RATE.featureToggleKey)
                put("selected", 1)
            },
        )
        // Home is launched first; its application is the second place checked for the started
        // activity.
        val home = AppBackend.launchHome()
        // The order number goes into the link's path of an ACTION_VIEW intent, the form in which
        // the system delivers a link.
        val link = Robolectric.buildActivity(DeepLinkingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dratetia.com/delivery-services/order/$orderNum"))).setup().get()
        // Robolectric does not run started services by itself, so the service that the link
        // activity started is built and run here.
        Robolectric.buildIntentService(BootstrapIntentService::class.java, shadowOf(link).nextStartedService).create().handleIntent()
        AppBackend.settle()
        var intent: Intent? = null
        // The screen may be started either by the link activity or through the application, so
        // both are checked, and the intent is kept for the assertion below.
        AccountServer.waitUntil("the link's screen") { intent = shadowOf(link).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity; intent != null }
        assertEquals(TipRateActivity::class.java.name, intent!!.component!!.className)
        // The screen is set up and settled before it is returned, so callers start polling a
        // loaded screen.
        return Robolectric.buildActivity(TipRateActivity::class.java, intent).setup().also { AppBackend.settle(30) }
    }

    /**
     * Only texts on shown views are collected, so hidden views cannot satisfy an assertion.
     */
    private fun texts(screen: Activity) = AppBackend.texts(screen.window.decorView, shownOnly = true)
}
