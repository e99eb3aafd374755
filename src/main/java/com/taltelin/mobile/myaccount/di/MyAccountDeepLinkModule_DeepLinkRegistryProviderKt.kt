/*
 * Builds the my account deep link registry as an extension on MyAccountDeepLinkModule, with one
 * entry named myaccount that targets the MyAccountActivity class.
 */
@file:JvmName("MyAccountDeepLinkModule_DeepLinkRegistryProviderKt")

package com.taltelin.mobile.myaccount.di

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.myaccount.ui.MyAccountActivity

/**
 * Builds the [MyAccountDeepLinkModule.DeepLinkRegistry] with the my account deep link entries.
 *
 * @see com.taltelin.deeplink.DeepLink
 */
fun <T : MyAccountDeepLinkModule.DeepLinkRegistry> MyAccountDeepLinkModule.createDeepLinkRegistry(): MyAccountDeepLinkModule.DeepLinkRegistry {
    val entries = ArrayList<DeepLinkEntry>()
    entries.add(
        DeepLinkEntry(
            "myaccount",
            "banner://myaccount",
            DeepLinkEntry.TargetType.CLASS,
            MyAccountActivity::class,
            null,
            ""
        )
    )
    // The registry is built from this list, so it holds exactly the entries added above; a new
    // route needs another entry before this return.
    return MyAccountDeepLinkModule.DeepLinkRegistry(entries)
}
