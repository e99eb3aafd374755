/*
 * Routes links through UrlRouter over a Navigation with two items, keyed by the coupons and
 * shopping-list slugs, plus an empty drawer menu and bottom bar. Each test parses one link and
 * checks whether it is a valid app link and which item it selects. It may also check the decoded
 * extras passed on, or the web URL used as a fallback.
 */
package com.taltelin.mobile.deeplink

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.navigation.NavigationFooterModule
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.ui.navigation.NavigationItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import com.taltelin.mobile.ui.navigation.strategies.DoNothingLaunchStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A deep link routed the way DeepLinkLauncher routes it: UrlRouter picks the parser of the link's
 * format, and the parser names the navigation item (the screen) the link opens.
 */
@RunWith(RobolectricTestRunner::class)
class UrlRouterTest {

    /**
     * The drawer footer is built from this context by NavigationFooterModule.
     */
    private val context = RuntimeEnvironment.getApplication()

    private val navigation = Navigation(
        setOf(
            NavigationItem(
                id = "COUPONS",
                launchStrategy = DoNothingLaunchStrategy,
                urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_COUPONS_KEY
            ),
            NavigationItem(
                id = "SHOPPING_LIST",
                launchStrategy = DoNothingLaunchStrategy,
                urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_LIST_KEY
            )
        ),
        SelectedNavigationItem(),
        NavigationMenu(emptySet(), NavigationFooterModule().provideFooter(context), object : ViewHolderProvider {
            // Throws if asked for an espot view holder; these tests never expect one.
            override fun getViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder = error("no espots")
            override fun bind(
                viewHolder: RecyclerView.ViewHolder,
                espot: Espot,
                position: Int,
                eSpotToaViewModel: ESpotToaViewModel
            ) = Unit
        }),
        BottomNavigation(emptySet())
    )

    /**
     * getUrlParser picks the parser for the link's format, and parse must run before the parser's
     * results are read.
     */
    private fun parsed(url: String) = UrlRouter(url).getUrlParser(navigation).apply { parse() }

    @Test
    fun featureLinkOpensTheScreenOfItsSlugWithItsExtras() {
        // The segment after the slug is URL-decoded into the extras, so %20 becomes a space.
        val parser = parsed("krogerapp://feature/coupons/dairy%20deals")

        assertTrue(parser.isValidAppUrl)
        assertEquals("COUPONS", parser.applicationNavigationItem?.id)
        assertEquals("dairy deals", parser.extrasForRoutedFeature)
    }

    @Test
    fun legacyPromoLinkOpensTheScreenOfItsFeatureCode() {
        // The code after promo/ selects the shopping list item.
        val parser = parsed("krogerapp://promo/SHK1")

        assertTrue(parser.isValidAppUrl)
        assertEquals("SHOPPING_LIST", parser.applicationNavigationItem?.id)
    }

    @Test
    fun legacyPromoCouponLinkKeepsTheCaseOfItsCategory() {
        // The category text follows the code directly and is passed on decoded, in its own lower
        // case.
        val parser = parsed("krogerapp://promo/CPK1dairy%20deals")

        assertTrue(parser.isValidAppUrl)
        assertEquals("COUPONS", parser.applicationNavigationItem?.id)
        assertEquals("dairy deals", parser.extrasForRoutedFeature)
    }

    @Test
    fun webQrLinkWithoutItsCodeSegmentFallsBackToTheBrowser() {
        // A QR link without the segment before .kqr is not an app link, and the fallback is the
        // link unchanged.
        val parser = parsed("https://qr.taltelin.com/CPK1.kqr")

        assertFalse(parser.isValidAppUrl)
        assertEquals("https://qr.taltelin.com/CPK1.kqr", parser.generateWebRedirectURL())
    }

    /**
     * parsed throws for an app-scheme link whose slug matches no item; the test only needs some
     * Exception.
     */
    @Test(expected = Exception::class)
    fun appLinkNamingNoFeatureIsRejected() {
        parsed("krogerapp://feature/recipes")
    }

    @Test
    fun webFeatureLinkNamingNoFeatureFallsBackToTheBrowser() {
        // The same slug on an https link does not throw; the link falls back to the browser as it
        // is.
        val parser = parsed("https://feature/recipes")

        assertFalse(parser.isValidAppUrl)
        assertEquals("https://feature/recipes", parser.generateWebRedirectURL())
    }
}
