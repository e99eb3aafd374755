/*
 * Opens a custom tab at a URL looked up from configuration by the item's bootstrap feature,
 * reusing the parent's launch, toolbar styling and error handling.
 */
package com.taltelin.mobile.ui.navigation.strategies

import android.content.Context

import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.ui.navigation.ExternalBootstrapLink
import com.taltelin.mobile.ui.navigation.NavItem

import dagger.Reusable

import javax.inject.Inject

/**
 * Implementation of [LaunchStrategy] that launches a bootstrap from a bootstrap received from configuration.
 */
@Reusable
class BootstrapCustomTabLaunchStrategy @Inject constructor(
    context: Context,
    private val configurationComponent: ConfigurationComponent
) : CustomTabLaunchStrategy(context) {

    /**
     * Items that are not ExternalBootstrapLink throw ClassCastException. If configuration has no
     * value, an empty string is passed on to launch instead of stopping it.
     */
    override fun buildUrl(it: NavItem) =
        configurationComponent.getBootstrapFeatureValue((it as ExternalBootstrapLink).bootstrapFeature) ?: ""
}
