/*
 * Builds SelectPaymentViewModel instances from four providers: wallet helper, wallet data manager,
 * toggles and wallet analytics. The constructor or create stores the providers. get reads one
 * value from each provider on every call and passes them to newInstance, which calls the view
 * model constructor with the arguments in that same order. The factory keeps no other state, so
 * each get returns a new view model unless a caller keeps the first one.
 */
package com.taltelin.mobile.wallet.ui.selectpayment;

import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.wallet.util.WalletAnalytics;
import com.taltelin.mobile.wallet.util.WalletDataManager;
import com.taltelin.mobile.walletservice.utils.WalletHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  private final Provider<WalletHelper> walletHelperProvider;

  private final Provider<WalletDataManager> walletDataManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  public SelectPaymentViewModel_Factory(Provider<WalletHelper> walletHelperProvider,
      Provider<WalletDataManager> walletDataManagerProvider, Provider<Toggles> togglesProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    this.walletHelperProvider = walletHelperProvider;
    this.walletDataManagerProvider = walletDataManagerProvider;
    this.togglesProvider = togglesProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // Providers are resolved left to right, in the same order as the constructor's parameters, so
    // any work done while resolving them happens in that order.
    return newInstance(walletHelperProvider.get(), walletDataManagerProvider.get(), togglesProvider.get(), walletAnalyticsProvider.get());
  }

  public static SelectPaymentViewModel_Factory create(Provider<WalletHelper> walletHelperProvider,
      Provider<WalletDataManager> walletDataManagerProvider, Provider<Toggles> togglesProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    return new SelectPaymentViewModel_Factory(walletHelperProvider, walletDataManagerProvider, togglesProvider, walletAnalyticsProvider);
  }

  /**
   * Builds a view model directly from dependencies the caller already holds, without going through
   * the providers.
   */
  public static SelectPaymentViewModel newInstance(WalletHelper walletHelper,
      WalletDataManager walletDataManager, Toggles toggles, WalletAnalytics walletAnalytics) {
    return new SelectPaymentViewModel(walletHelper, walletDataManager, toggles, walletAnalytics);
  }
}
