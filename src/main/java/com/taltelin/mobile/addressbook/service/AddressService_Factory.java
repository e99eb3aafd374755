/*
 * Builds AddressService objects on request. create or the constructor stores a banner provider and
 * an address API provider; each get call asks both providers for a value and passes them, banner
 * first, to newInstance, which calls the AddressService constructor.
 */
package com.taltelin.mobile.addressbook.service;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressService_Factory implements Factory<AddressService> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<AddressApi> addressApiProvider;

  public AddressService_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<AddressApi> addressApiProvider) {
    this.bannerProvider = bannerProvider;
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public AddressService get() {
    // Both dependencies are fetched on every call rather than when the factory is built, so
    // creating the factory resolves nothing.
    return newInstance(bannerProvider.get(), addressApiProvider.get());
  }

  public static AddressService_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<AddressApi> addressApiProvider) {
    return new AddressService_Factory(bannerProvider, addressApiProvider);
  }

  public static AddressService newInstance(TaltelinBanner banner, AddressApi addressApi) {
    return new AddressService(banner, addressApi);
  }
}
