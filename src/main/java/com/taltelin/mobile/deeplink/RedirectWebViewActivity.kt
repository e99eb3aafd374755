package com.taltelin.mobile.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.menu.faq.WebViewFragment

/**
 * Shows a web link that a push notification or a deep link carries: in the app's web view, or in
 * the device's browser when the caller asks for it.
 */
class RedirectWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        if (intent.getBooleanExtra(EXTRA_OPEN_IN_BROWSER, false)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
            return
        }
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, WebViewFragment.newInstance(url), WebViewFragment.FRAGMENT_TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "com.taltelin.mobile.deeplink.RedirectWebViewActivity.URL"
        private const val EXTRA_OPEN_IN_BROWSER = "com.taltelin.mobile.deeplink.RedirectWebViewActivity.OPEN_IN_BROWSER"

        /**
         * @param url the web link to show
         * @param openInBrowser true to hand the link to the device's browser instead of the app's web view
         */
        @JvmStatic
        fun buildIntent(context: Context, url: String?, openInBrowser: Boolean): Intent =
            Intent(context, RedirectWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_OPEN_IN_BROWSER, openInBrowser)
    }
}
