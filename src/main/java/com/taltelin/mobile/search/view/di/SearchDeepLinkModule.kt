/*
 * Holds the search feature's deep-link registry. It is built lazily on first access from the
 * entries returned by createDeepLinkRegistry.
 */
package com.taltelin.mobile.search.view.di

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

public object SearchDeepLinkModule : DeepLinkRegistryProvider<SearchDeepLinkModule.DeepLinkRegistry> {

    override val deepLinkRegistry: DeepLinkRegistry by lazy {
        createDeepLinkRegistry<DeepLinkRegistry>()
    }

    public open class DeepLinkRegistry(
        entries: List<DeepLinkEntry>
    ) : BaseDeepLinkRegistry(entries)
}
