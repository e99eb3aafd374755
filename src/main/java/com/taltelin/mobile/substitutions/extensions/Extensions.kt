/*
 * Small helpers that move accessibility focus, open a URL in a browser app and format a number to
 * fixed decimals.
 */
package com.taltelin.mobile.substitutions.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Extension Methods that aid in consistency, readibility, and ease of common API functionalities
 */

fun redirectToAccessibilityField(handler: Handler, view: View, delay: Long = 750) {
    // Runs on the handler's thread once the delay has passed, 750 ms by default, and then makes
    // the view announce itself as focused.
    handler.postDelayed(
        {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        },
        delay
    )
}

fun Activity.redirectToBrowser(url: Uri) {
    val intent: Intent = Intent(Intent.ACTION_VIEW, url).apply {
        // The selector limits resolution to apps in the browser category, so the URL is not
        // resolved to other apps that handle it.
        selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
    }

    startActivity(intent)
}

fun Double.format(digits: Int) = "%.${digits}f".format(this)
