/*
 * Supplies ConfigurableBanner objects to the injector by resolving the stored banner provider on
 * each get call and passing the result through newInstance to the constructor.
 */
package com.taltelin.mobile.banner;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConfigurableBanner, which depends only on a TaltelinBanner.
 */
@DaggerGenerated
public final class ConfigurableBanner_Factory implements Factory<ConfigurableBanner> {
  private final Provider<TaltelinBanner> bannerProvider;

  public ConfigurableBanner_Factory(Provider<TaltelinBanner> bannerProvider) {
    this.bannerProvider = bannerProvider;
  }

  @Override
  public ConfigurableBanner get() {
    return newInstance(bannerProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a separate factory that wraps the
   * same provider reference.
   */
  public static ConfigurableBanner_Factory create(Provider<TaltelinBanner> bannerProvider) {
    return new ConfigurableBanner_Factory(bannerProvider);
  }

  public static ConfigurableBanner newInstance(TaltelinBanner banner) {
    return new ConfigurableBanner(banner);
  }
}
