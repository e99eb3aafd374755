/*
 * Lets Dagger create CommonHeaderInterceptor from UserScopeIds, Context, TaltelinBanner and a user
 * agent string. The four providers are stored unresolved. get() resolves them in constructor order
 * and hands them to newInstance, which builds a new interceptor on each call.
 */
package com.taltelin.mobile.http.interceptors;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.user.domain.UserScopeIds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonHeaderInterceptor_Factory implements Factory<CommonHeaderInterceptor> {
  private final Provider<UserScopeIds> userScopeIdsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  // Plain String provider; the interceptor's constructor marks this parameter @Named("userAgent"),
  // so the binding supplied here must be that qualified string, not just any String.
  private final Provider<String> userAgentProvider;

  public CommonHeaderInterceptor_Factory(Provider<UserScopeIds> userScopeIdsProvider,
      Provider<Context> contextProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<String> userAgentProvider) {
    this.userScopeIdsProvider = userScopeIdsProvider;
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public CommonHeaderInterceptor get() {
    // Nothing is cached: each call resolves all four providers again, so a changed banner or user
    // agent binding reaches only interceptors built afterward.
    return newInstance(userScopeIdsProvider.get(), contextProvider.get(), bannerProvider.get(), userAgentProvider.get());
  }

  public static CommonHeaderInterceptor_Factory create(
      Provider<UserScopeIds> userScopeIdsProvider, Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<String> userAgentProvider) {
    return new CommonHeaderInterceptor_Factory(userScopeIdsProvider, contextProvider, bannerProvider, userAgentProvider);
  }

  public static CommonHeaderInterceptor newInstance(UserScopeIds userScopeIds, Context context,
      TaltelinBanner banner, String userAgent) {
    return new CommonHeaderInterceptor(userScopeIds, context, banner, userAgent);
  }
}
