/*
 * Builds the shopping-list deep link registry from two entries under the key shoppinglists. One
 * entry is for the app URL scheme and one is for the web URL, and each is handled by a function on
 * ShoppingListTabsActivity's companion. The JvmName annotation fixes the JVM class name that holds
 * these top-level functions.
 */
@file:JvmName("ShoppingListDeepLinkModule_DeepLinkRegistryProviderKt")

package com.taltelin.mobile.shoppinglist.di

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity

fun <T : ShoppingListDeepLinkModule.DeepLinkRegistry> ShoppingListDeepLinkModule.createDeepLinkRegistry():
    ShoppingListDeepLinkModule.DeepLinkRegistry {

    val entries: MutableList<DeepLinkEntry> = mutableListOf()

    // TargetType.METHOD is paired with the companion class and a function reference, so this entry
    // points at buildIntentForDeepLink rather than at a class.
    entries.add(
        DeepLinkEntry(
            "shoppinglists",
            "banner://shoppinglists", // supported deep link URL pattern
            DeepLinkEntry.TargetType.METHOD,
            ShoppingListTabsActivity.Companion::class,
            ShoppingListTabsActivity.Companion::buildIntentForDeepLink,
            ""
        )
    )

    entries.add(
        DeepLinkEntry(
            "shoppinglists",
            "https://www.banner.com/shopping/list", // supported Web URL pattern
            DeepLinkEntry.TargetType.METHOD,
            ShoppingListTabsActivity.Companion::class,
            ShoppingListTabsActivity.Companion::buildIntentForWebDeepLink,
            ""
        )
    )
    return ShoppingListDeepLinkModule.DeepLinkRegistry(entries)
}
