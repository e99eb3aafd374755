/*
 * Dagger factory for RefillsWebServiceAdapter: get() takes a fresh PharmacyApi from the stored
 * provider and hands it to newInstance, so each get() builds a new adapter, while create() wraps a
 * provider and newInstance builds one directly from a given API.
 */
package com.taltelin.mobile.pharmacy.service.ws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsWebServiceAdapter_Factory implements Factory<RefillsWebServiceAdapter> {
  private final Provider<PharmacyApi> apiProvider;

  public RefillsWebServiceAdapter_Factory(Provider<PharmacyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefillsWebServiceAdapter get() {
    // The provider is asked again on every get(), so whether adapters share one PharmacyApi
    // depends on how that provider is bound.
    return newInstance(apiProvider.get());
  }

  public static RefillsWebServiceAdapter_Factory create(Provider<PharmacyApi> apiProvider) {
    return new RefillsWebServiceAdapter_Factory(apiProvider);
  }

  public static RefillsWebServiceAdapter newInstance(PharmacyApi api) {
    return new RefillsWebServiceAdapter(api);
  }
}
