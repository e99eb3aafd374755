/*
 * Fallback factory that always throws IllegalStateException, naming the requested registry type in
 * its message.
 */
package com.taltelin.mobile.storeordering.view.deeplink

inline fun <reified T: StoreOrderingDeepLinkModule.DeepLinkRegistry> createDeepLinkRegistry()
    : T =
    error("DeepLinkRegistry wasn't generated for ${T::class}; Is deeplink-processor included as an annotation processor?")
