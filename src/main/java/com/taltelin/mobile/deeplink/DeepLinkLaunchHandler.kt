package com.taltelin.mobile.deeplink

import android.content.Context

/**
 * Wrapper interface that defines where all deeplinks will be handled.
 *
 * Handler is responsible for launching the activity/webview upon processing the URL.
 */
@SuppressWarnings("WeakerAccess")
interface DeepLinkLaunchHandler {
    /**
     * Launches the respective activity/webview of the deep link
     *
     * @param activity The activity which will launch the final activity/webview.
     * @param promoUrl The URL of the deep link.
     */
    fun launch(activity: Context, promoUrl: String)
}
