/*
 * Builds ReviewPrescriptionsViewModel instances for Dagger from two providers, resolving both only
 * when get is called and handing the results to newInstance, which runs the constructor. create
 * mirrors the constructor's argument order.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview;

import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPrescriptionsViewModel_Factory implements Factory<ReviewPrescriptionsViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<RefillsDataManager> dataManagerProvider;

  public ReviewPrescriptionsViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsDataManager> dataManagerProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewPrescriptionsViewModel get() {
    // Each call resolves both providers again and constructs a separate view model.
    return newInstance(pharmacyUtilProvider.get(), dataManagerProvider.get());
  }

  public static ReviewPrescriptionsViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsDataManager> dataManagerProvider) {
    return new ReviewPrescriptionsViewModel_Factory(pharmacyUtilProvider, dataManagerProvider);
  }

  public static ReviewPrescriptionsViewModel newInstance(PharmacyUtil pharmacyUtil,
      RefillsDataManager dataManager) {
    // Arguments go to the constructor unchecked and in the same order, so a caller that passes its
    // own objects here bypasses the providers entirely.
    return new ReviewPrescriptionsViewModel(pharmacyUtil, dataManager);
  }
}
