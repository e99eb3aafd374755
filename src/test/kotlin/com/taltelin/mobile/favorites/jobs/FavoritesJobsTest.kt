package com.taltelin.mobile.favorites.jobs

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.deeplink.DeepLinkingActivity
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.itemcache.service.ItemCacheIntentService
import com.taltelin.mobile.mobileserviceselector.FeaturesProvider
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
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

/** Jobs 147 and 148 from the app's start: the start-my-cart link opens the account's frequently bought items from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesJobsTest {

    private lateinit var backend: CartBackend

    @Before
    fun startTheBackend() {
        backend = CartBackend(AppBackend.start())
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /** Job 147: the favorites show the products the account bought, and no others. */
    @Test
    fun frequentlyBoughtItemsShow() {
        val shown = texts(openStartMyCart().window.decorView, shownOnly = true)
        assertTrue(shown.toString(), listOf("Bananas - 1 lb", "2% Reduced Fat Milk - 1 gal", "Greek Yogurt Plain - 32 oz",
            "Whole Wheat Bread - 20 oz").all { it in shown } && shown.none { it.startsWith("Large Grade A Eggs") })
    }

    private fun openStartMyCart(): FavoritesActivity {
        // the item cache stores favorites in Room with the product Room toggle selected in the Mobile Service Selector
        RuntimeEnvironment.getApplication().contentResolver.insert(
            Uri.parse("content://${FeaturesProvider.AUTHORITY}/features"),
            ContentValues().apply {
                put("name", FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION.featureToggleKey)
                put("selected", 1)
            },
        )
        val home = AppBackend.launchHome()
        AppBackend.signIn()
        AppBackend.settle()
        while (shadowOf(home.application).nextStartedActivity != null) Unit
        // the item cache refresh that a store change queues (ItemCacheRefreshAction), run as Android runs it
        Robolectric.buildService(ItemCacheIntentService::class.java).create().get().let { service ->
            ItemCacheIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
                .invoke(service, ItemCacheIntentService.buildGetItemsIntent(home, "014", "00510", BANNER))
        }
        AppBackend.settle(40)
        // the home screen's start-my-cart link (DiscoverOurProductsFragment), as the system hands it to the app
        val link = Robolectric.buildActivity(DeepLinkingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("dratetia://startmycart"))).setup().get()
        Robolectric.buildIntentService(BootstrapIntentService::class.java, shadowOf(link).nextStartedService).create().handleIntent()
        AppBackend.settle()
        val intent = shadowOf(link).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity
        assertEquals(FavoritesActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        AppBackend.settle(40)
        screen.findViewById<RecyclerView>(R.id.favorites_list).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        return screen
    }

    private companion object {
        const val BANNER = "Dratetia" // the banner key of this build, as the app sends it
        const val YOGURT = "0007047000045"
    }
}
