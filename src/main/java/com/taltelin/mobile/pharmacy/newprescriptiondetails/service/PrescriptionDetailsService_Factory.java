/*
 * Builds a PrescriptionDetailsService from a PrescriptionDetailsApi drawn from apiProvider. get()
 * pulls the dependency and newInstance runs the constructor, so each get() call makes a new
 * service object.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrescriptionDetailsService_Factory implements Factory<PrescriptionDetailsService> {
  private final Provider<PrescriptionDetailsApi> apiProvider;

  public PrescriptionDetailsService_Factory(Provider<PrescriptionDetailsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // The API is fetched only at this point, so building the factory through create does not itself
  // obtain an API.
  @Override
  public PrescriptionDetailsService get() {
    return newInstance(apiProvider.get());
  }

  public static PrescriptionDetailsService_Factory create(
      Provider<PrescriptionDetailsApi> apiProvider) {
    return new PrescriptionDetailsService_Factory(apiProvider);
  }

  public static PrescriptionDetailsService newInstance(PrescriptionDetailsApi api) {
    return new PrescriptionDetailsService(api);
  }
}
