package com.taltelin.mobile.pharmacy.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.loading.LoadingActivity
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.stubserver.StubServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the pharmacy's whole-app tests share: the stand-in started and the data file's account signed
 * in before each test, the hub from the home screen's drawer, the pharmacy sign-in, and the screens
 * and lists as the tests step through them.
 */
abstract class PharmacyJobs {

    protected lateinit var server: StubServer

    @Before
    fun start() {
        server = AppBackend.start()
        AppBackend.signIn()
    }

    @After
    fun stop() {
        AppBackend.stop()
        PharmacyUserUtil.updatePharmacyUserRepo(null) // the pharmacy's session ends with the app's process
    }

    protected fun idle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Up to 60 s on the wall clock: a slow machine's background calls take what they take. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (!condition()) if (System.nanoTime() > end) throw AssertionError("no $what") else idle(1)
    }

    protected fun started(from: Activity): Intent =
        shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no screen")

    protected fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The row of [list] at [position], laid out as the list shows it. */
    protected fun rowAt(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The row of [list] that shows [text]. */
    protected fun row(list: RecyclerView, text: String): View? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p -> rowAt(list, p)?.takeIf { texts(it).contains(text) } }

    protected fun shows(list: RecyclerView, text: String) = row(list, text) != null

    /** Every text of [list]'s rows. */
    protected fun shown(list: RecyclerView): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).flatMap { p -> rowAt(list, p)?.let { texts(it) }.orEmpty() }

    /** Clicks the row of [list] that shows [text]. */
    protected fun click(list: RecyclerView, text: String) {
        waitUntil("'$text'") { row(list, text)?.performClick() != null }
        idle(5)
    }

    /** The hub's item titled [item] clicked: the screen it opens. */
    protected fun <T : Activity> openFromHub(hub: Activity, item: Int, type: Class<T>): T {
        click(hub.findViewById(R.id.pharmacy_menu_recycler), hub.getString(item))
        return open(started(hub), type)
    }

    protected lateinit var hub: ActivityController<PharmacyMenuActivity>

    /** The pharmacy hub from the drawer of the home screen. */
    protected fun openHub(): PharmacyMenuActivity {
        val home = open(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        val drawer = home.findViewById<View>(com.taltelin.mobile.ui.R.id.fragment_nav_drawer)
        click(drawer as? RecyclerView ?: drawer.findViewById(com.taltelin.mobile.ui.R.id.recyclerView), home.getString(R.string.pharmacy_menu_title))
        val intent = started(home)
        assertEquals(PharmacyMenuActivity::class.java.name, intent.component!!.className)
        hub = Robolectric.buildActivity(PharmacyMenuActivity::class.java, intent).setup()
        return hub.get().also { idle() }
    }

    /** The hub's sign-in, [answers] given to the security question in turn. */
    protected fun signInToPharmacy(hub: Activity, vararg answers: String): PharmacyLoginActivity {
        hub.findViewById<View>(R.id.menu_sign_in_btn).performClick()
        return open(started(hub), PharmacyLoginActivity::class.java).also { answer(it, *answers) }
    }

    protected fun answer(login: PharmacyLoginActivity, vararg answers: String) {
        for (answer in answers) {
            waitUntil("security question") { login.findViewById<View>(R.id.pharmacy_login_security_question_submit_button_id)?.isEnabled == true }
            login.findViewById<KdsGenericInput>(R.id.pharmacy_login_security_answer_text).text = answer
            login.findViewById<View>(R.id.pharmacy_login_security_question_submit_button_id)
                .findViewById<View>(com.taltelin.design.R.id.kds_button_root_view).performClick()
            idle()
        }
    }

    /** [hub] signed in to the pharmacy with the right answer, back in front. */
    protected fun signedIn(hub: PharmacyMenuActivity) = hub.also {
        signInToPharmacy(it, "Rex").let { login -> waitUntil("pharmacy sign-in") { login.isFinishing } }
        this.hub.pause().resume()
        idle()
    }

    /** The hub, signed in to the pharmacy. */
    protected fun signedInHub() = signedIn(openHub())

    /** The tracker from the hub, the launcher opened first so that the loading screen gets the bootstrap's features (the tracker's and pay-online among them). */
    protected fun tracker(): RxTrackerActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        val loading = open(main.setClassName(info.packageName, info.name), LoadingActivity::class.java)
        Thread.sleep(3_100)
        waitUntil("the loading screen's next screen") { shadowOf(loading).nextStartedActivity != null }
        return openFromHub(signedInHub(), R.string.pharmacy_home_menu_rxtracker_text, RxTrackerActivity::class.java)
    }
}
