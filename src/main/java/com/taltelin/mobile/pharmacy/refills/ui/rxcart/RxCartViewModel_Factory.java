/*
 * Builds RxCartViewModel instances for Dagger from three providers. They are resolved only inside
 * get, one value each in field order, and passed to newInstance, which alone calls the view model
 * constructor. create mirrors the constructor.
 */
package com.taltelin.mobile.pharmacy.refills.ui.rxcart;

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
public final class RxCartViewModel_Factory implements Factory<RxCartViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<RefillsDataManager> dataManagerProvider;

  private final Provider<RefillsAnalytics> refillsAnalyticsProvider;

  public RxCartViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.refillsAnalyticsProvider = refillsAnalyticsProvider;
  }

  @Override
  public RxCartViewModel get() {
    // Every call resolves all three providers and builds a new view model, so callers needing one
    // shared instance must cache it themselves.
    return newInstance(pharmacyUtilProvider.get(), dataManagerProvider.get(), refillsAnalyticsProvider.get());
  }

  public static RxCartViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    return new RxCartViewModel_Factory(pharmacyUtilProvider, dataManagerProvider, refillsAnalyticsProvider);
  }

  public static RxCartViewModel newInstance(PharmacyUtil pharmacyUtil,
      RefillsDataManager dataManager, RefillsAnalytics refillsAnalytics) {
    // Values pass straight to the constructor without checks, in the order pharmacy util, data
    // manager, analytics.
    return new RxCartViewModel(pharmacyUtil, dataManager, refillsAnalytics);
  }
}
