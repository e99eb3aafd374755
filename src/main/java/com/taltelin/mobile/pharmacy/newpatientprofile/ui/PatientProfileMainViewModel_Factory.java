/*
 * Creates PatientProfileMainViewModel for Dagger from a PharmacyUtil provider: get() takes one
 * PharmacyUtil per call and passes it to newInstance, which invokes the view model constructor.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui;

import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientProfileMainViewModel_Factory implements Factory<PatientProfileMainViewModel
    > {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public PatientProfileMainViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public PatientProfileMainViewModel get() {
    return newInstance(pharmacyUtilProvider.get());
  }

  public static PatientProfileMainViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new PatientProfileMainViewModel_Factory(pharmacyUtilProvider);
  }

  // Static so a caller already holding a PharmacyUtil can build the view model without a provider;
  // the argument is not null-checked here.
  public static PatientProfileMainViewModel newInstance(PharmacyUtil pharmacyUtil) {
    return new PatientProfileMainViewModel(pharmacyUtil);
  }
}
