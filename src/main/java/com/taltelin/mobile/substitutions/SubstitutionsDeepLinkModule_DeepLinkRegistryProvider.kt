/*
 * Builds the substitutions deep link registry with a single entry that maps a web URI with a token
 * segment to an intent-building method on the activity companion, tagged with a bootstrap toggle
 * flag string.
 */
package com.taltelin.mobile.substitutions

import com.taltelin.deeplink.DeepLinkEntry

fun <T : SubstitutionsDeepLinkModule.DeepLinkRegistry> SubstitutionsDeepLinkModule.createDeepLinkRegistry(): SubstitutionsDeepLinkModule.DeepLinkRegistry = SubstitutionsDeepLinkModule.DeepLinkRegistry(
  ArrayList<DeepLinkEntry>().apply {
    add(
      DeepLinkEntry(
        identifier = "substitutions",
        uriTemplate = "https://www.banner.com/s/{token}",
        targetType = DeepLinkEntry.TargetType.METHOD,
        targetClass = SubstitutionsActivity.Companion::class,
        targetIntentBuilder = SubstitutionsActivity.Companion::buildIntentForWebDeepLink,
        flags = "BootstrapToggle:SubstitutionsAllBanners"
      )
    )
  }
)
