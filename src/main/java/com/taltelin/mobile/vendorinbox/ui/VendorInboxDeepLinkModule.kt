/*
 * Exposes the module's deep link registry, built once on first access from the entries that
 * createDeepLinkRegistry supplies.
 */
package com.taltelin.mobile.vendorinbox.ui

import androidx.annotation.Keep
import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

@Keep
object VendorInboxDeepLinkModule :
    DeepLinkRegistryProvider<VendorInboxDeepLinkModule.DeepLinkRegistry> {
    override val deepLinkRegistry: DeepLinkRegistry by lazy {
        createDeepLinkRegistry<DeepLinkRegistry>()
    }

    open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)
}
