/*
 * Supplies RxTrackerStatusUtil objects that depend on a TaltelinBanner and a
 * ConfigurationComponent. Both providers are stored at construction and resolved on every get(),
 * and then newInstance builds the object.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerStatusUtil_Factory implements Factory<RxTrackerStatusUtil> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  // Holds providers rather than values, so neither dependency is resolved until get() runs.
  public RxTrackerStatusUtil_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.bannerProvider = bannerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public RxTrackerStatusUtil get() {
    // Java evaluates arguments left to right, so the banner provider is queried before the
    // configuration provider. If the banner provider throws, the configuration provider is never
    // called and no object is built.
    return newInstance(bannerProvider.get(), configurationComponentProvider.get());
  }

  public static RxTrackerStatusUtil_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new RxTrackerStatusUtil_Factory(bannerProvider, configurationComponentProvider);
  }

  public static RxTrackerStatusUtil newInstance(TaltelinBanner banner,
      ConfigurationComponent configurationComponent) {
    return new RxTrackerStatusUtil(banner, configurationComponent);
  }
}
