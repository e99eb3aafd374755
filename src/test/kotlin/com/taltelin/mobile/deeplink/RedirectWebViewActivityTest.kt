/*
 * Builds RedirectWebViewActivity from the intent that buildIntent makes and checks where the link
 * opens. It opens in a WebViewFragment inside the app, or through an external ACTION_VIEW activity
 * when the last argument asks for the browser.
 */
package com.taltelin.mobile.deeplink

import android.app.Application
import android.content.Intent
import com.taltelin.mobile.menu.faq.WebViewFragment
import com.taltelin.mobile.menu.faq.databinding.FragmentWebViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web link of a push notification, opened the way the push controller opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedirectWebViewActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pushLinkOpensInTheAppsWebView() {
        // A false last argument keeps the link in the app.
        val intent = RedirectWebViewActivity.buildIntent(context, "https://www.example.com/deals", false)
        val activity = Robolectric.buildActivity(RedirectWebViewActivity::class.java, intent).setup().get()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag(WebViewFragment.FRAGMENT_TAG))
    }

    @Test
    fun pushLinkIsStillShownAfterTheScreenIsRecreated() {
        val intent = RedirectWebViewActivity.buildIntent(context, "https://www.example.com/deals", false)
        // recreate destroys and rebuilds the activity, as a configuration change would.
        val controller = Robolectric.buildActivity(RedirectWebViewActivity::class.java, intent).setup().recreate()

        val fragment = controller.get().supportFragmentManager.findFragmentByTag(WebViewFragment.FRAGMENT_TAG)!!
        // Binding the fragment's existing view reaches its WebView without inflating a new one.
        val webView = FragmentWebViewBinding.bind(fragment.requireView()).webView
        // The shadow records the last URL loaded, which shows the link was loaded after
        // recreation.
        assertEquals("https://www.example.com/deals", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun linkAskedForTheBrowserLeavesTheApp() {
        val intent = RedirectWebViewActivity.buildIntent(context, "https://www.example.com/deals", true)
        val activity = Robolectric.buildActivity(RedirectWebViewActivity::class.java, intent).setup().get()

        // The browser is reached through a plain view intent carrying the link as its data.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.example.com/deals", started.dataString)
        // Once it has handed the link off, the activity finishes.
        assertTrue(activity.isFinishing)
    }
}
