/*
 * Creates PrescriptionHistoryService for Dagger. get reads a PrescriptionHistoryApi from
 * apiProvider and passes it to newInstance, which runs the constructor. Nothing is cached, so each
 * get call returns a new service. create mirrors the public constructor.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryService_Factory implements Factory<PrescriptionHistoryService> {
  private final Provider<PrescriptionHistoryApi> apiProvider;

  public PrescriptionHistoryService_Factory(Provider<PrescriptionHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrescriptionHistoryService get() {
    return newInstance(apiProvider.get());
  }

  public static PrescriptionHistoryService_Factory create(
      Provider<PrescriptionHistoryApi> apiProvider) {
    return new PrescriptionHistoryService_Factory(apiProvider);
  }

  public static PrescriptionHistoryService newInstance(PrescriptionHistoryApi api) {
    return new PrescriptionHistoryService(api);
  }
}
