/*
 * Builds AddPrescriptionService objects for Dagger. The factory keeps a provider of
 * AddPrescriptionApi, and each get() asks it for an api, then hands that api to newInstance, which
 * constructs a new service.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionService_Factory implements Factory<AddPrescriptionService> {
  private final Provider<AddPrescriptionApi> apiProvider;

  public AddPrescriptionService_Factory(Provider<AddPrescriptionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddPrescriptionService get() {
    // The api is fetched here rather than in the constructor, so the provider is asked again on
    // every get().
    return newInstance(apiProvider.get());
  }

  public static AddPrescriptionService_Factory create(Provider<AddPrescriptionApi> apiProvider) {
    return new AddPrescriptionService_Factory(apiProvider);
  }

  public static AddPrescriptionService newInstance(AddPrescriptionApi api) {
    return new AddPrescriptionService(api);
  }
}
