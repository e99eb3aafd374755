/*
 * Stamps every outgoing OkHttp request with a fixed set of identifying headers before passing it
 * down the chain. intercept() copies the request and sets the correlation, agent, device,
 * language, tenant, time zone and channel headers. addScopeHeaders then adds the login and session
 * scope ids only when each is non-empty. The scope ids and time zone are read on every request, so
 * values that change after construction still reach later requests.
 */
package com.taltelin.mobile.http.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.user.domain.UserScopeIds;
import com.taltelin.mobile.util.LayoutTypeSpecifications;
import com.taltelin.mobile.util.StringUtil;

import java.io.IOException;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Common interceptor that applies the minimum headers required for all requests,
 * plus the login and session scope headers when they are known.
 */

public class CommonHeaderInterceptor implements Interceptor {
	
	public static final String CHANNEL = "X-Taltelin-Channel";
	public static final String USER_TIME_ZONE = "User-Time-Zone";
	public static final String HEADER_CORRELATION_ID = "X-Correlation-Id";
	private static final String USER_TENANT = "X-Taltelin-Tenant";
	private static final String HEADER_USER_AGENT = "User-Agent";
	private static final String HEADER_DEVICE_TYPE = "X-Device-Type";

	
	private final UserScopeIds userScopeIds;
	private final Context context;
	private final TaltelinBanner banner;
	private final String userAgent;


	@Inject
	public CommonHeaderInterceptor(
		UserScopeIds userScopeIds,
		Context context,
		TaltelinBanner banner,

		@Named("userAgent") String userAgent
	) {
		this.userScopeIds = userScopeIds;
		this.context = context;
		this.banner = banner;

		this.userAgent = userAgent;
	}

	@NotNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request originalRequest = chain.request();

		// header() replaces any value already set under the same name, so values the caller
		// supplied for these headers are overwritten. A fresh random UUID gives each pass through
		// this interceptor its own correlation id. The tenant is the banner key lowercased with
		// the default locale.
		Request.Builder requestBuilder = originalRequest.newBuilder()
			.header(HEADER_CORRELATION_ID, UUID.randomUUID().toString())
			.header(HEADER_USER_AGENT, userAgent)
			.header(HEADER_DEVICE_TYPE, buildDeviceTypeHeader())
			.header("Accept-Language", "en-US")
			.header(USER_TENANT, banner.getBannerKey().toLowerCase())
			.header(USER_TIME_ZONE, TimeZone.getDefault().getID())
			.header(CHANNEL, "MOBILE;ANDROID");

		addScopeHeaders(requestBuilder);

		return chain.proceed(requestBuilder.build());
	}

	private String buildDeviceTypeHeader() {
		return LayoutTypeSpecifications.deviceType(context);
	}

	private static final String HEADER_LOGIN_SCOPE = "Login-Scope";
	private static final String HEADER_APP_SESSION_SCOPE = "App-Session-Scope";

	private void addScopeHeaders(Request.Builder builder) {
		// An empty login id just omits Login-Scope; the session check below is independent, so
		// either header can be sent without the other.
		final String loginGuid = userScopeIds.getUserLoginGuid();
		if (StringUtil.isNotEmpty(loginGuid)) {
			builder.header(HEADER_LOGIN_SCOPE, loginGuid);
		}

		final String sessionId = userScopeIds.getUserSessionGuid();
		if (StringUtil.isNotEmpty(sessionId)) {
			builder.header(HEADER_APP_SESSION_SCOPE, sessionId);
		}
	}
}
