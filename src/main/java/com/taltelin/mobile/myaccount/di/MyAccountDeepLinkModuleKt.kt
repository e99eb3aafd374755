@file:JvmName("MyAccountDeepLinkModuleKt")

package com.taltelin.mobile.myaccount.di

/**
 * Fallback that fails when no [MyAccountDeepLinkModule.DeepLinkRegistry] was generated.
 *
 * @see com.taltelin.deeplink.DeepLink
 */
inline fun <reified T : MyAccountDeepLinkModule.DeepLinkRegistry> createDeepLinkRegistry(): T =
    error(
        "DeepLinkRegistry wasn't generated for ${MyAccountDeepLinkModule.DeepLinkRegistry::class}; " +
            "Is deeplink-processor included as an annotation processor?"
    )
