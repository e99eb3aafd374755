package com.taltelin.mobile.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.bootstrap.BootstrapNotifier
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.loading.DisclosureActivity
import com.taltelin.mobile.loading.LoadingActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.welcome.ui.WelcomeActivity
import com.taltelin.stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers

/**
 * The app's start in its host: the manifest's launcher opened as a person opens it (the
 * application the manifest names, then LoadingActivity), each screen it shows saved as a picture
 * under target/screens. The README's start command runs this class. The app runs against the
 * backend stand-in (AppBackend): from the welcome screen "Not now" opens the home screen, and "Sign
 * in" signs the data file's account in and comes back to the home screen signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    /** The backend stand-in, the selector pointing the app at it, and the keystore stand-in. */
    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private val screens = mutableListOf<String>()

    /** The launcher's intent, read from the manifest as the home screen reads it. */
    private fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        // the application the manifest names (other tests run on a plain one: robolectric.properties)
        assertEquals(context.applicationInfo.className, context.javaClass.name)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun <T : Activity> show(activityClass: Class<T>, intent: Intent, name: String = activityClass.simpleName): T {
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        save(activity, name)
        return activity
    }

    /** Draws the activity's window to target/screens/NN-Name.png. */
    private fun save(activity: Activity, name: String = activity.javaClass.simpleName) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(File("target/screens").apply { mkdirs() }, "%02d-%s.png".format(screens.size + 1, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screens += name
        println("screen ${screens.size}: ${activity.javaClass.name} -> ${file.path}")
    }

    /**
     * Lets the loading screen's timer (MAX_LOAD_TIME, 3 s) run out and its background work finish;
     * returns the screen it started.
     */
    private fun nextScreen(from: Activity): Intent {
        // the timer compares the wall clock with MAX_LOAD_TIME, which the looper's clock doesn't move
        Thread.sleep(3_100)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} started no screen")
    }

    /** Lets the screen's calls to the stand-in come back and its views take what they return. */
    private fun settle(activity: Activity) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        activity.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the launcher through the disclosure to the welcome screen, as on a first launch. */
    private fun openToTheWelcomeScreen(): WelcomeActivity {
        val launcher = launcherIntent()
        assertEquals(LoadingActivity::class.java.name, launcher.component!!.className)
        val loading = show(LoadingActivity::class.java, launcher)

        val disclosureIntent = nextScreen(loading)
        assertEquals(DisclosureActivity::class.java.name, disclosureIntent.component!!.className)
        val disclosure = show(DisclosureActivity::class.java, disclosureIntent)

        // The person agrees; the loading screen gets the answer and goes on.
        disclosure.findViewById<View>(R.id.i_agree_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(disclosure).resultCode)
        shadowOf(loading).receiveResult(disclosureIntent, Activity.RESULT_OK, null)

        val welcomeIntent = shadowOf(loading).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcomeIntent.component!!.className)
        return show(WelcomeActivity::class.java, welcomeIntent)
    }

    @Test
    fun firstLaunchShowsTheDisclosureThenTheWelcomeScreen() {
        openToTheWelcomeScreen()
        assertEquals(listOf("LoadingActivity", "DisclosureActivity", "WelcomeActivity"), screens)
    }

    @Test
    fun theLoadingScreenNeedNotWaitForItsTimerOnceTheBootstrapIsIn() {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, launcherIntent()).setup().get()
        repeat(200) {
            if (loading.bootstrapNotifier.bootstrapLiveData.value != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(BootstrapNotifier.BootstrapCallStatus.Success, loading.bootstrapNotifier.bootstrapLiveData.value)
        // the wall clock, which the timer reads, runs on here while the app starts: the check that
        // lets the screen move on before MAX_LOAD_TIME is asked directly
        assertTrue(ReflectionHelpers.callInstanceMethod<Boolean>(loading, "isServiceComplete"))
    }

    @Test
    fun notNowOpensTheHomeScreenWithWhatTheStandInServed() {
        val welcome = openToTheWelcomeScreen()
        welcome.findViewById<View>(R.id.notNowButton).performClick()

        val homeIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        settle(home)
        save(home)

        assertEquals(listOf("LoadingActivity", "DisclosureActivity", "WelcomeActivity", "HomeActivity"), screens)
        assertFalse(home.isFinishing)
    }

    @Test
    fun signInComesBackToTheHomeScreenSignedIn() {
        val welcome = openToTheWelcomeScreen()
        welcome.findViewById<View>(R.id.signInButton).performClick()

        // the sign-in screen, its web login (the browser's part done here) and the profile load
        val signInIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, signInIntent.component!!.className)
        val signIn = AppBackend.signIn(signInIntent)

        val homeIntent = shadowOf(signIn).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        settle(home)
        save(home, "HomeActivity-signed-in")
        assertFalse(home.isFinishing)

        // the token the app now holds is the member's: the stand-in answers the member's profile with it
        val token = homeIntent.getStringExtra(AuthenticationActivity.EXTRA_ACCESS_TOKEN)!!
        val profile = URL(server.url() + "/mobileprofile/api/v1/profile/Dratetia").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", "Bearer $token")
        profile.setRequestProperty("X-ApplicationAuthorizationToken", "local-MobileProfile")
        assertEquals(200, profile.responseCode)
        assertTrue(profile.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }.contains(AppBackend.EMAIL))
    }
}
