/*
 * Supplies CouponDeepLinkLauncher instances by resolving a BannerDeepLinkDispatcher and handing it
 * to the launcher's constructor. create wraps the provider, get builds a launcher on each call,
 * and newInstance takes a dispatcher already in hand.
 */
package com.taltelin.mobile.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponDeepLinkLauncher_Factory implements Factory<CouponDeepLinkLauncher> {
  private final Provider<BannerDeepLinkDispatcher> deepLinkDispatcherProvider;

  public CouponDeepLinkLauncher_Factory(
      Provider<BannerDeepLinkDispatcher> deepLinkDispatcherProvider) {
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
  }

  @Override
  public CouponDeepLinkLauncher get() {
    // A dispatcher is requested on every get, so the launcher receives whatever instance the
    // provider yields at that moment.
    return newInstance(deepLinkDispatcherProvider.get());
  }

  public static CouponDeepLinkLauncher_Factory create(
      Provider<BannerDeepLinkDispatcher> deepLinkDispatcherProvider) {
    return new CouponDeepLinkLauncher_Factory(deepLinkDispatcherProvider);
  }

  public static CouponDeepLinkLauncher newInstance(BannerDeepLinkDispatcher deepLinkDispatcher) {
    return new CouponDeepLinkLauncher(deepLinkDispatcher);
  }
}
