/*
 * Builds RefillWarningMessageUtil objects for Dagger from a configuration component and a banner,
 * each taken from its own Provider. create wraps the two providers in a factory. get pulls one
 * value from each provider on every call and hands them to newInstance. newInstance calls the
 * constructor directly, so a caller that already holds plain objects can skip the providers.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillWarningMessageUtil_Factory implements Factory<RefillWarningMessageUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public RefillWarningMessageUtil_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public RefillWarningMessageUtil get() {
    // Both providers are asked again on each call, so whether two results share dependencies
    // depends on how those providers are bound.
    return newInstance(configurationComponentProvider.get(), bannerProvider.get());
  }

  public static RefillWarningMessageUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new RefillWarningMessageUtil_Factory(configurationComponentProvider, bannerProvider);
  }

  public static RefillWarningMessageUtil newInstance(
      ConfigurationComponent configurationComponent, TaltelinBanner banner) {
    return new RefillWarningMessageUtil(configurationComponent, banner);
  }
}
