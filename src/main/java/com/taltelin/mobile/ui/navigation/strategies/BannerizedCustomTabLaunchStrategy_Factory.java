/*
 * Supplies BannerizedCustomTabLaunchStrategy instances from a context provider and a banner
 * provider. create stores both. Each get call resolves them and passes the results to newInstance,
 * which can also be used directly.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerizedCustomTabLaunchStrategy_Factory implements Factory<BannerizedCustomTabLaunchStrategy> {
  private final Provider<Context> contextProvider;

  /**
   * The banner is taken from this provider on every get call, not captured once at construction.
   */
  private final Provider<TaltelinBanner> bannerProvider;

  public BannerizedCustomTabLaunchStrategy_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public BannerizedCustomTabLaunchStrategy get() {
    // The context is obtained before the banner because arguments are evaluated left to right, and
    // every call constructs a new strategy.
    return newInstance(contextProvider.get(), bannerProvider.get());
  }

  public static BannerizedCustomTabLaunchStrategy_Factory create(
      Provider<Context> contextProvider, Provider<TaltelinBanner> bannerProvider) {
    return new BannerizedCustomTabLaunchStrategy_Factory(contextProvider, bannerProvider);
  }

  /**
   * Direct construction from a context and banner the caller already holds.
   */
  public static BannerizedCustomTabLaunchStrategy newInstance(Context context,
      TaltelinBanner banner) {
    return new BannerizedCustomTabLaunchStrategy(context, banner);
  }
}
