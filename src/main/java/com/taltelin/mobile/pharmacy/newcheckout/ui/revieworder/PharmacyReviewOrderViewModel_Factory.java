/*
 * Builds PharmacyReviewOrderViewModel instances for Dagger. Six held providers each supply one
 * collaborator. get() resolves all of them on every call and hands them to newInstance, which
 * calls the ViewModel constructor in a fixed order. create and the public constructor are
 * equivalent ways to obtain the factory. newInstance can also be called directly with
 * collaborators that are already built.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder;

import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;
import com.taltelin.mobile.walletservice.utils.WalletHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyReviewOrderViewModel_Factory implements Factory<PharmacyReviewOrderViewModel> {
  private final Provider<PharmacyCheckoutDataManager> dataManagerProvider;

  private final Provider<PharmacyCheckoutHelper> checkoutHelperProvider;

  private final Provider<PharmacyWalletHelper> walletHelperProvider;

  // Two wallet helpers of different types are held: PharmacyWalletHelper above and this
  // WalletHelper. This one reaches the ViewModel as its fourth constructor argument.
  private final Provider<WalletHelper> bannerWalletHelperProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<PharmacyCheckoutAnalytics> analyticsProvider;

  public PharmacyReviewOrderViewModel_Factory(
      Provider<PharmacyCheckoutDataManager> dataManagerProvider,
      Provider<PharmacyCheckoutHelper> checkoutHelperProvider,
      Provider<PharmacyWalletHelper> walletHelperProvider,
      Provider<WalletHelper> bannerWalletHelperProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PharmacyCheckoutAnalytics> analyticsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.walletHelperProvider = walletHelperProvider;
    this.bannerWalletHelperProvider = bannerWalletHelperProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PharmacyReviewOrderViewModel get() {
    // Every provider is called again on each get(), in argument order. Whether the ViewModel
    // shares collaborators with other objects therefore depends only on how those providers are
    // scoped. A null provider throws NullPointerException here.
    return newInstance(dataManagerProvider.get(), checkoutHelperProvider.get(), walletHelperProvider.get(), bannerWalletHelperProvider.get(), pharmacyUtilProvider.get(), analyticsProvider.get());
  }

  public static PharmacyReviewOrderViewModel_Factory create(
      Provider<PharmacyCheckoutDataManager> dataManagerProvider,
      Provider<PharmacyCheckoutHelper> checkoutHelperProvider,
      Provider<PharmacyWalletHelper> walletHelperProvider,
      Provider<WalletHelper> bannerWalletHelperProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PharmacyCheckoutAnalytics> analyticsProvider) {
    // Equivalent to the constructor, adding no validation or caching.
    return new PharmacyReviewOrderViewModel_Factory(dataManagerProvider, checkoutHelperProvider, walletHelperProvider, bannerWalletHelperProvider, pharmacyUtilProvider, analyticsProvider);
  }

  public static PharmacyReviewOrderViewModel newInstance(
      PharmacyCheckoutDataManager dataManager, PharmacyCheckoutHelper checkoutHelper,
      PharmacyWalletHelper walletHelper, WalletHelper bannerWalletHelper,
      PharmacyUtil pharmacyUtil, PharmacyCheckoutAnalytics analytics) {
    // Argument order must match the ViewModel constructor's parameters: dataManager,
    // checkoutHelper, walletHelper, bannerWalletHelper, pharmacyUtil, analytics.
    return new PharmacyReviewOrderViewModel(dataManager, checkoutHelper, walletHelper, bannerWalletHelper, pharmacyUtil, analytics);
  }
}
