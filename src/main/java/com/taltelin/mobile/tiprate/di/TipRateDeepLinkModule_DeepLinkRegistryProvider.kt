/*
 * Maps one order web URL, with the order number as a path placeholder, to the intent-building
 * method on TipRateActivity's companion.
 */
package com.taltelin.mobile.tiprate.di

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.tiprate.view.TipRateActivity

/**
 * Builds the registry of deep links handled by the tip and rate feature.
 */
fun <T : TipRateDeepLinkModule.DeepLinkRegistry> TipRateDeepLinkModule.createDeepLinkRegistry() : TipRateDeepLinkModule.DeepLinkRegistry {
    val entries = mutableListOf<DeepLinkEntry>()
    // TargetType.METHOD pairs with the companion class and the function reference, and the last
    // string names the feature toggle tied to this entry.
    entries.add(DeepLinkEntry("tiprate", "https://www.banner.com/delivery-services/order/{orderNum}"
    , DeepLinkEntry.TargetType.METHOD
    , TipRateActivity.Companion::class
    , TipRateActivity.Companion::buildIntentForWebDeepLink
    , "FeatureToggle:InstacartTipRate"))
    return TipRateDeepLinkModule.DeepLinkRegistry(entries)
}
