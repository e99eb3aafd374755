/*
 * Shows a feedback page in a WebView whose URL is built from the injected selectors, banner and
 * version. When the view is created, connectivity is checked: offline, an HTML message from
 * resources is loaded in place of the page; online, the WebView is configured and pointed at the
 * built URL. Links are handled by AppFeedbackWebViewClient, which calls back into the hosting
 * activity through QualtricsFeedbackFragmentHost. The activity forwards back presses to
 * onBackPressed.
 */
package com.taltelin.mobile.customerfeedback.view

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.databinding.AppFeedbackBinding
import com.taltelin.mobile.customerfeedback.util.FeedbackUrlBuilder
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import com.taltelin.mobile.util.app.NetworkUtil
import javax.inject.Inject

/**
 * A fragment that loads the Qualtrics survey in a webview.
 */
class AppFeedbackFragment : ViewBindingFragment<AppFeedbackBinding>(AppFeedbackBinding::inflate) {

    /**
     * This field and the two below are read only by buildUrl, so they must be injected before the
     * view is created while online.
     */
    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var version: TaltelinVersion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check runs once per view creation; if the network returns later, the message stays
        // until the view is recreated.
        if (!NetworkUtil.isConnected(requireContext())) {
            binding.appFeedbackWebview.loadData(
                getString(R.string.web_view_no_active_network),
                "text/html; charset=UTF-8",
                null
            )
        } else {
            setupWebView()
        }
    }

    private fun setupWebView() {
        binding.appFeedbackWebview.settings.domStorageEnabled = true
        binding.appFeedbackWebview.settings.databaseEnabled = true
        // The database path points under the app's own data directory for its package.
        binding.appFeedbackWebview.settings.databasePath =
            "/data/data/${requireContext().packageName}/databases/"

        // Set app cache size to 8 MB
        binding.appFeedbackWebview.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        binding.appFeedbackWebview.settings.setAppCachePath(
            "/data/data/${requireContext().packageName}/cache/"
        )
        binding.appFeedbackWebview.settings.setAppCacheEnabled(true)

        // Enable JavaScript
        binding.appFeedbackWebview.settings.javaScriptEnabled = true

        // Passing true also removes disk cache files, so the page is fetched anew on each setup.
        binding.appFeedbackWebview.clearCache(true)

        binding.appFeedbackWebview.webChromeClient = WebChromeClient()
        // The cast requires the hosting activity to implement QualtricsFeedbackFragmentHost;
        // otherwise it throws ClassCastException.
        binding.appFeedbackWebview.webViewClient = AppFeedbackWebViewClient(
            context = requireContext(),
            host = requireContext() as QualtricsFeedbackFragmentHost
        )

        // Both clients are set before loading, so navigations started from the loaded page go
        // through the link handling.
        binding.appFeedbackWebview.loadUrl(buildUrl())
    }

    /**
     * The form-factor flag, the side-nav referrer string and the storeless flag from
     * hideStoreBasedFeatures are added to the builder before build.
     */
    private fun buildUrl(): String =
        FeedbackUrlBuilder(
            lafSelectors,
            banner,
            version,
        ).withIsFormFactorSmall(LayoutTypeSpecifications.isThisDeviceSmall(activity))
            .withReferrer(resources.getString(R.string.faq_referrer_side_nav))
            .isStoreless(lafSelectors.hideStoreBasedFeatures())
            .build()

    /**
     * If the customer has navigated within the webview, then the back button should navigate
     * back instead of closing the page.
     *
     * @return True if this fragment navigated back instead of closing the page.
     */
    fun onBackPressed(): Boolean = if (binding.appFeedbackWebview.canGoBack()) {
        // Steps back one history entry and returns true, so the activity does not close.
        binding.appFeedbackWebview.goBack()
        true
    } else {
        false
    }

    /**
     * Represents a host that can handle some of the events from the webview.
     */
    interface QualtricsFeedbackFragmentHost {
        /**
         * Called for tel: links on small devices, with the number after the "tel:" prefix.
         */
        fun startDialIntent(hasTelephony: Boolean, phoneNum: String)
        /**
         * Called for tel: links on devices that are not small.
         */
        fun startDialog(phoneNumber: String)
    }
}
