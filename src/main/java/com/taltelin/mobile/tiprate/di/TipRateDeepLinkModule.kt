/*
 * Exposes this feature's deep-link registry as a singleton object. The registry is built lazily on
 * first access, so construction happens only once and only when needed.
 */
package com.taltelin.mobile.tiprate.di

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

public object TipRateDeepLinkModule : DeepLinkRegistryProvider<TipRateDeepLinkModule.DeepLinkRegistry> {

    public open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

    override val deepLinkRegistry: DeepLinkRegistry by lazy {
        createDeepLinkRegistry<DeepLinkRegistry>()
    }
}
