/*
 * Runs the shopping list screens end to end against the StubServer from AppBackend.start. Each
 * test signs in, builds ShoppingListTabsActivity or ListLibraryActivity, and checks the results
 * both on screen and by asking the server over HTTP. bearer gets a token once per test instance
 * through the password grant; serverLists reads the account's lists with it, and serverItem and
 * serverListNames are read from that answer. Every wait goes through waitUntil, which advances the
 * main looper and sleeps so background threads can finish. The last test fills the IO dispatcher's
 * threads to show the error sheet still opens without holding the screen.
 */
package com.taltelin.mobile.shoppinglist

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.taltelin.design.components.input.KdsNameInput
import com.taltelin.mobile.shoppinglist.ui.CreateListDialog
import com.taltelin.mobile.shoppinglist.ui.ErrorDialogWithVerticalButtons
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity
import com.taltelin.mobile.shoppinglist.ui.ListSettingsSheet
import com.taltelin.mobile.shoppinglist.ui.ShoppingListFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity
import com.taltelin.mobile.shoppinglist.ui.model.ListErrorState
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListViewModel
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog

/**
 * The shopping list's jobs from the app's start, signed in, against the stand-in's list service:
 * 141, the list screen (ShoppingListTabsActivity, as the navigation opens it) shows the account's
 * list and a checked-off item is checked on the server; 140, the list library (ListLibraryActivity,
 * the navigation's screen in flip-flop list mode) creates, renames and deletes lists on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShoppingListJobsTest {

    /**
     * Set in the Before method, before any test body or the lazy bearer reads it.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // The server must be running before signIn, bearer and serverLists reach it.
        server = AppBackend.start()
    }

    @After
    fun stop() = AppBackend.stop()

    /** A token of the data file's account, from the sign-in stand-in's password grant. */
    private val bearer by lazy {
        // Opens a POST to the server's token endpoint with the data file's account.
        val token = URL(server.url() + "/v1/connect/oauth2/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        // use closes the request body before the answer is read, which ends the upload.
        token.outputStream.use {
            it.write("grant_type=password&username=${AppBackend.EMAIL}&password=${AppBackend.PASSWORD}".toByteArray())
        }
        // Reads access_token from the JSON answer. Lazy means one token is fetched per test
        // instance and then reused.
        JsonParser.parseString(token.inputStream.reader().readText()).asJsonObject["access_token"].asString
    }

    /** The stand-in's lists of the data file's account, as its list service answers them. */
    private fun serverLists(): JsonArray {
        // A GET of the account's lists, made with the bearer token.
        val lists = URL(server.url() + "/mobileatlas/v1/shopping-list/v1/shopping-lists").openConnection() as HttpURLConnection
        lists.setRequestProperty("Authorization", "Bearer $bearer")
        // The lists are taken from data.shoppingLists in the answer.
        return JsonParser.parseString(lists.inputStream.reader().readText())
            .asJsonObject["data"].asJsonObject["shoppingLists"].asJsonArray
    }

    /**
     * Looks at line items across every list and returns the first whose name matches, or null when
     * none does.
     */
    private fun serverItem(name: String) = serverLists().flatMap { it.asJsonObject["lineItems"].asJsonArray }
        .map { it.asJsonObject }.firstOrNull { it["name"].asString == name }

    /**
     * Same polling as the library test, but with a 60-second limit. Each round idles the looper by
     * 10 ms and sleeps 50 ms, and a timeout reports what and shown.
     */
    private fun waitUntil(what: String, shown: () -> Any?, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; shown: ${shown()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(50)
        }
    }

    /** The row of the list showing [name]. */
    private fun row(list: RecyclerView, name: String): View? {
        // Measures UNSPECIFIED and lays out 1080 by 5000, so the rows bind before their texts are
        // searched.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) }
    }

    @Test
    fun theListTabShowsTheServersListAndACheckedOffItemIsCheckedOnTheServer() {
        // Signs in before the activity is built, so the screen's first load is for the account.
        AppBackend.signIn()
        val screen = Robolectric.buildActivity(
            ShoppingListTabsActivity::class.java,
            ShoppingListTabsActivity.buildIntent(RuntimeEnvironment.getApplication(), isFromMenu = true),
        ).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_shopping_list)
        val shown = { texts(screen.window.decorView) }
        // single fails unless the nav host holds exactly one child fragment, so the list tab must
        // be the only screen shown.
        val tab = (screen.supportFragmentManager.findFragmentById(R.id.main_container_nav) as NavHostFragment)
            .childFragmentManager.fragments.single() as ShoppingListFragment
        // With the tab's own factory and the activity as the store, ViewModelProvider gives back
        // the instance already kept there for this class, if the tab created one.
        val viewModel = ViewModelProvider(screen, tab.viewModelFactory)[ShoppingListViewModel::class.java]
        // opened, the screen merges the account's lists from the server; pulled down, it syncs the active one's items
        waitUntil("the account's lists", shown) { viewModel.shoppingListNames.value?.map { it.nameToBeDisplayed } == listOf("My List") }
        // onRefresh is called directly, in place of a pull-down gesture, to start the active
        // list's item sync.
        tab.onRefresh()
        waitUntil("the list's items", shown) { row(list, "Paper towels") != null }

        // The click goes to checkbox_container, the part of the row that takes the check.
        row(list, "Paper towels")!!.findViewById<View>(R.id.checkbox_container).performClick()
        // A "Completed items" row appears once an item is checked, which shows the check reached
        // the screen.
        waitUntil("the item shown checked", shown) { row(list, "Completed items") != null }
        // Refreshing again syncs the checked state, so the server's copy gets updated.
        tab.onRefresh()
        // Polls the server over HTTP until the item's checked flag is true.
        waitUntil("the item checked on the server", shown) { serverItem("Paper towels")!!["checked"].asBoolean }
    }

    /**
     * Names of every list on the server, in the order the server returns them.
     */
    private fun serverListNames() = serverLists().map { it.asJsonObject["name"].asString }

    /** Types [name] into the create/rename dialog the screen shows and presses its done button. */
    private fun nameList(screen: ListLibraryActivity, name: String) {
        // requireView fails if the dialog's view does not exist, so callers idle the looper after
        // the click that opens it.
        val dialog = screen.supportFragmentManager.findFragmentByTag(CreateListDialog.TAG)!!.requireView()
        // Sets the name directly on the Kds input rather than typing keys.
        dialog.findViewById<KdsNameInput>(R.id.et_list_name).text = name
        // a person takes a moment to type: the button takes no clicks within a second of another
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Done is pressed after the one-second idle, so the click guard does not drop the click.
        dialog.findViewById<View>(R.id.btnDone).performClick()
    }

    /** Opens the settings sheet of the list named [name] and presses its [option]. */
    private fun listOption(screen: ListLibraryActivity, lists: RecyclerView, name: String, option: Int) {
        // Each list row has its own settings button, so the sheet opens for the row whose text
        // holds name.
        row(lists, name)!!.findViewById<View>(R.id.settings_button).performClick()
        // Idling commits the sheet fragment, so findFragmentByTag below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(ListSettingsSheet.TAG)!!.requireView()
        // Waits until the sheet shows this list's name and the option is enabled, because the
        // sheet fills in after it opens.
        waitUntil("the settings of $name", { texts(sheet) }) {
            sheet.findViewById<TextView>(R.id.tv_list_name).text.toString() == name && sheet.findViewById<View>(option).isEnabled
        }
        sheet.findViewById<View>(option).performClick()
        // Idling runs what the option posts, such as the rename dialog or the delete confirmation.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The test creates, renames and then deletes the same list. Each step waits for the server
     * before waiting for the screen.
     */
    @Test
    fun theListLibraryCreatesRenamesAndDeletesListsOnTheServer() {
        AppBackend.signIn()
        val screen = Robolectric.buildActivity(
            ListLibraryActivity::class.java,
            ListLibraryActivity(RuntimeEnvironment.getApplication(), isFromMenu = true),
        ).setup().get()
        val lists = screen.findViewById<RecyclerView>(R.id.rv_lists)
        val shown = { texts(screen.window.decorView) }
        // The loader is hidden once the library's first load ends. Until then, the add action may
        // not act.
        waitUntil("the library", shown) { screen.findViewById<View>(R.id.loader).visibility == View.GONE }

        // iv_action opens the create dialog, and idling commits it before nameList looks it up.
        screen.findViewById<View>(R.id.iv_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        nameList(screen, "Weekend")
        // The server is checked first, then the row, so a row shown only from local data does not
        // count.
        waitUntil("the new list on the server", shown) { "Weekend" in serverListNames() }
        waitUntil("the new list shown", shown) { row(lists, "Weekend") != null }

        // The settings sheet is opened again, this time on the new name, for the rename.
        listOption(screen, lists, "Weekend", R.id.tv_rename)
        nameList(screen, "Weekend trip")
        waitUntil("the list renamed on the server", shown) { "Weekend trip" in serverListNames() }
        waitUntil("the renamed list shown", shown) { row(lists, "Weekend trip") != null }

        // Delete shows an AlertDialog, and its positive button on the next line confirms it.
        listOption(screen, lists, "Weekend trip", R.id.tv_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the account's original list may remain, which shows the new list was deleted and
        // nothing else was added.
        waitUntil("the list deleted on the server", shown) { serverListNames() == listOf("My List") }
    }

    /**
     * This test times how long showing the error sheet holds the test thread while the IO
     * dispatcher has no free threads.
     */
    @Test
    fun theListsErrorSheetOpensAtOnceWhileTheBackgroundThreadsAreBusy() {
        AppBackend.signIn()
        val screen = Robolectric.buildActivity(
            ShoppingListTabsActivity::class.java,
            ShoppingListTabsActivity.buildIntent(RuntimeEnvironment.getApplication(), isFromMenu = true),
        ).setup().get()
        // every background thread busy for up to 10 s, so the sheet's read of the active list waits for one
        val busy = CountDownLatch(1)
        // Dispatchers.IO uses up to 64 threads, or more when there are more cores, so this many
        // waits take every one of them. Each wait ends after 10 seconds at the latest.
        repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) {
            CoroutineScope(Dispatchers.IO).launch { busy.await(10, TimeUnit.SECONDS) }
        }
        // The timer starts just before the sheet is shown, so only the show and the looper idle
        // are measured.
        val start = System.nanoTime()
        ErrorDialogWithVerticalButtons(ListErrorState.MoveToCartDialog)
            .show(screen.supportFragmentManager, ErrorDialogWithVerticalButtons.TAG)
        // Idling runs the sheet's creation, including any work that would wait on an IO thread.
        shadowOf(Looper.getMainLooper()).idle()
        val held = Duration.ofNanos(System.nanoTime() - start)
        // The threads are released before asserting, so the text wait below can use them.
        busy.countDown()

        // Five seconds is well under the 10 seconds the threads stay busy, so a show that waited
        // for a thread would fail.
        assertTrue("the screen was held for $held", held < Duration.ofSeconds(5))
        val sheet = screen.supportFragmentManager.findFragmentByTag(ErrorDialogWithVerticalButtons.TAG)!!.requireView()
        // The description is checked after the threads are free, which shows the text still
        // arrives once the IO work runs.
        waitUntil("the sheet's text", { texts(sheet) }) {
            sheet.findViewById<TextView>(R.id.error_description).text.toString() ==
                "None of the items on this list are available right now."
        }
    }
}
