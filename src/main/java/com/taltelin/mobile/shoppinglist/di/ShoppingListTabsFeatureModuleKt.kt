/*
 * Fallback registry factory whose body always throws via error, naming the requested reified type
 * in the message.
 */
@file:JvmName("ShoppingListTabsFeatureModuleKt")

package com.taltelin.mobile.shoppinglist.di

import com.taltelin.deeplink.DeepLinkRegistry

internal inline fun <reified T : DeepLinkRegistry> createDeepLinkRegistry(): T {
    error("DeepLinkRegistry wasn't generated for ${T::class}; Is deeplink-processor included as an annotation processor?")
}
