package com.taltelin.mobile.home.shopping

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dratetia.mobile.BannerApplication
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment
import com.taltelin.mobile.home.modality.view.fragments.ModalityAwarenessDialogFragment
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.testing.AppBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The member's home screen, opened with the intent the sign-in returns with, against the stand-in:
 * the shopping mode card and sheet, the awareness dialog, the push enrollment card and the sale items tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShoppingModeJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /** The member's home screen, once its card names how the member shops (the stand-in's answer comes in the background). */
    private fun openHome(): HomeActivity {
        return AppBackend.signInToHome()
            .also { AppBackend.settle(40) }
            .also { home -> AccountServer.waitUntil("the way the member shops") { AppBackend.texts(home.findViewById(R.id.bottom_sheet_container), true).any { "Pickup" in it } } }
    }

    /** The card above the bottom bar names how the member shops; a tap opens the sheet of the ways to shop. */
    @Test
    fun theModalityCardOpensTheWaysToShop() {
        val home = openHome()
        val card = home.findViewById<View>(R.id.bottom_sheet_container)
        assertTrue(AppBackend.texts(card, shownOnly = true).toString(), AppBackend.texts(card, true).any { "Pickup" in it })

        card.findViewById<View>(R.id.modality_card_container).performClick()
        AppBackend.settle(10)
        val sheet = home.supportFragmentManager.findFragmentByTag("MODALITY_BOTTOM_SHEET_FRAGMENT_TAG") as ModalityBottomSheetFragment
        AccountServer.waitUntil("the ways to shop") { AppBackend.texts(sheet.requireView(), shownOnly = true).containsAll(listOf("Pickup at Dratetia Downtown", "Change Store")) }
        val ways = AppBackend.texts(sheet.requireView(), shownOnly = true)
        assertTrue(ways.toString(), ways.containsAll(listOf("Pickup at Dratetia Downtown", "Change Store")))
    }

    /** The awareness dialog tells the member the way they shop; "Change" opens the home screen's sheet. */
    @Test
    fun theAwarenessDialogLeadsToTheWaysToShop() {
        val home = openHome()
        ModalityAwarenessDialogFragment.build().show(home.supportFragmentManager, ModalityAwarenessDialogFragment.MODALITY_AWARENESS_DIALOG_FRAGMENT)
        AppBackend.settle(5)
        val dialog = home.supportFragmentManager.findFragmentByTag(ModalityAwarenessDialogFragment.MODALITY_AWARENESS_DIALOG_FRAGMENT)!!
        assertTrue(AppBackend.texts(dialog.requireView()).toString(), AppBackend.texts(dialog.requireView()).contains("You're shopping Pickup"))

        dialog.requireView().findViewById<View>(R.id.change_modality_button).performClick()
        AppBackend.settle(5)
        assertTrue(home.supportFragmentManager.findFragmentByTag("MODALITY_BOTTOM_SHEET_FRAGMENT_TAG") is ModalityBottomSheetFragment)
    }

    /** With the device's notifications off, the home card leads to the push preferences. */
    @Test
    fun thePushCardLeadsToThePushPreferences() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = openHome()
        val compose = { (home.findViewById<ViewGroup>(R.id.home_push_enrollment_container).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest }
        AccountServer.waitUntil("the push card") {
            runCatching { compose().semanticsOwner.getAllSemanticsNodes(true).any { it.config.getOrNull(SemanticsProperties.TestTag) == "GetUpdates" } }.getOrDefault(false)
        }
        compose().semanticsOwner.getAllSemanticsNodes(true)
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "GetUpdates" }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MyAccountActivity.buildPushPreferencesIntent(app).extras.toString(), opened.extras.toString())
        assertEquals(MyAccountActivity::class.java.name, opened.component!!.className)
    }

    /** The discover carousel's sale items tab shows the stand-in's sale items. */
    @Test
    fun theSaleItemsTabShowsTheSaleItems() {
        val discover = openHome().findViewById<View>(R.id.home_discover_our_products_container)

        AccountServer.waitUntil("the discover tabs") { discover.findViewById<TabLayout>(R.id.carousel_tabs).tabCount > 1 }
        discover.findViewById<TabLayout>(R.id.carousel_tabs).getTabAt(1)!!.select()
        AppBackend.settle(30)
        AccountServer.waitUntil("the sale items") { AppBackend.texts(discover, shownOnly = true).let { t -> t.any { "Gala Apples" in it } && t.any { "Baby Carrots" in it } } }
        val shown = AppBackend.texts(discover, shownOnly = true)
        assertTrue(shown.toString(), shown.any { "Gala Apples" in it } && shown.any { "Baby Carrots" in it })
    }
}
