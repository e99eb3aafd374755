package com.taltelin.mobile.coupon

import android.content.Intent
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import androidx.fragment.app.Fragment
import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Coupon lists for a group of coupons or one product, and home's coupon carousel, signed in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponGroupJobsTest {

    @Before
    fun start() {
        AppBackend.start()
    }

    @After
    fun stop() = AppBackend.stop()

    /** The coupons' titles shown, once there are [count] of them. */
    private fun shown(intent: Intent, count: Int): List<String> {
        AppBackend.signIn()
        val coupons = Robolectric.buildActivity(CouponActivity::class.java, intent).setup().get()
        val titles = { texts(coupons.window.decorView, shownOnly = true).filter { it.startsWith("on ") } }
        AccountServer.waitUntil("$count coupons") { titles().size == count }
        return titles()
    }

    /** The multi-coupon link lists just the coupons it names. */
    @Test
    fun theMultiCouponLinkListsItsCoupons() {
        val link = CouponActivity.buildDeepLinkForMultipleCouponIds(
            RuntimeEnvironment.getApplication(), "", mapOf("multipleCouponIds" to "c-1001, c-1003"), Intent()
        )
        assertEquals(listOf("on 2% Reduced Fat Milk, 1 gallon", "on Greek Yogurt Plain").sorted(), shown(link!!, 2).sorted())
    }

    /** A product's coupon link (ProductOutwardNavigationRouter's intent) lists the coupons for its UPC. */
    @Test
    fun aProductsCouponsAreTheOnesForItsUpc() {
        val intent = CouponActivity.buildForCouponList(RuntimeEnvironment.getApplication(), productId = "0001111090422", fromMappedCoupons = true)
        assertEquals(listOf("on Whole Wheat Bread or Plain Bagels"), shown(intent, 1))
    }

    /** A link with no coupon ids (blank or only commas) opens nothing. */
    @Test
    fun aMultiCouponLinkWithoutIdsOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        listOf(" ", ", ,").forEach {
            assertEquals(null, CouponActivity.buildDeepLinkForMultipleCouponIds(app, "", mapOf("multipleCouponIds" to it), Intent()))
        }
    }

    /** Signed in, home's ways-to-save pager shows the coupon carousel with the stand-in's coupons. */
    @Test
    fun homeShowsTheCouponCarousel() {
        val home = AppBackend.signInToHome()
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val carousels = { all(home.supportFragmentManager.fragments).filterIsInstance<HomeCouponCarouselFragment>() }
        AccountServer.waitUntil("the coupon carousel") { carousels().singleOrNull()?.view?.let(::texts).orEmpty().any { it.contains("2% Reduced Fat Milk") } }
        val carousel = carousels().single()
        val shown = texts(carousel.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("2% Reduced Fat Milk") })
    }
}
