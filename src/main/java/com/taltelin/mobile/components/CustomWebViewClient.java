/*
 * Replaces the page with an error message from the string resources whenever the WebView reports
 * an SSL error or a load error. It then passes the event on to the default WebViewClient handling.
 */
package com.taltelin.mobile.components;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltelin.mobile.R;

public class CustomWebViewClient extends WebViewClient {

	@Override
	public void onReceivedSslError(final WebView view,
			final SslErrorHandler handler, final SslError err) {
		final String data = view.getContext().getResources()
			.getString(R.string.web_view_http_response_error);
		// The charset is given inside the MIME type because the encoding argument to loadData is
		// null.
		final String encodeType = "text/html; charset=UTF-8";

		// The error page is loaded before calling super, whose default handling cancels the
		// request, so the message is shown instead of the site.
		view.loadData(data, encodeType, null);
		super.onReceivedSslError(view, handler, err);

	}

	@Override
	public void onReceivedError(final WebView view, final int errorCode,
			final String description, final String failingUrl) {

		final String data = view.getContext().getResources()
			.getString(R.string.web_view_http_response_error);
		final String encodeType = "text/html; charset=UTF-8";

		view.loadData(data, encodeType, null);
		// The base handling runs after the error page has been loaded, as in the SSL case.
		super.onReceivedError(view, errorCode, description, failingUrl);

	}

}
