package com.taltelin.mobile.wallet

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonParser
import com.taltelin.design.components.input.KdsEmailInput
import com.taltelin.design.components.input.KdsPasswordInput
import com.taltelin.mobile.MyApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.wallet.ui.WalletActivity
import com.taltelin.mobile.wallet.ui.WalletCallback
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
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
 * The wallet from the account hub's Wallet item against the stand-in, signed in as the data file's
 * account (two saved cards, account.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WalletJobsTest {
    private lateinit var server: StubServer
    private lateinit var screen: ActivityController<WalletActivity>

    @Before
    fun start() {
        server = AppBackend.start()
        AppBackend.signIn()
    }

    @After
    fun stop() = AppBackend.stop()

    private fun openWallet(): WalletActivity {
        val app = RuntimeEnvironment.getApplication()
        val account = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java)).setup().get()
        account.findViewById<View>(R.id.my_account_wallet).performClick()
        val intent = shadowOf(account).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WalletActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /** The card list (none while another screen shows). */
    private fun WalletActivity.cards(): RecyclerView = findViewById<RecyclerView?>(R.id.cards_recycler_view) ?: RecyclerView(this)

    private fun WalletActivity.names(): List<String> = (0 until cards().childCount).map {
        cards().getChildAt(it).findViewById<TextView>(R.id.payment_card_last_4_digits).text.toString()
    }

    private fun savedCards(): Int {
        val profileId = AccountServer.profile(server)["userId"].asString
        return AccountServer.get(server, "/mobilecheckout/api/v1/cards/$profileId").getAsJsonArray("cards").size()
    }

    /** Deletes the card as its swipe does, and confirms. */
    private fun WalletActivity.delete(position: Int) {
        supportFragmentManager.fragments.filterIsInstance<WalletCallback>().single().deleteCardByPosition(position)
        AccountServer.waitUntil("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The saved cards show, the default first; one is deleted. */
    @Test
    fun theSavedCardsShowAndOneIsDeleted() {
        val wallet = openWallet()
        AccountServer.waitUntil("the cards") { wallet.cards().childCount == 2 }
        assertEquals(listOf("Card last four digits: 1111", "Card last four digits: 4444"), wallet.names())

        wallet.delete(1)
        AccountServer.waitUntil("the card deleted") { wallet.names() == listOf("Card last four digits: 1111") }
        assertEquals(1, savedCards())
    }

    /** A card already deleted elsewhere (the service's 404) counts as deleted: the list reloads, no error. */
    @Test
    fun aCardAlreadyGoneCountsAsDeleted() {
        val wallet = openWallet()
        AccountServer.waitUntil("the cards") { wallet.cards().childCount == 2 }
        val profileId = AccountServer.profile(server)["userId"].asString
        val gone = URL(server.url() + "/mobilecheckout/api/v1/card/$profileId/card-2").openConnection() as HttpURLConnection
        gone.requestMethod = "POST"
        gone.setRequestProperty("X-Http-Method-Override", "DELETE")
        gone.setRequestProperty("Authorization", "Bearer " + (RuntimeEnvironment.getApplication() as MyApplication).appComponent.userManager().user!!.credentials!!.accessToken)
        assertEquals(204, gone.responseCode)
        wallet.delete(1)
        AccountServer.waitUntil("the list again") { wallet.names() == listOf("Card last four digits: 1111") }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    /** Add card (or [open]), then the password asked again; the right one goes on to the card page's sign-in. */
    private fun WalletActivity.signInAgain(wrongFirst: Boolean = false, open: WalletActivity.() -> Unit = { findViewById<View>(R.id.add_card_btn).performClick() }) {
        AccountServer.waitUntil("the cards") { cards().childCount == 2 }
        open()
        AccountServer.waitUntil("the login") { findViewById<View>(R.id.add_edit_login_email_field) != null }
        assertEquals(AppBackend.EMAIL, findViewById<KdsEmailInput>(R.id.add_edit_login_email_field).text)
        val password = findViewById<KdsPasswordInput>(R.id.add_edit_login_password_field)
        if (wrongFirst) {
            password.text = "Wrong1234!"
            findViewById<View>(R.id.add_edit_login_sign_in_button).performClick()
            AccountServer.waitUntil("the refusal") { password.text.isEmpty() }
        }
        password.text = AppBackend.PASSWORD
        findViewById<View>(R.id.add_edit_login_sign_in_button).performClick()
        AccountServer.waitUntil("the card page's sign-in") {
            findViewById<WebView?>(R.id.add_webview_v2)?.let { shadowOf(it).lastLoadedUrl } == "https://www.shop.example/signin"
        }
    }

    private fun WalletActivity.webPage(): WebView = findViewById(R.id.add_webview_v2)

    /** Adding a card asks for the password again; a wrong one is refused. */
    @Test
    fun theWalletAsksForThePasswordBeforeACardIsAdded() {
        openWallet().signInAgain(wrongFirst = true)
    }

    /** A request of the site's (its host stands for the stand-in), as the web view's browser makes it. */
    private fun site(url: String, body: String, cookie: String? = null, type: String = "application/x-www-form-urlencoded") =
        (URL(server.url() + URL(url).file).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            cookie?.let { setRequestProperty("Cookie", it) }
            setRequestProperty("Content-Type", type)
            outputStream.use { it.write(body.toByteArray()) }
        }

    /** The web view's request of [url] (a page's redirect). */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Signs in again and plays the card page's browser until the add-card form has loaded; gives the web view and the form's address. */
    private fun WalletActivity.openCardPage(): Pair<WebView, String> {
        signInAgain()
        val web = webPage()
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        page.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        AccountServer.waitUntil("the card page") { "/cards/add" in page.lastLoadedUrl }
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        return web to page.lastLoadedUrl
    }

    /**
     * The card page (the web view's, played as its browser: the app's sign-in script posts the
     * account, the card form is posted) refuses a number that fails its check and saves a good one,
     * which the app reads back from the page and lists.
     */
    @Test
    fun aCardIsAddedOnTheCardPage() {
        val wallet = openWallet()
        val signIn = site("https://www.shop.example/user/authenticate",
            """{"account":{"email":"${AppBackend.EMAIL}","password":"${AppBackend.PASSWORD}"}}""", type = "application/json")
        val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(';')
        val (web, form) = wallet.openCardPage()
        val page = shadowOf(web)
        val redirect = URLEncoder.encode(Uri.parse(form).getQueryParameter("redirectUrl"), "UTF-8")
        fun post(number: String) = site(form, "redirectUrl=$redirect&cardNumber=$number&expirationMonth=11&expirationYear=2031&zipCode=45202", cookie)
        val refused = post("4111111111111112")
        assertEquals(400, refused.responseCode)
        assertTrue("Enter a valid card number." in refused.errorStream.reader().readText())
        val saved = post("6011111111111117").inputStream.reader().readText()
        val next = JsonParser.parseString(Regex("location.replace\\((\".*?\")\\)").find(saved)!!.groupValues[1]).asString
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, request(next)))
        page.lastEvaluatedJavascriptCallback.onReceiveValue(Regex("setItem\\('cardV2', (\".*?[^\\\\]\")\\)").find(saved)!!.groupValues[1])
        AccountServer.waitUntil("the new card") { wallet.names().size == 3 }
        assertEquals("Card last four digits: 1117", wallet.names()[2])
        assertEquals(3, savedCards())
    }

    /**
     * Add card, its screen turned on the password step (the system makes the screen again), goes on
     * to the card page, whose end (no card read back) returns to the card list.
     */
    @Test
    fun addCardGoesOnAfterTheScreenIsTurned() {
        val wallet = openWallet()
        AccountServer.waitUntil("the cards") { wallet.cards().childCount == 2 }
        wallet.findViewById<View>(R.id.add_card_btn).performClick()
        AccountServer.waitUntil("the login") { wallet.findViewById<View>(R.id.add_edit_login_email_field) != null }
        val turned = screen.recreate().get()
        turned.findViewById<KdsPasswordInput>(R.id.add_edit_login_password_field).text = AppBackend.PASSWORD
        turned.findViewById<View>(R.id.add_edit_login_sign_in_button).performClick()
        AccountServer.waitUntil("the card page's sign-in") {
            turned.findViewById<WebView?>(R.id.add_webview_v2)?.let { shadowOf(it).lastLoadedUrl } == "https://www.shop.example/signin"
        }
        val web = turned.webPage()
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        page.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        AccountServer.waitUntil("the card page") { "/cards/add" in page.lastLoadedUrl }
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, request(Uri.parse(page.lastLoadedUrl).getQueryParameter("redirectUrl")!!)))
        page.lastEvaluatedJavascriptCallback.onReceiveValue("null")
        AccountServer.waitUntil("the cards again") { turned.cards().childCount == 2 }
    }

    /** The card page, left for another app and back, shows again instead of a blank page. */
    @Test
    fun theCardPageShowsAgainAfterTheAppComesBack() {
        val (web, form) = openWallet().openCardPage()
        screen.pause().stop().restart().resume()
        assertEquals(form, shadowOf(web).lastLoadedUrl)
    }

    /** A saved card's edit opens its card page at the stand-in, which takes a new expiration; the app reads the card back. */
    @Test
    fun aCardIsEditedOnItsCardPage() {
        val wallet = openWallet()
        wallet.signInAgain { supportFragmentManager.fragments.filterIsInstance<WalletCallback>().single().editCardByPosition(1) }
        val web = wallet.webPage()
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        val cookie = site("https://www.shop.example/user/authenticate",
            """{"account":{"email":"${AppBackend.EMAIL}","password":"${AppBackend.PASSWORD}"}}""", type = "application/json")
            .getHeaderField("Set-Cookie").substringBefore(';')
        page.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        AccountServer.waitUntil("the card page") { "/cards/edit/card-2" in page.lastLoadedUrl }
        val form = page.lastLoadedUrl
        val opened = (URL(server.url() + URL(form).file).openConnection() as HttpURLConnection).apply { setRequestProperty("Cookie", cookie) }
        assertEquals(200, opened.responseCode)
        assertTrue("ending in 4444" in opened.inputStream.reader().readText())
        page.webViewClient.onPageFinished(web, form)
        val redirect = URLEncoder.encode(Uri.parse(form).getQueryParameter("redirectUrl"), "UTF-8")
        val saved = site(form, "redirectUrl=$redirect&expirationMonth=3&expirationYear=2031&zipCode=45202", cookie).inputStream.reader().readText()
        val next = JsonParser.parseString(Regex("location.replace\\((\".*?\")\\)").find(saved)!!.groupValues[1]).asString
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, request(next)))
        page.lastEvaluatedJavascriptCallback.onReceiveValue(Regex("setItem\\('cardV2', (\".*?[^\\\\]\")\\)").find(saved)!!.groupValues[1])
        AccountServer.waitUntil("the cards again") { wallet.names().size == 2 }
        val profileId = AccountServer.profile(server)["userId"].asString
        assertEquals(3, AccountServer.get(server, "/mobilecheckout/api/v1/card/$profileId/card-2").getAsJsonObject("card")["cardExpirationMonth"].asInt)
    }
}
