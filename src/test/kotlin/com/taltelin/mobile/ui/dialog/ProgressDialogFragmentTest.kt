/*
 * BannerInjectingApplication's injector gives every ProgressDialogFragment the test banner through
 * the generated members injector, and leaves any other instance untouched. The test builds a
 * progress dialog with a title, a message holding a banner placeholder, and false as its third
 * argument. It shows the dialog and reads the loading_title text. It then presses back and expects
 * the dialog to stay shown.
 */
package com.taltelin.mobile.ui.dialog

import android.app.Application
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.core.R
import com.taltelin.mobile.ui.KdsProgressDialog
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Injects the test banner into progress dialogs, as the app's UiKitModule does. */
class BannerInjectingApplication : Application(), HasAndroidInjector {
    /**
     * Called for each injected instance. Only ProgressDialogFragment gets a banner.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        if (instance is ProgressDialogFragment) {
            ProgressDialogFragment_MembersInjector.injectBanner(
                instance, TestTaltelinBannerFactory.createTestTaltelinBanner()
            )
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BannerInjectingApplication::class)
class ProgressDialogFragmentTest {

    @Test
    fun showsTheBannerizedTitleAndMessageAndKeepsBackWhenNotCancelable() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProgressDialogFragment.buildProgressDialogFragment(
            "Please wait", "Loading #{banner.site}", false
        )

        fragment.showIn(activity)
        ShadowLooper.idleMainLooper()

        val dialog = fragment.requireDialog() as KdsProgressDialog
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.loading_title)!!.text.toString()
        // Title and message are joined by a newline, with #{banner.site} replaced by the test
        // banner's site.
        assertEquals("Please wait\nLoading grocer.example", text)
        // true means the dialog handled the back key. After idling, the dialog must still be
        // showing.
        assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
    }
}
