/*
 * Builds the store ordering registry by pairing four URI patterns with intent builders on the
 * StoreOrderingActivity companion. Every entry has the METHOD target type and the STORE_ORDERING
 * deep link type. Entries are added to a list in order, and that list is then wrapped in a new
 * registry.
 */
package com.taltelin.mobile.storeordering.view.deeplink

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.storeordering.view.StoreOrderingActivity

/**
 * T is never used, so the result is always the base registry type, whatever T is.
 */
internal fun <T: StoreOrderingDeepLinkModule.DeepLinkRegistry> StoreOrderingDeepLinkModule.createDeepLinkRegistry():
    StoreOrderingDeepLinkModule.DeepLinkRegistry {
  val deepLinkEntries = mutableListOf<DeepLinkEntry>()
  // The companion instance is passed in so each method reference binds to it.
  StoreOrderingActivity.Companion.also { companion ->
    deepLinkEntries.add(DeepLinkEntry(
        "orderahead",
        /*uriPattern = */ "banner://orderahead",
        /*targetType = */ DeepLinkEntry.TargetType.METHOD,
        StoreOrderingActivity.Companion::class,
        companion::buildIntentForOrderAheadAppLink,
        /*deepLinkType = */ "STORE_ORDERING"
    ))
    deepLinkEntries.add(DeepLinkEntry(
        "orderahead",
        /*uriPattern = */ "banner://fresh",
        /*targetType = */ DeepLinkEntry.TargetType.METHOD,
        StoreOrderingActivity.Companion::class,
        companion::buildIntentForFreshAppLink,
        /*deepLinkType = */ "STORE_ORDERING"
    ))
    deepLinkEntries.add(DeepLinkEntry(
        "orderahead",
        /*uriPattern = */ "https://www.banner.com/fresh",
        /*targetType = */ DeepLinkEntry.TargetType.METHOD,
        StoreOrderingActivity.Companion::class,
        companion::buildIntentForOrderAheadDeepLink,
        /*deepLinkType = */ "STORE_ORDERING"
    ))
    // The braced segment is a path template, which sets this entry apart from the bare /fresh
    // pattern above it.
    deepLinkEntries.add(DeepLinkEntry(
        "orderahead",
        /*uriPattern = */ "https://www.banner.com/fresh/{placeholder}",
        /*targetType = */ DeepLinkEntry.TargetType.METHOD,
        StoreOrderingActivity.Companion::class,
        companion::buildIntentForOrderAheadDeepLinkPath,
        /*deepLinkType = */ "STORE_ORDERING"
    ))
  }
  return StoreOrderingDeepLinkModule.DeepLinkRegistry(deepLinkEntries)
}
