package com.taltelin.mobile.menu.faq

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.taltelin.mobile.menu.faq.databinding.FragmentWebViewBinding
import com.taltelin.mobile.ui.ViewBindingFragment

/**
 * Display a web page via WebView
 */
class WebViewFragment : ViewBindingFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {
	private lateinit var _webView: WebView
	// Read from the arguments, so a fragment the system recreates keeps its url, headers and flag.
	private val loadUrlAutomatically: Boolean get() = arguments?.getBoolean(ARG_LOAD_URL_AUTOMATICALLY) ?: false
	private val url: String? get() = arguments?.getString(ARG_URL)
	@Suppress("UNCHECKED_CAST")
	private val headers: Map<String, String> get() = arguments?.getSerializable(ARG_HEADERS) as? Map<String, String> ?: emptyMap()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		_webView = binding.webView.apply {
			settings.javaScriptEnabled = true
			settings.useWideViewPort = true
			settings.loadWithOverviewMode = true
			// Cache and history are cleared each time the view is created, so no earlier page is
			// shown or reachable by going back.
			clearCache(true)
			clearHistory()
		}
		// Blank urls are also skipped here, though newInstance only rules out empty ones.
		if (loadUrlAutomatically && !url.isNullOrBlank()) {
			loadWebUrl(url!!)
		}
	}

	/**
	 * Load the given [url] into the WebView
	 */
	fun loadWebUrl(url: String) {
		if (headers.isEmpty()) {
			_webView.loadUrl(url)
		} else {
			_webView.loadUrl(url, headers)
		}
	}

	companion object {
		const val FRAGMENT_TAG = "WebViewFragment"
		private const val ARG_URL = "url"
		private const val ARG_HEADERS = "headers"
		private const val ARG_LOAD_URL_AUTOMATICALLY = "loadUrlAutomatically"

		/**
		 * Create a new [WebViewFragment] configured with the given [url] and [headers]
		 * @param url The url to load into the WebView
		 * @param headers Headers to add to the request
		 */
		fun newInstance(url: String? = null, headers: Map<String, String> = emptyMap()): WebViewFragment {
			return WebViewFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_URL, url)
					putSerializable(ARG_HEADERS, HashMap(headers))
					// Only a non-empty url triggers loading in onViewCreated; without one the caller
					// must call loadWebUrl after the view exists.
					putBoolean(ARG_LOAD_URL_AUTOMATICALLY, !url.isNullOrEmpty())
				}
			}
		}
	}
}
