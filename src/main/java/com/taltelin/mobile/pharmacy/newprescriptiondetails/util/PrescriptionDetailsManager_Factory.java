/*
 * Supplies PrescriptionDetailsManager instances for dependency injection from a single service
 * provider. get resolves the service and passes it to newInstance, which calls the manager's
 * constructor, while create wraps a provider in a new factory.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.util;

import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.PrescriptionDetailsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionDetailsManager_Factory implements Factory<PrescriptionDetailsManager> {
  private final Provider<PrescriptionDetailsService> serviceProvider;

  public PrescriptionDetailsManager_Factory(Provider<PrescriptionDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PrescriptionDetailsManager get() {
    // The service is resolved on every call, and a new manager is built each time.
    return newInstance(serviceProvider.get());
  }

  public static PrescriptionDetailsManager_Factory create(
      Provider<PrescriptionDetailsService> serviceProvider) {
    return new PrescriptionDetailsManager_Factory(serviceProvider);
  }

  public static PrescriptionDetailsManager newInstance(PrescriptionDetailsService service) {
    return new PrescriptionDetailsManager(service);
  }
}
