package com.taltelin.mobile.shoppinglist.action

import android.content.Context
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import javax.inject.Inject

/**
 * Performs the actions of [EspotAction]
 */
class EspotActionExecutor @Inject constructor(): EspotAction {
    /**
     * Opens the given deep link url when a context is available.
     */
    override fun launchEspotDeepLink(context: Context?, url: String) {
        // With a null context nothing is launched and no error is raised.
        context?.let { DeepLinkLauncher.launch(it, url) }
    }
}
