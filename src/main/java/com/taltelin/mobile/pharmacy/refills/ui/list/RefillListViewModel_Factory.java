/*
 * Builds RefillListViewModel instances for Dagger. The four Providers passed to create or the
 * constructor are kept for the factory's lifetime. Each get() asks every provider for one value
 * and hands the four results to newInstance, which calls the view model's constructor. A new view
 * model object is made on every get(). Whether its dependencies are shared between calls depends
 * on how the providers themselves are scoped.
 */
package com.taltelin.mobile.pharmacy.refills.ui.list;

import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics;
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager;
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillListViewModel_Factory implements Factory<RefillListViewModel> {
  // The providers are held in the order of the view model's constructor parameters: util, manager,
  // data manager, analytics.
  private final Provider<PharmacyUtil> pharmacyUtilProvider;
   private final Provider<RefillsManager> managerProvider;
  private final Provider<RefillsDataManager> dataManagerProvider;

  private final Provider<RefillsAnalytics> refillsAnalyticsProvider;

  public RefillListViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsManager> managerProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.managerProvider = managerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.refillsAnalyticsProvider = refillsAnalyticsProvider;
  }

  @Override
  public RefillListViewModel get() {
    // Java evaluates these arguments left to right, so any side effects of the providers happen in
    // field order.
    return newInstance(pharmacyUtilProvider.get(), managerProvider.get(), dataManagerProvider.get(), refillsAnalyticsProvider.get());
  }

  public static RefillListViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsManager> managerProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    return new RefillListViewModel_Factory(pharmacyUtilProvider, managerProvider, dataManagerProvider, refillsAnalyticsProvider);
  }

  // Builds the view model from dependencies the caller already holds, without touching any
  // provider.
  public static RefillListViewModel newInstance(PharmacyUtil pharmacyUtil,
      RefillsManager manager, RefillsDataManager dataManager, RefillsAnalytics refillsAnalytics) {
    return new RefillListViewModel(pharmacyUtil, manager, dataManager, refillsAnalytics);
  }
}
