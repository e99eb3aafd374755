@file:JvmName("TipRateModuleKt")

package com.taltelin.mobile.tiprate.di

/**
 * Fallback used when no deep link registry was generated for [T].
 */
inline fun <reified T : TipRateDeepLinkModule.DeepLinkRegistry> createDeepLinkRegistry() : T {
    // Always throws; the registry must come from the member extension instead.
    error("DeepLinkRegistry wasn't generated for ${T::class}; Is deeplink-processor included" +
        " as an annotation processor?")
}
