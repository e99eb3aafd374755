/*
 * Creates PickupPharmacyDetailsViewModel objects on demand. The constructor or create stores four
 * Providers. get() then resolves the util, refills manager, data manager and analytics values,
 * each once and left to right, and passes them to newInstance, which is a direct constructor call.
 * Every get() therefore yields a distinct view model. Whether the injected dependencies are shared
 * depends only on the providers.
 */
package com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails;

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
public final class PickupPharmacyDetailsViewModel_Factory implements Factory<PickupPharmacyDetailsViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;
  // Named refillsManagerProvider here, but it fills the same second constructor slot that
  // managerProvider fills in the other two view model factories.
  private final Provider<RefillsManager> refillsManagerProvider;
   private final Provider<RefillsDataManager> dataManagerProvider;

  private final Provider<RefillsAnalytics> refillsAnalyticsProvider;

  public PickupPharmacyDetailsViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsManager> refillsManagerProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.refillsManagerProvider = refillsManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.refillsAnalyticsProvider = refillsAnalyticsProvider;
  }

  @Override
  public PickupPharmacyDetailsViewModel get() {
    // Nothing here stores the result, so a caller that needs one view model across calls must keep
    // the returned object itself.
    return newInstance(pharmacyUtilProvider.get(), refillsManagerProvider.get(), dataManagerProvider.get(), refillsAnalyticsProvider.get());
  }

  public static PickupPharmacyDetailsViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider, Provider<RefillsManager> refillsManagerProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    return new PickupPharmacyDetailsViewModel_Factory(pharmacyUtilProvider, refillsManagerProvider, dataManagerProvider, refillsAnalyticsProvider);
  }

  // Takes the resolved dependencies in constructor order and returns a new view model on every
  // call.
  public static PickupPharmacyDetailsViewModel newInstance(PharmacyUtil pharmacyUtil,
      RefillsManager refillsManager, RefillsDataManager dataManager,
      RefillsAnalytics refillsAnalytics) {
    return new PickupPharmacyDetailsViewModel(pharmacyUtil, refillsManager, dataManager, refillsAnalytics);
  }
}
