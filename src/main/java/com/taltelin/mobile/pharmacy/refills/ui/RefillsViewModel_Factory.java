/*
 * Builds RefillsViewModel for Dagger from three providers: PharmacyUtil, RefillsDataManager and
 * RefillsAnalytics. create only stores the providers, so no dependency is resolved until get()
 * runs. get() resolves all three and passes them to the static newInstance, which calls the view
 * model's constructor in that argument order.
 */
package com.taltelin.mobile.pharmacy.refills.ui;

import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics;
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
public final class RefillsViewModel_Factory implements Factory<RefillsViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<RefillsDataManager> dataManagerProvider;

  private final Provider<RefillsAnalytics> refillsAnalyticsProvider;

  public RefillsViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.refillsAnalyticsProvider = refillsAnalyticsProvider;
  }

  // Each call resolves the providers again and returns a new view model. The factory keeps no
  // instance between calls.
  @Override
  public RefillsViewModel get() {
    return newInstance(pharmacyUtilProvider.get(), dataManagerProvider.get(), refillsAnalyticsProvider.get());
  }

  public static RefillsViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    return new RefillsViewModel_Factory(pharmacyUtilProvider, dataManagerProvider, refillsAnalyticsProvider);
  }

  // The argument order must follow the RefillsViewModel constructor, because newInstance passes
  // the arguments straight through.
  public static RefillsViewModel newInstance(PharmacyUtil pharmacyUtil,
      RefillsDataManager dataManager, RefillsAnalytics refillsAnalytics) {
    return new RefillsViewModel(pharmacyUtil, dataManager, refillsAnalytics);
  }
}
