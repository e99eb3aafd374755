package com.taltelin.mobile.myaccount.di

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

/**
 * Provides the [DeepLinkRegistry] holding the my account deep links.
 *
 * @see com.taltelin.deeplink.DeepLink
 */
object MyAccountDeepLinkModule : DeepLinkRegistryProvider<MyAccountDeepLinkModule.DeepLinkRegistry> {
    /**
     * stores [DeepLinkEntry] entries
     */
    open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

    /**
     * Built on first access only. If the extension builder that returns the registry is not on the
     * classpath, the generic fallback is chosen instead and throws at this point.
     */
    override val deepLinkRegistry: DeepLinkRegistry by lazy { createDeepLinkRegistry<DeepLinkRegistry>() }
}
