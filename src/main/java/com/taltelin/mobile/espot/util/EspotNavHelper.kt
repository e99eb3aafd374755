/*
 * Declares launchDeepLink, which receives an Android Context and a URL string.
 */
package com.taltelin.mobile.espot.util

import android.content.Context

interface EspotNavHelper {
    fun launchDeepLink(context: Context, url: String)
}
