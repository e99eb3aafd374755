/*
 * Catches tel: links from the feedback WebView and passes the number to the host; any other URL
 * returns false, so the WebView loads it. Both overrides feed one private method.
 */
package com.taltelin.mobile.customerfeedback.view

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltelin.mobile.util.LayoutTypeSpecifications
import com.taltelin.mobile.util.StringUtil

/**
 * Handles tel: links from the feedback WebView.
 */
class AppFeedbackWebViewClient(
    val context: Context,
    val host: AppFeedbackFragment.QualtricsFeedbackFragmentHost
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(request.url.toString())
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return shouldOverrideUrlLoading(url)
    }

    /**
     * Example: "tel:18005550100" gives "18005550100"; on a small device startDialIntent runs if
     * that is nonempty and the URL contains a digit, and on other devices startDialog runs. tel:
     * links return true either way.
     */
    private fun shouldOverrideUrlLoading(url: String): Boolean = when {
        url.startsWith("tel:") -> {
            if (LayoutTypeSpecifications.isThisDeviceSmall(context)) {
                val phoneNumber = url.substring(4)
                if (StringUtil.isNotEmpty(phoneNumber) && url.contains("\\d".toRegex())) {
                    val hasTelephony = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                    host.startDialIntent(hasTelephony, url.substring(4))
                }
            } else {
                host.startDialog(phoneNumber = url.substring(4))
            }
            true
        }
        else -> {
            false
        }
    }
}
