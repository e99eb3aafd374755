package com.taltelin.mobile.yellowtag.jobs

import com.dratetia.mobile.BannerApplication
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Yellow tags from the app's start: the home screen's sale items link opens the store's yellow-tag items from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class YellowTagJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    @Test
    fun theSaleItemsOfTheStoreShowFromTheHomeScreensLink() {
        // the download stores into Room, which the screen reads, with the product Room toggle selected
        // in the Mobile Service Selector
        AppBackend.selectFeature(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)
        AppBackend.launchHomeAndSignIn()
        // the deep link of DiscoverOurProductsFragment's sale items page, as the system hands it to the app
        val intent = AppBackend.openDeepLink("dratetia://yellowtags/yellowtags")
        assertEquals(YellowTagItemsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(YellowTagItemsActivity::class.java, intent).setup().get()
        // onResume's download of the store's sale items, run as Android runs the job's work
        val banner = YellowTagItemsActivity::class.java.getDeclaredField("banner").apply { isAccessible = true }.get(screen)
        val service = Robolectric.buildService(YellowTagDownloadIntentService::class.java).create().get()
        YellowTagDownloadIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, YellowTagDownloadIntentService.buildIntent(
                screen, Handler(Looper.getMainLooper()), (banner as TaltelinBanner).bannerKey))
        AppBackend.settle(40)
        AccountServer.waitUntil("the sale items") { screen.window.decorView.requestLayout(); texts(screen.window.decorView, shownOnly = true).containsAll(listOf("Gala Apples - 3 lb bag", "$4.99")) }
        val shown = texts(screen.window.decorView, shownOnly = true)
        assertTrue(shown.toString(), "Gala Apples - 3 lb bag" in shown && "$4.99" in shown)
    }
}
