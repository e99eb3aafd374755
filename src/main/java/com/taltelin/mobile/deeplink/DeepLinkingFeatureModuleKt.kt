/*
 * Any call throws IllegalStateException; this stub builds no registry, and its message points to
 * the deeplink-processor annotation processor.
 */
@file:JvmName("DeepLinkingFeatureModuleKt")

package com.taltelin.mobile.deeplink

import com.taltelin.deeplink.DeepLinkRegistry

inline fun <reified T : DeepLinkRegistry> createDeepLinkRegistry(): T {
    throw IllegalStateException(
        "DeepLinkRegistry wasn't generated for ${DeepLinkRegistry::class}; Is deeplink-processor included" +
                " as an annotation processor?"
    )
}
