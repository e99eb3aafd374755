/*
 * Builds AddPrescriptionEntryViewModel objects from three dependencies: PharmacyUtil,
 * AddPrescriptionHelper and AddPrescriptionAnalytics. Each comes from its own provider, stored at
 * construction. get() resolves all three and passes them to newInstance, whose parameter order
 * matches the view model constructor it calls.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.entry;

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
public final class AddPrescriptionEntryViewModel_Factory implements Factory<AddPrescriptionEntryViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<AddPrescriptionHelper> helperProvider;

  private final Provider<AddPrescriptionAnalytics> analyticsProvider;

  public AddPrescriptionEntryViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AddPrescriptionHelper> helperProvider,
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddPrescriptionEntryViewModel get() {
    // Java evaluates arguments left to right, so pharmacyUtil is fetched first, then helper, then
    // analytics. If one provider throws, the later providers are not called and no view model is
    // built.
    return newInstance(pharmacyUtilProvider.get(), helperProvider.get(), analyticsProvider.get());
  }

  public static AddPrescriptionEntryViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider, Provider<AddPrescriptionHelper> helperProvider,
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    return new AddPrescriptionEntryViewModel_Factory(pharmacyUtilProvider, helperProvider, analyticsProvider);
  }

  // Lets callers that already hold all three objects build the view model directly, with no
  // providers involved.
  public static AddPrescriptionEntryViewModel newInstance(PharmacyUtil pharmacyUtil,
      AddPrescriptionHelper helper, AddPrescriptionAnalytics analytics) {
    return new AddPrescriptionEntryViewModel(pharmacyUtil, helper, analytics);
  }
}
