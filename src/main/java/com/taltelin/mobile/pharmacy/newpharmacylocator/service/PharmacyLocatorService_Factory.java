/*
 * Builds PharmacyLocatorService objects for Dagger from a TaltelinBanner and a PharmacyLocatorAPI.
 * get() draws one value from each provider, banner first, and passes them to newInstance, which
 * invokes the constructor. create and newInstance let other code build the factory or the service
 * directly.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyLocatorService_Factory implements Factory<PharmacyLocatorService> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<PharmacyLocatorAPI> apiProvider;

  public PharmacyLocatorService_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<PharmacyLocatorAPI> apiProvider) {
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PharmacyLocatorService get() {
    // There is no caching, so each call creates a new service around whatever the providers
    // return.
    return newInstance(bannerProvider.get(), apiProvider.get());
  }

  public static PharmacyLocatorService_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<PharmacyLocatorAPI> apiProvider) {
    return new PharmacyLocatorService_Factory(bannerProvider, apiProvider);
  }

  public static PharmacyLocatorService newInstance(TaltelinBanner banner, PharmacyLocatorAPI api) {
    return new PharmacyLocatorService(banner, api);
  }
}
