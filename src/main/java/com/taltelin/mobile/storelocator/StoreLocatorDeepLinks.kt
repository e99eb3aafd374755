/*
 * Maps each of the three store locator deep link forms to the same plain intent from
 * StoreFinderActivity.buildIntent. All three therefore open the finder on all stores, with no
 * query filled in, showing a tapped store's details instead of returning it.
 */
package com.taltelin.mobile.storelocator

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.storefinder.view.StoreFinderActivity

/**
 * Deep links that open the store locator: banner://storelocator/storelocator, its bare-host form
 * banner://storelocator, and the web link https://www.banner.com/storelocator.
 */
object StoreLocatorDeepLinks {

    fun buildIntentForDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = StoreFinderActivity.buildIntent(context)

    fun buildIntentForBareHostDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = StoreFinderActivity.buildIntent(context)

    fun buildIntentForWebDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = StoreFinderActivity.buildIntent(context)
}
