/*
 * Creates AddEditLoginViewModel instances from four dependencies: a TaltelinBanner, an OAuth
 * service manager, a customer profile repository and wallet analytics. Each dependency comes from
 * its own provider, stored at construction. get pulls one value from every provider on each call
 * and passes them to newInstance in the order the view model constructor takes them. newInstance
 * can also be called directly when the values are already resolved.
 */
package com.taltelin.mobile.wallet.ui.addeditcard;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.oauth.service.OAuthServiceManager;
import com.taltelin.mobile.wallet.util.WalletAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddEditLoginViewModel_Factory implements Factory<AddEditLoginViewModel> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<OAuthServiceManager> oAuthServiceManagerProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  public AddEditLoginViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.oAuthServiceManagerProvider = oAuthServiceManagerProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
  }

  @Override
  public AddEditLoginViewModel get() {
    // Providers are read left to right on each call. If one throws, the providers after it are
    // never called and no view model is returned.
    return newInstance(taltelinBannerProvider.get(), oAuthServiceManagerProvider.get(), customerProfileRepositoryProvider.get(), walletAnalyticsProvider.get());
  }

  public static AddEditLoginViewModel_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    return new AddEditLoginViewModel_Factory(taltelinBannerProvider, oAuthServiceManagerProvider, customerProfileRepositoryProvider, walletAnalyticsProvider);
  }

  // The parameter order mirrors AddEditLoginViewModel's constructor, and both get and any direct
  // caller rely on that order.
  public static AddEditLoginViewModel newInstance(TaltelinBanner taltelinBanner,
      OAuthServiceManager oAuthServiceManager, CustomerProfileRepository customerProfileRepository,
      WalletAnalytics walletAnalytics) {
    return new AddEditLoginViewModel(taltelinBanner, oAuthServiceManager, customerProfileRepository, walletAnalytics);
  }
}
