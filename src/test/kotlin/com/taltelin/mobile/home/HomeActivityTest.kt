package com.taltelin.mobile.home

import android.app.Application
import android.content.Intent
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An application whose injector leaves the screens as they are. */
class HomeTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApplication::class)
class HomeActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theLauncherIntentOpensTheHomeScreen() {
        val intent = HomeActivity.markFromLoadingActivity(HomeActivity.buildHomeActivityIntent(context))

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        assertFalse(home.isFinishing)
        assertTrue(home.findViewById<android.view.View>(com.taltelin.mobile.R.id.content_container) != null)
    }

    @Test
    fun theCloseAppIntentFinishesTheHomeScreen() {
        val intent = HomeActivity.buildCloseAppIntent(context)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(home.isFinishing)
    }
}
