/*
 * Supplies AddPrescriptionViewModel instances. get() reads a PharmacyUtil from the stored provider
 * and passes it to newInstance, which calls the view model constructor, so every get() returns a
 * new object.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui;

import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionViewModel_Factory implements Factory<AddPrescriptionViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public AddPrescriptionViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public AddPrescriptionViewModel get() {
    return newInstance(pharmacyUtilProvider.get());
  }

  public static AddPrescriptionViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new AddPrescriptionViewModel_Factory(pharmacyUtilProvider);
  }

  // Usable without a factory instance when the caller already has a PharmacyUtil; no provider is
  // involved.
  public static AddPrescriptionViewModel newInstance(PharmacyUtil pharmacyUtil) {
    return new AddPrescriptionViewModel(pharmacyUtil);
  }
}
