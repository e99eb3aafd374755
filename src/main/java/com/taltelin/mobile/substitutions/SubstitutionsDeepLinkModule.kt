/*
 * Holds the lazily built deep link registry for the substitutions feature, exposing an open
 * registry type that wraps a list of deep link entries.
 */
package com.taltelin.mobile.substitutions

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

object SubstitutionsDeepLinkModule : DeepLinkRegistryProvider<SubstitutionsDeepLinkModule.DeepLinkRegistry> {

    open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

    override val deepLinkRegistry: DeepLinkRegistry by lazy {
        createDeepLinkRegistry<DeepLinkRegistry>()
    }
}
