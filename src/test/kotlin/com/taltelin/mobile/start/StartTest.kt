package com.taltelin.mobile.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.dratetia.mobile.BannerApplication
import com.google.firebase.provider.FirebaseInitProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.loading.DisclosureActivity
import com.taltelin.mobile.loading.LoadingActivity
import com.taltelin.mobile.welcome.ui.WelcomeActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app's start in its host: the manifest's launcher opened as a person opens it (the
 * application the manifest names, then LoadingActivity), each screen it shows saved as a picture
 * under target/screens. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    /**
     * Android creates the manifest's content providers between the application's attach and its
     * onCreate; Robolectric's tests leave that step out. The start needs Firebase's, which
     * initialises the default FirebaseApp from the google-services values (the application is made
     * lazily, when the launcher intent is first read, so this is in place before it).
     */
    private fun createProvidersAsTheProcessDoes() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                FirebaseInitProvider().attachInfo(app,
                    app.packageManager.getProviderInfo(ComponentName(app, FirebaseInitProvider::class.java), 0))
            }
        }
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

    private fun <T : Activity> show(activityClass: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        save(activity)
        return activity
    }

    /** Draws the activity's window to target/screens/NN-Name.png. */
    private fun save(activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(File("target/screens").apply { mkdirs() },
            "%02d-%s.png".format(screens.size + 1, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screens += activity.javaClass.simpleName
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

    @Test
    fun firstLaunchShowsTheDisclosureThenTheWelcomeScreen() {
        createProvidersAsTheProcessDoes()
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
        show(WelcomeActivity::class.java, welcomeIntent)

        assertEquals(listOf("LoadingActivity", "DisclosureActivity", "WelcomeActivity"), screens)
    }
}
