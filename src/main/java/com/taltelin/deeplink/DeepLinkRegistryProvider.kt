package com.taltelin.deeplink

/**
 * Implemented by each feature's deep link module: provides the registry holding that feature's
 * deep link entries.
 */
interface DeepLinkRegistryProvider<T : DeepLinkRegistry> {
    val deepLinkRegistry: T
}
