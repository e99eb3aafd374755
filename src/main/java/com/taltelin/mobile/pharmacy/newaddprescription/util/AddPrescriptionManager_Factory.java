/*
 * Supplies AddPrescriptionManager to Dagger: get takes an AddPrescriptionService from the stored
 * provider and passes it to newInstance, which calls the manager's constructor.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.util;

import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddPrescriptionManager_Factory implements Factory<AddPrescriptionManager> {
  private final Provider<AddPrescriptionService> serviceProvider;

  public AddPrescriptionManager_Factory(Provider<AddPrescriptionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddPrescriptionManager get() {
    // The service is requested on each call and each call returns a new manager; whether the
    // service object is shared is up to the provider.
    return newInstance(serviceProvider.get());
  }

  public static AddPrescriptionManager_Factory create(
      Provider<AddPrescriptionService> serviceProvider) {
    return new AddPrescriptionManager_Factory(serviceProvider);
  }

  public static AddPrescriptionManager newInstance(AddPrescriptionService service) {
    return new AddPrescriptionManager(service);
  }
}
