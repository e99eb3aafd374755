package com.taltelin.mobile.deeplink

import android.net.Uri
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.Navigation

/**
 * A parser for the current deep link format: the feature is named by its URL slug, either as the
 * first path segment of a "feature" link (krogerapp://feature/coupons, https://feature/coupons) or
 * as the authority of an app link (krogerapp://coupons). A further path segment carries the
 * feature's extras (e.g. a coupon category).
 *
 * @param incomingURL The URL to parse
 * @param navigation The navigation whose items the slug is looked up in
 */
internal class UrlAppFeatureParser(
    private val incomingURL: String,
    private val navigation: Navigation
) : BaseUrlFeatureResolver(incomingURL), UrlParser {

    private var featureSlug: String? = null
    private var extras: String? = null
    private var isValid = false

    @Throws(Exception::class)
    override fun parse() {
        val segments = if (getAppAuthority() == AppAuthority.FEATURE) {
            pathSegments
        } else {
            listOfNotNull(uri.authority) + pathSegments
        }
        featureSlug = segments.firstOrNull()
        extras = segments.getOrNull(1)?.let { Uri.decode(it) }
        isValid = navigation.itemByUrlSlug(featureSlug) != null
        if (!isValid && getAppScheme() == AppScheme.KROGERAPP) {
            throw Exception("The URL names no feature of the app: $incomingURL")
        }
    }

    override fun hasAuxiliaryAppDestination(): Boolean = false

    /** A link of the web scheme that names no feature opens in the browser. */
    override fun generateWebRedirectURL(): String? =
        incomingURL.takeIf { getAppScheme() == AppScheme.HTTPS || getAppScheme() == AppScheme.HTTP }

    override val extrasForRoutedFeature: String?
        get() = extras

    override val isValidAppUrl: Boolean
        get() = isValid

    override val applicationNavigationItem: ApplicationNavigationItem?
        get() = if (isValid) ApplicationNavigationItem.from(navigation.itemByUrlSlug(featureSlug)) else null
}
