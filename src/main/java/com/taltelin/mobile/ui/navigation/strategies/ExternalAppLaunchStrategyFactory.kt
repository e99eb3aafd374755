package com.taltelin.mobile.ui.navigation.strategies

import android.content.Context

import javax.inject.Inject

/**
 * Factory for getting an [ExternalAppLaunchStrategy].
 */
class ExternalAppLaunchStrategyFactory @Inject constructor(
    private val context: Context
) {

    /**
     * Get an [ExternalAppLaunchStrategy] for the given [packageName].
     */
    fun get(packageName: String): ExternalAppLaunchStrategy {
        // A new strategy is built per package name, and all of them share the injected context.
        return ExternalAppLaunchStrategy(context, packageName)
    }
}
