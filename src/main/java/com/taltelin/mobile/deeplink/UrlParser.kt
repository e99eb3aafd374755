package com.taltelin.mobile.deeplink

import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem

/**
 * Defines a set of methods that any UrlParser implementation should be able to resolve
 */
internal interface UrlParser {
    /**
     * Throws when the URL is in the app scheme but malformed. Callers must catch this before
     * reading the other members.
     */
    @Throws(Exception::class)
    fun parse()

    fun hasAuxiliaryAppDestination(): Boolean

    fun generateWebRedirectURL(): String?

    val extrasForRoutedFeature: String?

    val isValidAppUrl: Boolean

    /**
     * Is null when the URL does not map to an in-app destination.
     */
    val applicationNavigationItem: ApplicationNavigationItem?
}
