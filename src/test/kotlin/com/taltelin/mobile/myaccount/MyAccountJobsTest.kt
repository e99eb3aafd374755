package com.taltelin.mobile.myaccount

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsNameInput
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account hub and the name screen, from the drawer's account item (AccountLaunchStrategy's
 * intent) against the stand-in, signed in as the data file's account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyAccountJobsTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppBackend.start()
        AppBackend.signIn()
    }

    @After
    fun stop() = AppBackend.stop()

    private fun openAccount(): MyAccountActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java))
            .setup().get()
    }

    private fun MyAccountActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theHubShowsTheProfileAndANewNameIsSaved() {
        val account = openAccount()
        AccountServer.waitUntil("the profile") { account.text(R.id.profile_name).isNotEmpty() }
        assertEquals("Sam Shopper", account.text(R.id.profile_name))
        assertEquals(AppBackend.EMAIL, account.text(R.id.profile_email))
        assertEquals(View.GONE, account.findViewById<View>(R.id.login).visibility)

        // job 32: the name screen, a new first name, saved
        account.findViewById<View>(R.id.name_field).performClick()
        AccountServer.waitUntil("the name screen") { account.findViewById<View>(R.id.first_name) != null }
        val firstName = account.findViewById<KdsNameInput>(R.id.first_name)
        AccountServer.waitUntil("the names") { firstName.text == "Sam" }
        firstName.text = "Pat"
        account.findViewById<View>(R.id.name_save_button).performClick()

        AccountServer.waitUntil("the hub again") {
            account.supportFragmentManager.findFragmentById(R.id.content_container) is MyAccountInitialFragment
        }
        assertEquals("Pat", AccountServer.profile(server)["firstName"].asString)
        AccountServer.waitUntil("the new name") { account.text(R.id.profile_name) == "Pat Shopper" }
    }
}
