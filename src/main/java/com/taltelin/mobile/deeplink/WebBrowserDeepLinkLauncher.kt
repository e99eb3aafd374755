package com.taltelin.mobile.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.adobe.mobile.Visitor
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

/**
 * This class is responsible for launching the web browser through deep linking.
 *
 * It should be instantiated with [Inject].
 *
 * @property analyticsManager a tool to allow us to send analytics events
 */
class WebBrowserDeepLinkLauncher @Inject constructor(
    val analyticsManager: AnalyticsManager
) {
    /**
     * This function builds an intent for launching a web browser
     *
     * @param context context needed for sending the intent to open the web browser
     * @param webUrl a url to open in the web browser
     * @return an Intent
     */
    fun buildIntentToLaunchWebBrowser(context: Context, webUrl: String?): Intent {
        // Analytics records that the user is leaving the app before the browser intent is built,
        // even when no browser turns out to be available.
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName = AnalyticsPageName.HomePages.Home,
                componentName = ComponentName.Home,
                usageContext = UsageContext.Custom(USAGE_CONTEXT_NO_VALUE),
                exitAppType = StartNavigateExitApp.IsLeavingApp(
                    webUrl ?: ""
                )
            )
        )
        val packageManager = context.packageManager
        // The URL here only serves to discover which apps handle http links. It is never opened.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"))
        val thisPackageName = context.applicationInfo.packageName
        var chosenIntent: Intent

        // Visitor ID
        val webUrlWithVisitorID = Visitor.appendToURL(webUrl)

        val intentList = ArrayList<Intent>()

        // Get list of available browsers
        val availableBrowsers = packageManager.queryIntentActivities(browserIntent, 0)
        if (availableBrowsers.isNotEmpty()) {
            for (resolveInfo in availableBrowsers) {
                val packageName = resolveInfo.activityInfo.packageName
                // A Chrome match returns at once with a direct intent and skips the chooser, even
                // if other browsers come after it.
                if (packageName == "com.android.chrome") {
                    // Chrome is preferred, so set the browser to chrome.
                    return buildIntentForBrowser(resolveInfo.activityInfo.packageName, webUrlWithVisitorID)
                }

                // Exclude user's current application
                if (packageName != thisPackageName) {
                    intentList.add(buildIntentForBrowser(resolveInfo.activityInfo.packageName, webUrlWithVisitorID))
                }
            }
        }

        // If there are no alternative browsers, display an error message.
        if (intentList.size == 0) {
            // With no usable browser, the user sees an error and is sent home instead of to the
            // link.
            GUIUtil.displayMessage(context, context.resources.getString(R.string.error_no_browser_client))
            chosenIntent = HomeActivity.buildHomeActivityIntent(context)
        } else {
            val indexToUseAsDefaultBrowser = 0
            // The first browser becomes the chooser's target, and the rest go in as extra initial
            // intents. Removing it first keeps it from appearing twice.
            chosenIntent = Intent.createChooser(intentList.removeAt(indexToUseAsDefaultBrowser), "Choose a browser")
            chosenIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        }
        return chosenIntent
    }

    /**
     * Builds a intent that allows the user to navigate browsers.
     *
     * @param packageName The name of the package of browser navigation application.
     * @param url Url to be navigated.
     * @return this method returns the target intent for launching the alternate browser.
     */
    private fun buildIntentForBrowser(packageName: String, url: String): Intent {
        val chosenIntent = IntentUtil.buildIntentForOpeningWebpage(url)
        // Pinning the package makes the intent open in that exact browser rather than prompting
        // the resolver again.
        chosenIntent.setPackage(packageName)
        return chosenIntent
    }

    companion object {
        private const val USAGE_CONTEXT_NO_VALUE = "no relevant value"
    }
}
