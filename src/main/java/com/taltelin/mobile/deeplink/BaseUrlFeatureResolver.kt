package com.taltelin.mobile.deeplink

import android.net.Uri

/**
 * This open class serves as the base url parser for the supported URL formats.
 */
open class BaseUrlFeatureResolver(url: String) {
    val uri: Uri = Uri.parse(url)
    val pathSegments: List<String> = uri.pathSegments
    private val scheme = uri.scheme?.uppercase() ?: ""
    /**
     * Dots become underscores so the authority can match an enum name. For example,
     * "qr.taltelin.com" becomes "QR_TALTELIN_COM". A missing part becomes "", which matches no enum
     * value.
     */
    private val authority = uri.authority?.replace(".", "_")?.uppercase() ?: ""

    enum class AppScheme {
        KROGERAPP,
        HTTPS,
        HTTP
    }

    enum class AppAuthority {
        FEATURE,
        PROMO,
        QR_TALTELIN_COM
    }

    /**
     * function that will parse out the scheme for the incoming URL and return the matching AppScheme enum.
     */
    fun getAppScheme(): AppScheme? {
        // The match compares whole enum names with the uppercased scheme. A scheme not listed here
        // returns null.
        AppScheme.values().forEach {
            if (it.toString() == scheme) {
                return it
            }
        }

        return null
    }

    /**
     * function that will parse out the authority from the incoming URL and return the matching AppAuthority enum.
     */
    fun getAppAuthority(): AppAuthority? {
        AppAuthority.values().forEach {
            if (it.toString() == authority) {
                return it
            }
        }

        return null
    }

    /**
     * This will return true if the application received the URL in the expected formatting.
     */
    fun isURLFormatNew(): Boolean {
        return (
            getAppAuthority() == AppAuthority.FEATURE ||
                (getAppScheme() == AppScheme.KROGERAPP && getAppAuthority() != AppAuthority.PROMO)
            )
    }

    /**
     * This will return true if the scheme and authority are both not null, meaning the URL has a supported scheme and authority.
     */
    fun isValidTaltelinURL(): Boolean = getAppScheme() != null && getAppAuthority() != null

    /**
     * Helper function that will return the URL's query parameter with the given query key.
     */
    fun getQueryString(queryKey: String): String? {
        // getQueryParameter throws on an opaque URI such as "mailto:x". That case, and any other
        // exception, returns null, the same result as a missing key.
        return try {
            uri.getQueryParameter(queryKey)
        } catch (ex: Exception) {
            null
        }
    }
}
