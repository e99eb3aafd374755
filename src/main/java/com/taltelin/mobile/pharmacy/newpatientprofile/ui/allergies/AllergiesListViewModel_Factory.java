/*
 * Builds AllergiesListViewModel instances from a PharmacyUtil obtained through a Provider; get()
 * resolves the provider and delegates to newInstance, which calls the constructor.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies;

import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllergiesListViewModel_Factory implements Factory<AllergiesListViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public AllergiesListViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public AllergiesListViewModel get() {
    // A PharmacyUtil is requested from the provider on every get(), so whether view models share
    // one depends on how that provider is bound.
    return newInstance(pharmacyUtilProvider.get());
  }

  public static AllergiesListViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new AllergiesListViewModel_Factory(pharmacyUtilProvider);
  }

  // Lets callers that already hold a PharmacyUtil skip the provider.
  public static AllergiesListViewModel newInstance(PharmacyUtil pharmacyUtil) {
    return new AllergiesListViewModel(pharmacyUtil);
  }
}
