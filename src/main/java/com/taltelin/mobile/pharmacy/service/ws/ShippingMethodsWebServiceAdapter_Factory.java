/*
 * Dagger factory for ShippingMethodsWebServiceAdapter: get() pulls a PharmacyApi from the stored
 * provider and passes it to the static newInstance, so each call returns a new adapter. create()
 * wraps a provider in a factory, and newInstance lets callers build an adapter from an API they
 * already hold.
 */
package com.taltelin.mobile.pharmacy.service.ws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShippingMethodsWebServiceAdapter_Factory implements Factory<ShippingMethodsWebServiceAdapter> {
  private final Provider<PharmacyApi> pharmacyApiProvider;

  public ShippingMethodsWebServiceAdapter_Factory(Provider<PharmacyApi> pharmacyApiProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
  }

  @Override
  public ShippingMethodsWebServiceAdapter get() {
    // The provider is queried on each get(), so adapters share a PharmacyApi only if the
    // provider's binding hands back the same instance.
    return newInstance(pharmacyApiProvider.get());
  }

  public static ShippingMethodsWebServiceAdapter_Factory create(
      Provider<PharmacyApi> pharmacyApiProvider) {
    return new ShippingMethodsWebServiceAdapter_Factory(pharmacyApiProvider);
  }

  public static ShippingMethodsWebServiceAdapter newInstance(PharmacyApi pharmacyApi) {
    return new ShippingMethodsWebServiceAdapter(pharmacyApi);
  }
}
