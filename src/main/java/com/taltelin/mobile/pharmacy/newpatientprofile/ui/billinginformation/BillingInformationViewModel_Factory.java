/*
 * Creates BillingInformationViewModel objects; get() pulls a PharmacyUtil from the held Provider
 * and hands it to newInstance, which calls the view model's constructor.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation;

import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingInformationViewModel_Factory implements Factory<BillingInformationViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public BillingInformationViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public BillingInformationViewModel get() {
    return newInstance(pharmacyUtilProvider.get());
  }

  // Wraps the provider without resolving it; nothing is fetched until get() runs.
  public static BillingInformationViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new BillingInformationViewModel_Factory(pharmacyUtilProvider);
  }

  // Usable directly when a PharmacyUtil is already in hand, bypassing the provider.
  public static BillingInformationViewModel newInstance(PharmacyUtil pharmacyUtil) {
    return new BillingInformationViewModel(pharmacyUtil);
  }
}
