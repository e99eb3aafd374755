/*
 * Fallback registry factory that throws IllegalStateException through error(), naming the
 * requested registry type T.
 */
package com.taltelin.mobile.search.view.di

import com.taltelin.mobile.search.view.di.SearchDeepLinkModule.DeepLinkRegistry

internal inline fun <reified T : DeepLinkRegistry> createDeepLinkRegistry(): T {
    error(
        "DeepLinkRegistry wasn't generated for " +
            "${T::class}; Is deeplink-processor included as an annotation processor?"
    )
}
