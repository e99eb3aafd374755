/*
 * Exposes the store ordering deep link registry, built on the first read of deepLinkRegistry and
 * reused after that.
 */
package com.taltelin.mobile.storeordering.view.deeplink

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

object StoreOrderingDeepLinkModule : DeepLinkRegistryProvider<StoreOrderingDeepLinkModule.DeepLinkRegistry> {
  /**
   * Holds only the entries passed to the base registry and adds no behavior of its own.
   */
  open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

  // Resolves to the generated extension on this module
  override val deepLinkRegistry: DeepLinkRegistry by lazy { createDeepLinkRegistry<DeepLinkRegistry>() }
}
