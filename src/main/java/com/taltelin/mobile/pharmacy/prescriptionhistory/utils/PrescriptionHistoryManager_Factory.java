/*
 * Supplies PrescriptionHistoryManager instances to Dagger, each built on a
 * PrescriptionHistoryService. get resolves the service provider and passes the result to
 * newInstance. The helper factory in this package takes managers of this type, so services flow
 * into managers and managers into helpers.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils;

import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryManager_Factory implements Factory<PrescriptionHistoryManager> {
  private final Provider<PrescriptionHistoryService> serviceProvider;

  public PrescriptionHistoryManager_Factory(Provider<PrescriptionHistoryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PrescriptionHistoryManager get() {
    return newInstance(serviceProvider.get());
  }

  public static PrescriptionHistoryManager_Factory create(
      Provider<PrescriptionHistoryService> serviceProvider) {
    return new PrescriptionHistoryManager_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds a service build a manager without a provider.
   */
  public static PrescriptionHistoryManager newInstance(PrescriptionHistoryService service) {
    return new PrescriptionHistoryManager(service);
  }
}
