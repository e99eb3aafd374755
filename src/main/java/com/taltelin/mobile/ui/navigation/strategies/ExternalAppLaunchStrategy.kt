/*
 * Opens the installed app for the given package, or falls back to BannerHelper's Play Store route
 * when the package manager has no launch intent for it.
 */
package com.taltelin.mobile.ui.navigation.strategies

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.taltelin.mobile.banner.BannerHelper
import com.taltelin.mobile.ui.navigation.NavItem

import javax.inject.Inject

/**
 * Implementation of [LaunchStrategy] that launches an external native application.
 */
class ExternalAppLaunchStrategy @Inject constructor(
    private val context: Context,
    private val packageName: String
) : LaunchStrategy {
    /**
     * The NavItem and bundle are ignored; the package's default launch intent is started as is.
     */
    override fun launch(it: NavItem, bundle: Bundle?) {
        val appIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        if (appIntent == null) {
            BannerHelper.goToPlayStore(context, packageName)
        } else {
            context.startActivity(appIntent)
        }
    }
}
