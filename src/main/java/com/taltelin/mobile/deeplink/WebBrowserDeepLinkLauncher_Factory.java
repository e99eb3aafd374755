/*
 * Supplies WebBrowserDeepLinkLauncher instances by resolving an AnalyticsManager and passing it to
 * the launcher's constructor. The launcher is in turn a constructor argument of
 * BannerDeepLinkDispatcher, whose factory takes a provider of it.
 */
package com.taltelin.mobile.deeplink;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebBrowserDeepLinkLauncher_Factory implements Factory<WebBrowserDeepLinkLauncher> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WebBrowserDeepLinkLauncher_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WebBrowserDeepLinkLauncher get() {
    // The factory itself caches nothing, so each get constructs another launcher.
    return newInstance(analyticsManagerProvider.get());
  }

  public static WebBrowserDeepLinkLauncher_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebBrowserDeepLinkLauncher_Factory(analyticsManagerProvider);
  }

  public static WebBrowserDeepLinkLauncher newInstance(AnalyticsManager analyticsManager) {
    return new WebBrowserDeepLinkLauncher(analyticsManager);
  }
}
