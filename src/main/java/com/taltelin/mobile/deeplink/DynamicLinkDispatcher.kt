/*
 * Checks a resolved Firebase dynamic link for kiosk deals: with both URIs non-null and the short
 * URI containing .page.link/kiosk-, the short URI goes to StoreKioskDealsManager, while the long
 * URI is only logged.
 */
package com.taltelin.mobile.deeplink

import android.net.Uri

import com.taltelin.mobile.store.pilots.storekioskdeals.StoreKioskDealsManager
import com.taltelin.mobile.util.log.Log

import javax.inject.Inject

/**
 * Invoked by the Dynamic Link code to see if we need to do anything extra
 */
public class DynamicLinkDispatcher @Inject constructor(
    val storeKioskDealsManager: StoreKioskDealsManager
) {
    companion object {
        private const val KIOSK_DYNAMIC_LINK_NAME = ".page.link/kiosk-"
    }

    public fun process(shortUri: Uri?, longUri: Uri?) {
        // Either null URI ends processing silently.
        if (shortUri == null) return
        if (longUri == null) return

        Log.d("DynamicLinkDispatcher::process", "shortUri: $shortUri longUri:" +
                "$longUri")

        if (shortUri.toString().contains(KIOSK_DYNAMIC_LINK_NAME)) {
            storeKioskDealsManager.handleStoreKioskDynamicLinkUrl(shortUri)
        }
    }
}
