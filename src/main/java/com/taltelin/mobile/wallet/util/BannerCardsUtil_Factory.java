/*
 * Supplies BannerCardsUtil instances. The factory keeps a single ConfigurationComponent provider;
 * each get asks that provider for a component and passes it to newInstance, which runs the
 * BannerCardsUtil constructor.
 */
package com.taltelin.mobile.wallet.util;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerCardsUtil_Factory implements Factory<BannerCardsUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public BannerCardsUtil_Factory(Provider<ConfigurationComponent> configurationComponentProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public BannerCardsUtil get() {
    // A new BannerCardsUtil is built on every call; nothing is cached here.
    return newInstance(configurationComponentProvider.get());
  }

  public static BannerCardsUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new BannerCardsUtil_Factory(configurationComponentProvider);
  }

  /**
   * Builds the utility directly from a component the caller already has.
   */
  public static BannerCardsUtil newInstance(ConfigurationComponent configurationComponent) {
    return new BannerCardsUtil(configurationComponent);
  }
}
