package com.taltelin.mobile.deeplink

import android.content.Context
import android.util.Log

import com.taltelin.mobile.fragments.common.FeatureLauncher
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.util.LayoutTypeSpecifications

/**
 * Parses a promo URL and launches the respective app feature or webpage.
 */
object DeepLinkLauncher : DeepLinkLaunchHandler {

    private const val LOG_TAG = "DeepLinkLauncher"

    /**
     * Launches the respective app feature for a valid app URL, otherwise opens
     * the web redirect URL in the browser.
     *
     * @param activity The activity which will launch the final activity/webview.
     * @param promoUrl The URL of the deep link.
     */
    @SuppressWarnings("NestedBlockDepth")
    override fun launch(activity: Context, promoUrl: String) {
        // The router picks the parser from the URL; the parser holds no result until parse() runs
        // below.
        val urlRouter = UrlRouter(promoUrl)
        val urlParser = urlRouter.getUrlParser(Navigation.INSTANCE)

        try {
            // Any exception from parsing or launching is caught below and only logged, so an
            // unparseable URL opens nothing.
            urlParser.parse()
            if (urlParser.isValidAppUrl) {
                launchAppFeature(activity, urlParser)
            } else {
                // The redirect URL is force-unwrapped, so a null here throws and lands in the
                // catch block instead of opening a browser.
                launchBrowserFeature(activity, urlParser.generateWebRedirectURL()!!)
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "URL parser failed to parse the promo URL." + e.message)
        }
    }

    /**
     * Launches the app feature of the parsed navigation item.
     * With extras, only COUPONS and SETTINGS are handled.
     */
    @SuppressWarnings("SpreadOperator")
    private fun launchAppFeature(activity: Context, urlParser: UrlParser) {
        val applicationFeatureId = urlParser.applicationNavigationItem!!
        val extras = urlParser.extrasForRoutedFeature

        // A feature without extras is always launched plainly; with extras, any feature other than
        // COUPONS or SETTINGS opens nothing.
        if (!extras.isNullOrEmpty()) {
            when (applicationFeatureId.id) {
                "COUPONS" -> launchCouponFeature(activity, urlParser, null)
                "SETTINGS" -> FeatureLauncher.launch(applicationFeatureId.id)
            }
        } else {
            FeatureLauncher.launch(applicationFeatureId.id)
        }
    }

    /**
     * Loads the overlay activity which shows up the coupons feature.
     */
    private fun launchCouponFeature(activity: Context, urlParser: UrlParser, position: String?) {
        val hasAuxiliaryAppDestination = urlParser.hasAuxiliaryAppDestination()
        val isSmallScreen = LayoutTypeSpecifications.isThisDeviceSmall(activity)

        val heroCouponFeatureNavigator = HeroCouponFeatureNavigator(
                hasAuxiliaryAppDestination = hasAuxiliaryAppDestination,
                isSmallScreen = isSmallScreen)

        heroCouponFeatureNavigator.navigateToCouponActivity(
                activity, urlParser.extrasForRoutedFeature!!, position)
    }

    /**
     * Launches the custom browser with the redirected URL.
     */
    private fun launchBrowserFeature(activity: Context, url: String) {
        activity.startActivity(
            IntentUtil.buildIntentForOpeningWebpage(url.trim { it <= ' ' })
        )
    }
}
