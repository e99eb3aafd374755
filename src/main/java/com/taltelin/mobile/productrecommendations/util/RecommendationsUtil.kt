/*
 * Extracts the seasonal query and title from the SEASONAL_ITEMS bootstrap value, where each text
 * sits between two copies of its marker, and reports whether that feature is usable.
 */
package com.taltelin.mobile.productrecommendations.util

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Reads the seasonal recommendation settings from the bootstrap configuration.
 */
class RecommendationsUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent
) {
    companion object {
        private const val QUERY_IDENTIFIER = "#QUERY#"
        private const val TITLE_IDENTIFIER = "#TITLE#"
        const val GRAB_AND_GO_MONETIZATION = "GRAB_AND_GO"
        const val GRAB_AND_GO_KEYWORD = "DigitalCheckOutLane"
        const val SEASONAL_MONETIZATION = "SEASONAL"
    }

    private fun getText(identifier: String): String? {
        val cfValue = configurationComponent.getBootstrapFeatureValue(
            BootstrapFeature.SEASONAL_ITEMS)

        if (cfValue != null) {
            // With the value "#QUERY#x#QUERY#", indexOf gives 0, so firstIndex is 7 and lastIndex
            // is 8, which returns "x".
            val firstIndex = cfValue.indexOf(identifier) + identifier.length
            val lastIndex = cfValue.lastIndexOf(identifier)
            // A missing marker makes firstIndex equal length minus 1 and fails the first check; a
            // single marker or a back-to-back pair fails the second, so empty text yields null.
            if (firstIndex > identifier.length - 1 && lastIndex > firstIndex) {
                return cfValue.subSequence(firstIndex, lastIndex).toString()
            }
        }
        return null
    }

    fun getQuery(): String? {
        return getText(QUERY_IDENTIFIER)
    }

    fun getTitle(): String? {
        return getText(TITLE_IDENTIFIER)
    }

    fun isSeasonalAvailable(): Boolean {
        val featureValue = BootstrapFeature.SEASONAL_ITEMS
        val isEnabled = configurationComponent.isBootstrapFeatureEnabled(featureValue)

        // A disabled feature reports false whatever value is configured.
        if (isEnabled) {
            val cfValue = configurationComponent.getBootstrapFeatureValue(featureValue)
            return !cfValue.isNullOrEmpty()
        }
        return false
    }
}
