package com.taltelin.mobile.deeplink

import com.taltelin.mobile.ui.navigation.Navigation

/**
 * Routes the incoming URL to either the parser for the new format or the legacy Url resolver
 */
internal class UrlRouter(private val incomingURL: String) : BaseUrlFeatureResolver(
    incomingURL
) {
    /**
     * Checks if the incoming link matches the new deep link format, and
     * provides the proper interface to allow the legacy system to interface with
     * modern navigation functionality
     *
     * @param navigation an implementation of the modern navigation interface
     */
    fun getUrlParser(navigation: Navigation): UrlParser {
        // New-format links go to the modern parser, and everything else falls back to the legacy
        // promo/QR resolver. Both share the UrlParser contract.
        return if (isURLFormatNew()) {
            UrlAppFeatureParser(incomingURL, navigation)
        } else {
            UrlAppFeatureResolver(incomingURL, navigation)
        }
    }
}
