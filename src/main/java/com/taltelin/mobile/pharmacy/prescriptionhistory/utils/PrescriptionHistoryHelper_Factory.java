/*
 * Supplies PrescriptionHistoryHelper instances to Dagger, each wrapping a
 * PrescriptionHistoryManager. get resolves the manager provider and hands the result to
 * newInstance, which calls the constructor. create builds the factory from that provider.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryHelper_Factory implements Factory<PrescriptionHistoryHelper> {
  private final Provider<PrescriptionHistoryManager> managerProvider;

  public PrescriptionHistoryHelper_Factory(Provider<PrescriptionHistoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PrescriptionHistoryHelper get() {
    // The manager comes from its provider at call time, so that provider's scope decides whether
    // helpers share one manager.
    return newInstance(managerProvider.get());
  }

  public static PrescriptionHistoryHelper_Factory create(
      Provider<PrescriptionHistoryManager> managerProvider) {
    return new PrescriptionHistoryHelper_Factory(managerProvider);
  }

  public static PrescriptionHistoryHelper newInstance(PrescriptionHistoryManager manager) {
    return new PrescriptionHistoryHelper(manager);
  }
}
