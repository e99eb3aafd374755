/*
 * Drives the list library screen end to end under Robolectric, with the stub server from
 * AppBackend.start wrapped in a CartBackend, and checks what each job leaves on screen, in a
 * started intent or in the server's cart. Each test first calls library, which signs in, runs the
 * shopping list sync work directly, runs the services the backend saw started, and opens
 * ListLibraryActivity once My List is shown. Card buttons are tapped through tapMyList and press,
 * sheets are found by fragment tag, and every wait goes through waitUntil. The After hook stops
 * AppBackend.
 */
package com.taltelin.mobile.shoppinglist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity
import com.taltelin.mobile.shoppinglist.ui.ListSettingsSheet
import com.taltelin.mobile.shoppinglist.ui.MoveToCartBottomSheet
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The list library's jobs from the app's start, signed in, against the stand-in: 145, a list's
 * settings share it through Android's chooser; 144, a list's "shop list" sheet moves its chosen
 * products to the server's cart; 143, a list's details open their sort page, and show the list in
 * the sort chosen there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListLibraryJobsTest {

    /**
     * Runs after every test and pairs with the AppBackend.start that each test makes, so no server
     * is left running into the next test.
     */
    @After
    fun stop() = AppBackend.stop()

    /**
     * Polls done for at most 20 seconds of real time. Each round advances the main looper by 10 ms
     * of virtual time, so posted and delayed UI work runs, then sleeps 50 ms so background threads
     * can deliver their results. On timeout it throws an AssertionError whose message holds what
     * and the result of shown, so a failure reports what the screen held. For example, a result
     * that arrives after about 300 ms takes roughly six rounds.
     */
    private fun waitUntil(what: String, shown: () -> Any?, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; shown: ${shown()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(50)
        }
    }

    /**
     * Measuring with 0, 0 gives both specs UNSPECIFIED mode. The layout is 1080 by 5000 so that
     * RecyclerView attaches enough rows. Only attached children are returned, so a row laid out
     * past 5000 px would not be found.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Signs in before anything runs, because both sync intents below and the screen work on the
     * signed-in account.
     */
    private fun library(backend: CartBackend): ListLibraryActivity {
        AppBackend.signIn()
        // the lists' sync that the sign-in enqueued (SyncStartAction) and the active list's sync that it
        // schedules, run as Android runs a job's work
        val app = RuntimeEnvironment.getApplication()
        // Builds the sync service through Robolectric, so create has run and the service has a
        // context. onHandleWork is not public, so it is looked up by reflection and made
        // accessible.
        val service = Robolectric.buildService(ShoppingListSyncService::class.java).create().get()
        val work = ShoppingListSyncService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        work.isAccessible = true
        // Runs the lists' sync before the active list's sync, in the same order the sign-in sets
        // them up, and on the test thread, so both are done before the screen opens.
        work.invoke(service, ShoppingListSyncService.buildSyncMultipleShoppingListsIntent(app, null, true, false, true))
        work.invoke(service, ShoppingListSyncService.buildSyncActiveShoppingListIntent(app))
        // Runs the work of the services the backend saw started during the sync. This happens
        // before the activity is built, so the library reads lists that are already stored.
        backend.runStartedServices()
        // setup takes the activity through create, start and resume, so its views exist and its
        // first load has been started.
        val screen = Robolectric.buildActivity(
            ListLibraryActivity::class.java, ListLibraryActivity(RuntimeEnvironment.getApplication(), isFromMenu = true),
        ).setup().get()
        val lists = screen.findViewById<RecyclerView>(R.id.rv_lists)
        // rows forces a new layout on each poll, so a "My List" row bound after the data arrives
        // is found.
        waitUntil("the library", { texts(screen.window.decorView) }) { rows(lists).any { "My List" in texts(it) } }
        return screen
    }

    /** Taps [button] of My List's card (a card's buttons take no clicks within a second of another). */
    private fun tapMyList(screen: ListLibraryActivity, button: Int) {
        // Advances the looper by a full second, so the card's one-second click guard has passed
        // since any earlier click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press(rows(screen.findViewById(R.id.rv_lists)).first { "My List" in texts(it) }.findViewById(button))
    }

    /** A Kds button takes its clicks on its root view. */
    private fun press(button: View) {
        (button.findViewById<View>(R.id.kds_button_root_view) ?: button).performClick()
    }

    /**
     * Returns null while no fragment with that tag is added or its view is not created yet, so
     * callers can poll until the sheet is up.
     */
    private fun sheet(screen: ListLibraryActivity, tag: String): View? =
        screen.supportFragmentManager.findFragmentByTag(tag)?.view

    @Test
    fun aListsSettingsShareItsItemsThroughTheChooser() {
        // The CartBackend wraps the server that this test starts. Stop pairs with that start.
        val screen = library(CartBackend(AppBackend.start()))
        tapMyList(screen, R.id.settings_button)
        // This is a lambda, so each call looks the sheet up again. The sheet is added after the
        // tap, not at once.
        val share = { sheet(screen, ListSettingsSheet.TAG)?.findViewById<View>(R.id.tv_share) }
        waitUntil("the share option", { rows(screen.findViewById(R.id.rv_lists)).map { texts(it) } }) { share()?.isEnabled == true }
        // The sign-in's own screens were started before; only what the share starts is looked at.
        while (shadowOf(screen).nextStartedActivity != null) Unit
        // The share option is clicked only after it is enabled, because the sheet's options start
        // disabled until the list is loaded.
        share()!!.performClick()

        // nextStartedActivity removes the intent it returns from the queue. So chooser is set
        // inside the wait, and the first non-null value is kept.
        var chooser: Intent? = null
        waitUntil("the chooser", { texts(screen.window.decorView) }) {
            chooser = shadowOf(screen).nextStartedActivity; chooser != null
        }
        // The share is wrapped in a chooser intent. The real SEND intent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The assertion message is the shared text itself, so a failure prints what was sent.
        assertTrue(text, "My List" in text && "(1) Paper towels" in text)
    }

    /**
     * This test keeps the backend in a local, because it later needs to sync and to read the
     * server's cart.
     */
    @Test
    fun theShopListSheetMovesAProductToTheServersCartButNotAFreeFormItem() {
        val backend = CartBackend(AppBackend.start())
        val screen = library(backend)
        tapMyList(screen, R.id.btn_shop_list)
        val sheet = { sheet(screen, MoveToCartBottomSheet.TAG) }
        // orEmpty gives an empty list while the sheet or its RecyclerView is not there yet, so
        // item can keep polling.
        val items = { sheet()?.findViewById<RecyclerView>(R.id.move_to_cart_items_rv)?.let(::rows).orEmpty() }
        // Waits until a row with the name is bound, then returns that row's checkbox. Each call
        // looks the row up again, because rebinding can replace the view.
        val item = { name: String ->
            waitUntil(name, { items().map(::texts) }) { items().any { name in texts(it) } }
            items().first { name in texts(it) }.findViewById<CheckBox>(R.id.item_checkbox)
        }

        // a free-form item alone can't be put in the cart
        item("Paper towels").performClick()
        // Gives the sheet time to react to the check before the button's state is read.
        CartBackend.idle(500)
        // With only the free-form item checked, the move button stays disabled.
        assertFalse(sheet()!!.findViewById<View>(R.id.move_to_cart_button).isEnabled)
        // Unchecks the free-form item again, so only the bananas are selected when the move is
        // pressed.
        item("Paper towels").performClick()
        CartBackend.idle(500)
        item("Bananas - 1 lb").performClick()
        // The button is enabled only after a product is checked, so this waits instead of
        // asserting at once.
        waitUntil("the move enabled", { items().map(::texts) }) { sheet()!!.findViewById<View>(R.id.move_to_cart_button).isEnabled }
        press(sheet()!!.findViewById(R.id.move_to_cart_button))
        CartBackend.idle(1000)
        // the move is stored by a background write: synced as the timer does again until it has been sent
        waitUntil("the bananas in the server's cart", { backend.cart() }) { backend.syncAsTheTimerDoes(); backend.cart()["0000000004011"] != null }
        // backend.cart() is keyed by product code. The second value of the pair is the quantity,
        // which is checked against 2.
        assertEquals(2, backend.cart()["0000000004011"]?.second)
    }

    /**
     * This test waits on the details screen's sort label, then on the sort page's options, then
     * again on the label's text after going back.
     */
    @Test
    fun aListsDetailsOpenTheSortPageAndShowTheListInTheChosenSort() {
        val screen = library(CartBackend(AppBackend.start()))
        // The one-second idle lets the row's click guard pass before the card is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicking the card itself, not one of its buttons, opens the list's details.
        rows(screen.findViewById(R.id.rv_lists)).first { "My List" in texts(it) }.performClick()
        val shown = { texts(screen.window.decorView) }
        val details = { screen.findViewById<RecyclerView>(R.id.rv_list_details)?.let(::rows).orEmpty() }
        // The sort label sits in one of the detail rows. This is null until that row is bound, and
        // the wait checks it before clicking.
        val sortLabel = { details().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_sort_options) } }
        waitUntil("the list's details", shown) { sortLabel()?.isEnabled == true }
        sortLabel()!!.performClick()

        // Empty until the sort page's RecyclerView exists, so the wait below polls without
        // failing.
        val options = { screen.findViewById<RecyclerView>(R.id.sort_recycler_view)?.let(::rows).orEmpty() }
        waitUntil("the sort page", { options().map(::texts) }) { options().any { "Department (A to Z)" in texts(it) } }
        options().first { "Department (A to Z)" in texts(it) }.performClick()
        // Going back returns from the sort page to the details. The label is expected to show the
        // choice only after that.
        screen.onBackPressedDispatcher.onBackPressed()
        // The label's text is compared in full, so both the "Sorted by" prefix and the chosen
        // option's name must match.
        waitUntil("the details sorted by department", shown) { sortLabel()?.text.toString() == "Sorted by Department (A to Z)" }
    }
}
