/*
 * Opens a navigation item's link in a custom tab. launch takes the URL from the overridable
 * buildUrl, passes it through Visitor.appendToURL, and starts a custom tab intent tinted with the
 * primary color. Subclasses change only how the URL is built. If no activity can handle the
 * intent, a centered long toast shows the no-browser message instead.
 */
package com.taltelin.mobile.ui.navigation.strategies

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.adobe.mobile.Visitor
import com.taltelin.mobile.ui.navigation.ExternalLink
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.R

import dagger.Reusable

import javax.inject.Inject

/**
 * Implementation of [LaunchStrategy] that launches a URL in chrome custom tabs.
 */
@Reusable
open class CustomTabLaunchStrategy @Inject constructor(private val context: Context) : LaunchStrategy {
    override fun launch(it: NavItem, bundle: Bundle?) {
        // buildUrl runs outside the try, so its cast or lookup failures are not caught below.
        val url: String = Visitor.appendToURL(buildUrl(it))
        try {
            // setFlags replaces any flags already on the intent, and NEW_TASK lets startActivity
            // work from a non-Activity context.
            val intent: Intent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // Shows the page title in the toolbar.
                .setShowTitle(true)
                .build()
                .intent
                // the url to open
                .setData(Uri.parse(url))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            val message = context.getString(R.string.error_no_browser_client)
            displayToastMessage(message)
        }
    }

    private fun displayToastMessage(message: String) {
        val toast: Toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * By default reads the item's url string resource; only ExternalLink items are accepted, and
     * others throw.
     */
    open fun buildUrl(it: NavItem) = context.getString((it as ExternalLink).url)
}
