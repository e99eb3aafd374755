/*
 * Builds the package visibility map for the account manager: it copies AccountManagerInteractor's
 * base map and, if the single sign-on bootstrap feature is on, adds each listed package with
 * visibility 1.
 */
package com.taltelin.mobile.singlesignon.util

import android.annotation.SuppressLint
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.singlesignon.auth.AccountManagerInteractor
import javax.inject.Inject

/**
 * Util class for variables in SSO
 */

class SSOUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent
) {

    /**
     * Read once at construction, so later flag changes are not seen by this instance.
     */
    val isSSOEnabled = configurationComponent.isBootstrapFeatureEnabled(
        BootstrapFeatureWrapper.BootstrapFeature.SCANBAGGO_SINGLESIGNON
    )

    private fun getBasePackages(): Map<String, Int>? {
        return AccountManagerInteractor.ACCOUNT_MANAGER_PACKAGE_VISIBILITY
    }

    @SuppressLint("InlinedApi")
    fun getAccountManagerPackageVisibilityMap(): MutableMap<String, Int>? {
        // If the base map is null, the result stays null and no packages are added.
        val basePackages = getBasePackages()?.toMutableMap()
        if (isSSOEnabled) {
            for (item in getBootstrapPackages()) {
                // bootstrap-configured packages are marked visible
                basePackages?.put(item, 1)
            }
        }
        return basePackages
    }

    private fun getBootstrapPackages(): List<String> {
        // A value "a,b" gives [a, b]; a missing value gives an empty list.
        return configurationComponent.getBootstrapFeatureValue(
            BootstrapFeatureWrapper.BootstrapFeature.SCANBAGGO_SINGLESIGNON
        )?.split(",") ?: listOf()
    }
}
