/*
 * Receives a deep link intent, starts a bootstrap refresh, and dispatches the link once the
 * refresh event arrives, then finishes. Links whose string contains page.link are first resolved
 * through Firebase Dynamic Links. The bootstrap starts only from the success or failure listener,
 * so longUri is already set when the event is handled. The event handler is registered in onResume
 * and unregistered in onPause. Before dispatch, a resolved dynamic link replaces the intent data,
 * and for a signed-out user the link string is saved in preferences.
 */
package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.taltelin.mobile.bootstrap.BootstrapFeaturesServiceEvent
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.service.HandleService
import com.taltelin.mobile.service.ServiceEventHandler
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.log.Log

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Activity that receives deep links, including Firebase dynamic links,
 * and dispatches them once the bootstrap refresh has completed.
 */
class DeepLinkingActivity : AppCompatActivity() {

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var preferencesManager: TaltelinPreferencesManager

    @Inject
    lateinit var deepLinkDispatcher: BannerDeepLinkDispatcher

    @Inject
    lateinit var dynamicLinkDispatcher: DynamicLinkDispatcher

    private var shortUri: Uri? = null
    private var longUri: Uri? = null
    private var isDynamicUrl = false

    companion object {
        const val DISCLOSURE_REQUEST = 1

        private const val FIREBASE_DYNAMIC_LINK_URL_KEY = "FirebaseDynamicLinkUrl"
        private const val DYNAMIC_LINK_DOMAIN = "page.link"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit dependencies are set before any
        // later lifecycle work reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // short dynamic links are resolved to their long form before bootstrapping
        shortUri = intent?.data
        // A plain substring test: any URI containing page.link anywhere, not only in the host,
        // takes the dynamic-link path.
        if (shortUri != null && shortUri.toString().contains(DYNAMIC_LINK_DOMAIN)) {
            isDynamicUrl = true
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        // If Firebase returns no data, longUri stays null and the handler later
                        // dispatches the original short link unchanged.
                        longUri = pendingDynamicLinkData.link
                    }

                    startService(
                        BootstrapIntentService.buildGetBootstrapWithCacheIntent(
                            this,
                            Handler()
                        )
                    )
                }
                .addOnFailureListener(this) { e ->
                    Log.w("DeepLinkingActivity::onCreate", "getDynamicLink:onFailure", e)
                    // A failed resolution still starts the bootstrap, so the refresh event still
                    // arrives and the short link is dispatched as received.
                    startService(
                        BootstrapIntentService.buildGetBootstrapWithCacheIntent(
                            this,
                            Handler()
                        )
                    )
                }
        } else {
            startService(
                BootstrapIntentService.buildGetBootstrapWithCacheIntent(
                    this,
                    Handler()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        bootStrapServiceHandler.register()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a disclosure result with RESULT_OK restarts the bootstrap, here built without a
        // Handler, unlike the calls in onCreate.
        if (requestCode == DISCLOSURE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                startBootstrapRefreshService()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        bootStrapServiceHandler.unregister()
    }

    /**
     * Sets up an event handler to handle bootstrap refresh events
     */
    private val bootStrapServiceHandler = object : ServiceEventHandler() {
        @HandleService(RunOnUiThread = true)
        fun handleBootstrapRefresh(event: BootstrapFeaturesServiceEvent) {
            Log.d("DeepLinkingActivity::handleBootstrapRefresh", "intent: ${intent}")

            // All three must hold; a resolved link is passed to the kiosk check, then replaces the
            // intent data, so both the saved string and the dispatch use the long form.
            if (isDynamicUrl && shortUri != null && longUri != null) {
                dynamicLinkDispatcher.process(shortUri, longUri)
                intent.data = longUri
            }

            // let's persist the intent so we can recycle it after the user logs in
            if (intent?.dataString != null && !taltelinUserManagerComponent.isAuthenticated) {
                preferencesManager.setString(FIREBASE_DYNAMIC_LINK_URL_KEY, intent.dataString)
            }

            deepLinkDispatcher.dispatchFrom(this@DeepLinkingActivity, intent)
            // Finishing right after dispatch means each launch of this activity handles a single
            // link.
            finish()
        }
    }

    /**
     * Kicks off the BootstrapIntentService.
     */
    private fun startBootstrapRefreshService() {
        startService(BootstrapIntentService.buildGetBootstrapWithCacheIntent(this))
    }
}
