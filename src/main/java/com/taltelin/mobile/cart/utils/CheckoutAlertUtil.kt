package com.taltelin.mobile.cart.utils

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Convenience methods to get toggles and info related to Checkout Alert.
 */
class CheckoutAlertUtil @Inject constructor(
    private val configComponent: ConfigurationComponent
) {

    /**
     * Method to determine if Checkout Alert toggle is enabled.
     *
     * @return true if feature toggle is enabled.
     */
    fun isCheckoutAlertToggleEnabled(): Boolean {
        return configComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.CHECKOUT_ALERT)
    }

    /**
     * Method to get alert description which is a message to users.
     *
     * @return A simple string describing the alert to user.
     */
    fun getCheckoutAlertInfo(): String {
        val checkoutAlertToggleInfo: String =
            configComponent.getBootstrapFeatureValue(BootstrapFeatureWrapper.BootstrapFeature.CHECKOUT_ALERT).orEmpty()
        // The value is expected as "#MSG#<message>#URL#<url>". If a marker is missing,
        // substringAfter/substringBefore return the whole string, so a value without markers comes
        // back unchanged.
        return checkoutAlertToggleInfo.substringAfter(MSG_BLOCK).substringBefore(URL_BLOCK)
    }

    /**
     * Method to get the alert URL for web call, taken from the part of the bootstrap value after the URL marker.
     *
     * @return URL string to be used for web call.
     */
    fun getCheckoutAlertURL (): String {
        val checkoutAlertToggleInfo =
            configComponent.getBootstrapFeatureValue(BootstrapFeatureWrapper.BootstrapFeature.CHECKOUT_ALERT).orEmpty()
        // Without the URL marker this returns the entire bootstrap value, not an empty string; a
        // missing feature value gives "".
        return checkoutAlertToggleInfo.substringAfter(URL_BLOCK)
    }

    companion object {
        /**
         * Markers splitting the bootstrap value into message and URL parts; both getters depend on
         * them matching the configured text.
         */
        private const val MSG_BLOCK = "#MSG#"
        private const val URL_BLOCK = "#URL#"
    }
}
