package com.taltelin.mobile.favorites.view.controller

import android.content.Context
import android.content.Intent

/**
 * Deep link handling that opens the favorites screen
 */
object StartMyCartDeepLinks {

    /**
     * Handle the deep link for the favorites module entry
     */
    fun buildIntentForDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent? {
        // The identifier, parameter values and source intent are ignored, so every deep link opens
        // the same favorites screen with back navigation and a false flag.
        return FavoritesActivity.buildIntentWithBackNavigation(context, false)
    }

    fun buildIntentForWebDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent? {
        // Web deep links resolve to exactly the same intent as app deep links.
        return FavoritesActivity.buildIntentWithBackNavigation(context, false)
    }
}
