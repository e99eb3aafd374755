package com.taltelin.mobile.favorites.jobs

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.itemcache.service.ItemCacheIntentService
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService
import com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSelectionSheetFragment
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

/** Favorites from the app's start: the start-my-cart link opens the account's frequently bought items from the stand-in; one goes to the cart, or from its page on a chosen list. */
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

    /** The favorites show the products the account bought, and no others. */
    @Test
    fun frequentlyBoughtItemsShow() {
        val shown = texts(openStartMyCart().window.decorView, shownOnly = true)
        assertTrue(shown.toString(), listOf("Bananas - 1 lb", "2% Reduced Fat Milk - 1 gal", "Greek Yogurt Plain - 32 oz",
            "Whole Wheat Bread - 20 oz").all { it in shown } && shown.none { it.startsWith("Large Grade A Eggs") })
    }

    /** A suggested item added from its card lands in the server's cart. */
    @Test
    fun suggestedItemAddedLandsInTheCart() {
        val list = openStartMyCart().findViewById<RecyclerView>(R.id.favorites_list)
        backend.runStartedServices() // the cart fetch the sign-in started (the sync writes to the cart it keeps)
        val row = (0 until list.childCount).map(list::getChildAt).first { "Greek Yogurt Plain - 32 oz" in texts(it) }
        // the card's stepper shows "Add to cart" until the product is in the cart
        row.findViewById<View>(R.id.productStepper).touchables.first { "Add to cart" in texts(it) }.performClick()
        val end = System.currentTimeMillis() + 60_000 // the add is written to the app's cart first, then synced
        while (backend.cart()[YOGURT] == null && System.currentTimeMillis() < end) {
            CartBackend.idle(500)
            backend.syncAsTheTimerDoes()
        }
        assertEquals(1, backend.cart()[YOGURT]?.second)
    }

    /** With a second list, a suggested item's page puts the item on the list chosen in its sheet. */
    @Test
    fun aProductGoesOnTheListChosenOnItsPage() {
        backend.post("/mobileatlas/v1/shopping-list/v1/shopping-lists", """{"name":"Weekend"}""") // made on another device
        val list = openStartMyCart().findViewById<RecyclerView>(R.id.favorites_list)
        syncLists()
        (0 until list.childCount).map(list::getChildAt).first { "Greek Yogurt Plain - 32 oz" in texts(it) }.performClick()
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(ProductDetailFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val shown = { texts(page.window.decorView, shownOnly = true) }
        waitUntil("the product's page", shown) { "Greek Yogurt Plain - 32 oz" in shown() }
        page.findViewById<View>(R.id.in_store_pdp_add_to_list_stepper_view).findViewById<View>(R.id.add_btn).performClick()
        val sheet = { page.supportFragmentManager.findFragmentByTag(ShoppingListSelectionSheetFragment.TAG)?.view }
        val weekend = { sheet()?.findViewById<RecyclerView>(R.id.list_names_rv)?.let(::laidOut)?.firstOrNull { "Weekend" in texts(it) } }
        waitUntil("the lists in the sheet", { sheet()?.let(::texts) }) { weekend() != null }
        weekend()!!.findViewById<View>(R.id.cb_list_name).performClick()
        waitUntil("the sheet closed", shown) { sheet() == null }

        // the list's details (from the list library) show the item, and their sync puts it on the server's list
        val library = Robolectric.buildActivity(ListLibraryActivity::class.java, ListLibraryActivity(app, isFromMenu = true)).setup().get()
        val weekendCard = { laidOut(library.findViewById(R.id.rv_lists)).firstOrNull { "Weekend" in texts(it) } }
        waitUntil("the library", { texts(library.window.decorView) }) { weekendCard() != null }
        CartBackend.idle(1000) // a card takes no clicks within a second of another
        weekendCard()!!.performClick()
        val details = { library.findViewById<RecyclerView>(R.id.rv_list_details)?.let(::laidOut).orEmpty().map(::texts) }
        waitUntil("the item on Weekend", details) { details().any { "Greek Yogurt Plain - 32 oz" in it } }
        // pulled down, the details sync the list
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fragments(library.supportFragmentManager).filterIsInstance<ListDetailsFragment>().single().onRefresh()
        val served = { backend.get("/mobileatlas/v1/shopping-list/v1/shopping-lists").asJsonObject["data"].asJsonObject["shoppingLists"]
            .asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Weekend" } }
        waitUntil("the item on the server's Weekend", { served() }) { served()["lineItems"].asJsonArray.any { it.asJsonObject["upc"]?.asString == YOGURT } }
    }

    private fun syncLists() {
        // the lists' sync, run on a worker thread as Android runs a job's work
        val service = Robolectric.buildService(ShoppingListSyncService::class.java).create().get()
        val work = ShoppingListSyncService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        val worker = Thread { work.invoke(service, ShoppingListSyncService.buildSyncMultipleShoppingListsIntent(service, null, true, false, true)) }
        worker.start()
        while (worker.isAlive) CartBackend.idle(50)
        backend.runStartedServices()
    }

    private fun laidOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun waitUntil(what: String, shown: () -> Any?, done: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; shown: ${shown()}")
            CartBackend.idle(50)
        }
    }

    private fun openStartMyCart(): FavoritesActivity {
        // the item cache stores favorites in Room with the product Room toggle selected in the Mobile Service Selector
        AppBackend.selectFeature(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)
        val home = AppBackend.launchHomeAndSignIn()
        // the item cache refresh that a store change queues (ItemCacheRefreshAction), run as Android runs it
        Robolectric.buildService(ItemCacheIntentService::class.java).create().get().let { service ->
            ItemCacheIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
                .invoke(service, ItemCacheIntentService.buildGetItemsIntent(home, "014", "00510", BANNER))
        }
        AppBackend.settle(40)
        // the home screen's start-my-cart link (DiscoverOurProductsFragment), as the system hands it to the app
        val intent = AppBackend.openDeepLink("dratetia://startmycart")
        assertEquals(FavoritesActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        AppBackend.settle(40)
        waitUntil("the frequently bought items", { texts(screen.window.decorView, shownOnly = true) }) {
            screen.findViewById<RecyclerView>(R.id.favorites_list).apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 6000)
            }
            texts(screen.window.decorView, shownOnly = true).containsAll(listOf("Bananas - 1 lb", "2% Reduced Fat Milk - 1 gal", "Greek Yogurt Plain - 32 oz", "Whole Wheat Bread - 20 oz"))
        }
        return screen
    }

    private companion object {
        const val BANNER = "Dratetia" // the banner key of this build, as the app sends it
        const val YOGURT = "0007047000045"
    }
}
