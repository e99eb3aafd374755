package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.taltelin.deeplink.DeepLink
import com.taltelin.deeplink.DeepLinkDispatcher
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.deeplink.DeepLinkUri
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject

/**
 * Our type-specific implementation of [DeepLinkDispatcher]; see inline comments.
 */
class BannerDeepLinkDispatcher @Inject constructor(
    val context: Context,
    val navigation: Navigation,
    val registry: DeepLinkRegistry,
    val configurationComponent: ConfigurationComponent,
    val webLauncher: WebBrowserDeepLinkLauncher
) :
    DeepLinkDispatcher {

    /**
     * overrideVisibility is shared by every dispatcher instance, so setting it changes the
     * visibility check for all of them until it is set back to null.
     */
    companion object {
        /**
         * If non-null, then [dispatchFrom] uses this value as the visibility of every matched deep link
         * instead of checking the deep link's flags.
         */
        var overrideVisibility: Boolean? = null

        /**
         * A toggle flag has the form "<kind>:<key>", for example "FeatureToggle:someKey", where
         * the kind is one of these two names.
         */
        const val FEATURE_TOGGLE = "FeatureToggle"
        const val BOOTSTRAP_TOGGLE = "BootstrapToggle"
        const val DELIMETER = ":"
    }

    /**
     * Lists every registered deep link in the verbose log once, when the dispatcher is created.
     */
    init {
        for (entry in registry.registeredDeepLinks) {
            Log.v(
                "DeepLinkDispatcher::init",
                "${entry.identifier}; ${entry.uriTemplate} -> ${entry.targetClass}"
            )
        }
    }

    /**
     * Treats the whole flags string as a navigation item id. A null id, an unknown id, or an item
     * whose policy is not visible all give false.
     */
    private fun checkFeatureVisibility(featureId: String?): Boolean {
        if (featureId == null) {
            return false
        }
        val item = navigation.itemById(id = featureId)
        Log.v(
            "DeepLinkDispatcher::checkFeatureVisibility",
            "featureId = $featureId; item = $item; visible = ${item?.visibilityPolicy?.visible}"
        )
        return item != null && item.visibilityPolicy.visible
    }

    private fun checkToggleVisibility(toggleValue: String?): Boolean {
        // Takes the text after the first ":". "BootstrapToggle:abc" gives "abc", and
        // "BootstrapToggle:abc:x" also gives "abc". A null value, or one with no ":", is hidden.
        val toggleKey = toggleValue?.split(DELIMETER)?.getOrNull(1) ?: return false
        return when {
            // contains matches the kind name anywhere in the string, not only before ":". The
            // bootstrap name is checked first, so it wins if both names appear.
            toggleValue.contains(BOOTSTRAP_TOGGLE) -> {
                // A key that names no known bootstrap feature or feature toggle is treated as
                // disabled, not as an error.
                val toggle = BootstrapFeature.values().firstOrNull { it.bootstrapKey == toggleKey }
                toggle?.let {
                    configurationComponent.isBootstrapFeatureEnabled(it)
                } ?: false
            }
            toggleValue.contains(FEATURE_TOGGLE) -> {
                val toggle = FeatureSet.FeatureToggle.values().firstOrNull { it.featureToggleKey == toggleKey }
                toggle?.let {
                    configurationComponent.isFeatureToggleEnabled(it)
                } ?: false
            }
            else -> false
        }
    }

    override fun dispatchFrom(activity: Activity, sourceIntent: Intent) {
        sourceIntent.data?.let { deepLinkUriParsed ->

            val deepLinkUri = DeepLinkUri.parse(deepLinkUriParsed.toString())
            val registryMatchedEntryAndParameters = registry.findEntryMatchingUri(deepLinkUri)

            // two outcomes follow from here (success or failure, based on whether we had a match
            // in the DeepLinkRegistry):
            var deepLinkIntentOrNull = if (registryMatchedEntryAndParameters != null) {
                val deepLinkEntry = registryMatchedEntryAndParameters.entry
                Log.d(
                    "DeepLinkDispatcher::dispatchFrom", "registry match is @DeepLink: \"" +
                        "${deepLinkEntry.identifier}\" for URI: $deepLinkUriParsed"
                )

                // we managed to get a match in our DeepLinkRegistry;
                // first, determine "feature is visible" rules (for the given DeepLink):
                // NOTE: we first check whether a 'visibility-override' flag is in place,
                //       and if that is not in place then we check the given deep-link's flags:
                val isVisible = overrideVisibility ?: (
                    // no flags means visible; otherwise the flags name a navigation feature or a toggle
                    registryMatchedEntryAndParameters.entry.flags.run {
                        // Null or empty flags mean always visible. Otherwise the link is visible
                        // if the flags name a visible navigation item or an enabled toggle.
                        isNullOrEmpty() || checkFeatureVisibility(this) ||
                            checkToggleVisibility(this)
                    }
                    )

                Log.d(
                    "DeepLinkDispatcher::dispatchFrom", "feature is visible?: $isVisible"
                )

                if (isVisible) {
                    if (deepLinkEntry.targetType == DeepLinkEntry.TargetType.CLASS) {
                        // for a class target, the intent simply launches the target activity
                        val targetClass = deepLinkEntry.targetClass
                        // The original URI is set as data here. It is set again after the extras
                        // are merged below.
                        Intent(activity, targetClass.java).setData(deepLinkUriParsed)
                    } else {
                        // otherwise, the entry's intent-builder function creates the launching intent
                        deepLinkEntry.targetIntentBuilder?.let { builderCallback ->
                            try {
                                Log.d(
                                    "DeepLinkDispatcher::dispatchFrom",
                                    "invoking intent-builder " +
                                        "$builderCallback as" +
                                        " (Context, String, Map<String, String?>, Intent) -> Intent?"
                                )

                                // This is a reflective call, so an argument list that does not
                                // match the builder's signature throws IllegalArgumentException,
                                // which is caught below. A null result reaches the fallback after
                                // "?:".
                                builderCallback.call(
                                    context,
                                    registryMatchedEntryAndParameters.entry.identifier,
                                    registryMatchedEntryAndParameters.matchedParametersAndValues,
                                    sourceIntent
                                ) as Intent?
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                Log.w(
                                    "DeepLinkDispatcher::dispatchFrom",
                                    "WARNING; invoking intent-builder FAILED; " +
                                        "$illegalArgumentException" +
                                        "therefore, falling-back to DEFAULT activity or web-browser..."
                                )
                                // fall back to the default activity or the web-browser
                                buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
                            }
                        } ?: run {
                            // no builder, or the builder returned no intent: fall back to the default activity or the web-browser
                            Log.w(
                                "DeepLinkDispatcher::dispatchFrom",
                                "WARNING; intent-builder " +
                                    "returned NULL (perhaps feature is DISABLED or unavailable?)" +
                                    "therefore, falling-back to DEFAULT activity or web-browser..."
                            )
                            buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
                        }
                    }
                } else {
                    // A match whose feature is hidden is handled the same way as an unmatched URI.
                    buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
                }
            } else {
                // we did *NOT* find a match for the given URI in our DeepLinkRegistry;
                // log this scenario:
                Log.w(
                    "DeepLinkDispatcher::dispatchFrom",
                    "WARNING; NO registry match for URI: $deepLinkUriParsed; canonical: $deepLinkUri"
                )

                // and open the default activity or the web-browser instead:
                buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
            }

            // The intent is started from the application context, not from an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is needed here. CLEAR_TOP brings an existing instance of the
            // target activity to the front instead of adding another copy.
            deepLinkIntentOrNull.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            deepLinkIntentOrNull.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // finally, add the extras and the data to the intent and launch it
            val targetIntent = run {
                // step 1 - copy the source intent's extras (if any) into a new Bundle instance
                val incomingBundleFromTargetIntent = kotlin.run {
                    // The source extras are copied into a new Bundle, so adding URI parameters
                    // does not change the incoming intent.
                    if (sourceIntent.extras != null) {
                        Bundle(sourceIntent.extras)
                    } else {
                        Bundle()
                    }
                }

                // step 2 - for a registry match, add the matched URI parameters to the bundle
                // and the matched URI template to the intent:
                registryMatchedEntryAndParameters?.let {
                    // Any matched URI parameter replaces a source extra with the same key.
                    registryMatchedEntryAndParameters.matchedParametersAndValues.forEach { nextEntry ->
                        incomingBundleFromTargetIntent.putString(nextEntry.key, nextEntry.value)
                    }
                    // putExtras runs after this, so a source extra named DeepLink.uriTemplateKey
                    // would replace this value.
                    deepLinkIntentOrNull.putExtra(
                        DeepLink.uriTemplateKey,
                        registryMatchedEntryAndParameters.entry.uriTemplate
                    )
                }

                // setData here replaces any data set by an intent builder with the incoming URI.
                deepLinkIntentOrNull
                    .putExtras(incomingBundleFromTargetIntent)
                    .setData(deepLinkUriParsed)
            }

            ContextCompat.startActivity(activity.applicationContext, targetIntent, null)
        }
    }

    private fun buildIntentForDefaultActivityOrWebBrowser(intent: Intent): Intent {
        // The scheme is compared in lower case only, so any other scheme, or no scheme at all,
        // falls back to HomeActivity.
        return if (intent.scheme == "http" || intent.scheme == "https") {
            intent.dataString.also {
                Log.w(
                    "DeepLinkDispatcher::dispatchFrom", "(feature disabled??) " +
                        "defaulting to web-browser with URL: $it"
                )
            }.let { webLauncher.buildIntentToLaunchWebBrowser(context, it) }
        } else {
            Log.w(
                "DeepLinkDispatcher::dispatchFrom", "(feature disabled??) " +
                    "defaulting to HomeActivity as target..."
            )
            HomeActivity.buildHomeActivityIntent(context)
        }
    }
}
