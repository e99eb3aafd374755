/*
 * Rewrites the request path only while the virtual-services feature toggle is on and passes other
 * requests through untouched. The toggle is checked on each request, so switching it affects the
 * next call without rebuilding the client.
 */
package com.taltelin.mobile.http.interceptors;

import androidx.annotation.NonNull;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the virtual services toggle is enabled, prefixes every request path
 * with the virtual service segment.
 */

public class VirtualizedServiceInterceptor implements Interceptor {
	private static final String VIRTUAL_SERVICE_PATH = "mobiledev";

	private final ConfigurationComponent configurationComponent;

	@Inject
	public VirtualizedServiceInterceptor(ConfigurationComponent configurationComponent) {
		this.configurationComponent = configurationComponent;
	}

	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request originalRequest = chain.request();

		Request requestBuilder = originalRequest;
		if (configurationComponent.isFeatureToggleEnabled(
			FeatureSet.FeatureToggle.FEATURE_TOGGLE_VIRTUAL_SERVICES)) {

			Request.Builder builder = requestBuilder.newBuilder();
			HttpUrl originalUrl = originalRequest.url();
			HttpUrl.Builder urlBuilder = originalUrl.newBuilder();
			// Copies the segments first, then removes index 0 once per segment, emptying the path,
			// and re-adds them behind the new first segment. For example, /a/b gives [a, b], two
			// removals, and then [mobiledev, a, b] yields /mobiledev/a/b. Host and query are
			// untouched because only path segments change.
			List<String> pathSegments = new ArrayList<>(originalUrl.pathSegments());
			for (int i = 0; i < pathSegments.size(); i++) {
				urlBuilder.removePathSegment(0);
			}
			pathSegments.add(0, VIRTUAL_SERVICE_PATH);
			for (String pathSegment : pathSegments) {
				urlBuilder.addPathSegment(pathSegment);
			}
			builder.url(urlBuilder.build());

			requestBuilder = builder.build();
		}

		return chain.proceed(requestBuilder);
	}
}
