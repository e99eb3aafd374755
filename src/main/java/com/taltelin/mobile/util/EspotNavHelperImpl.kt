package com.taltelin.mobile.util

import android.content.Context
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.espot.util.EspotNavHelper
import javax.inject.Inject

/**
 * Opens an espot's link through the app's deep-link launcher: a link to an app feature opens that
 * feature, any other link opens in the browser.
 */
class EspotNavHelperImpl @Inject constructor() : EspotNavHelper {

    override fun launchDeepLink(context: Context, url: String) = DeepLinkLauncher.launch(context, url)
}
