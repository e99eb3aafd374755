/*
 * Builds RefillsReviewViewModel instances for Dagger from six dependency providers. The providers
 * are kept from construction and are resolved only in get, which takes one value from each and
 * passes them to newInstance, the single place that calls the view model constructor. create takes
 * the same arguments in the same order as the constructor. newInstance can also be called directly
 * with ready objects, skipping the providers.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper;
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
public final class RefillsReviewViewModel_Factory implements Factory<RefillsReviewViewModel> {
  // One provider per constructor parameter of RefillsReviewViewModel, declared in the order the
  // constructor takes them.
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<RefillsManager> managerProvider;

  private final Provider<RefillsDataManager> dataManagerProvider;

  private final Provider<PharmacyWalletHelper> walletHelperProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<RefillsAnalytics> refillsAnalyticsProvider;

  public RefillsReviewViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RefillsManager> managerProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<PharmacyWalletHelper> walletHelperProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.managerProvider = managerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.walletHelperProvider = walletHelperProvider;
    this.bannerProvider = bannerProvider;
    this.refillsAnalyticsProvider = refillsAnalyticsProvider;
  }

  @Override
  public RefillsReviewViewModel get() {
    // Providers are resolved in field order on every call, and newInstance always uses new, so two
    // calls to get yield two distinct view models even when a provider hands back a shared
    // dependency.
    return newInstance(pharmacyUtilProvider.get(), managerProvider.get(), dataManagerProvider.get(), walletHelperProvider.get(), bannerProvider.get(), refillsAnalyticsProvider.get());
  }

  public static RefillsReviewViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider, Provider<RefillsManager> managerProvider,
      Provider<RefillsDataManager> dataManagerProvider,
      Provider<PharmacyWalletHelper> walletHelperProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<RefillsAnalytics> refillsAnalyticsProvider) {
    return new RefillsReviewViewModel_Factory(pharmacyUtilProvider, managerProvider, dataManagerProvider, walletHelperProvider, bannerProvider, refillsAnalyticsProvider);
  }

  public static RefillsReviewViewModel newInstance(PharmacyUtil pharmacyUtil,
      RefillsManager manager, RefillsDataManager dataManager, PharmacyWalletHelper walletHelper,
      TaltelinBanner banner, RefillsAnalytics refillsAnalytics) {
    // No argument is checked here; each value, null included, reaches the view model constructor
    // exactly as passed.
    return new RefillsReviewViewModel(pharmacyUtil, manager, dataManager, walletHelper, banner, refillsAnalytics);
  }
}
