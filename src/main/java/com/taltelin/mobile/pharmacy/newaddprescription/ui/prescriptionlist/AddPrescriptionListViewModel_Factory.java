/*
 * Creates prescription-list view models from three dependencies. get draws a pharmacy utility, a
 * helper and an analytics object from their providers and forwards them to newInstance, which
 * calls the constructor. create and the constructor only store providers, so no dependency is
 * obtained until get runs. Each get call obtains all three again and returns a new view model.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist;

import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics;
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionListViewModel_Factory implements Factory<AddPrescriptionListViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<AddPrescriptionHelper> helperProvider;

  private final Provider<AddPrescriptionAnalytics> analyticsProvider;

  public AddPrescriptionListViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AddPrescriptionHelper> helperProvider,
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddPrescriptionListViewModel get() {
    // Providers are read left to right, so one that throws stops construction before the view
    // model exists.
    return newInstance(pharmacyUtilProvider.get(), helperProvider.get(), analyticsProvider.get());
  }

  public static AddPrescriptionListViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AddPrescriptionHelper> helperProvider,
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    return new AddPrescriptionListViewModel_Factory(pharmacyUtilProvider, helperProvider, analyticsProvider);
  }

  // Static path for callers that hold the dependencies directly, with no provider lookup.
  public static AddPrescriptionListViewModel newInstance(PharmacyUtil pharmacyUtil,
      AddPrescriptionHelper helper, AddPrescriptionAnalytics analytics) {
    return new AddPrescriptionListViewModel(pharmacyUtil, helper, analytics);
  }
}
