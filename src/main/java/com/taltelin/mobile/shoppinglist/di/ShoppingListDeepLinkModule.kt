/*
 * Exposes the shopping-list deep link registry through DeepLinkRegistryProvider, typed as the
 * nested BaseDeepLinkRegistry subclass.
 */
package com.taltelin.mobile.shoppinglist.di

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

object ShoppingListDeepLinkModule :
    DeepLinkRegistryProvider<ShoppingListDeepLinkModule.DeepLinkRegistry> {

    open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

    /**
     * lazy builds the registry on first read and returns that same instance on every later read.
     */
    override val deepLinkRegistry: DeepLinkRegistry by lazy { createDeepLinkRegistry<DeepLinkRegistry>() }
}
