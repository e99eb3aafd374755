package com.taltelin.mobile.deeplink

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

/**
 * Provides the [DeepLinkRegistry] holding the app's own deep links (the table built in
 * MainModule_DeepLinkRegistryProvider.kt).
 *
 * @see com.taltelin.deeplink.DeepLink
 */
object MainModule : DeepLinkRegistryProvider<MainModule.DeepLinkRegistry> {

    open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

    override val deepLinkRegistry: DeepLinkRegistry by lazy { createDeepLinkRegistry<DeepLinkRegistry>() }
}
