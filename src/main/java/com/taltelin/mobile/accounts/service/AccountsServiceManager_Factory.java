/*
 * Builds AccountsServiceManager objects for Dagger. It holds one javax.inject Provider for each of
 * the four constructor dependencies, and on every get() it asks each provider for a value and
 * passes the four values straight to the constructor. create() wraps a set of providers into a
 * factory. newInstance() builds from values the caller already has, with no providers involved.
 */
package com.taltelin.mobile.accounts.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountsServiceManager_Factory implements Factory<AccountsServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<AccountsApi> accountsApiProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public AccountsServiceManager_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<AccountsApi> accountsApiProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.accountsApiProvider = accountsApiProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  @Override
  public AccountsServiceManager get() {
    // Providers are queried in constructor-argument order, context first. Whether a call yields a
    // new or a shared object is decided by each provider's binding, not by this factory.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get(), accountsApiProvider.get(), customerProfileRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so a missing dependency
   * shows up at the first get(), not here.
   */
  public static AccountsServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<AccountsApi> accountsApiProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new AccountsServiceManager_Factory(contextProvider, taltelinBannerProvider, accountsApiProvider, customerProfileRepositoryProvider);
  }

  /**
   * Argument order must match the AccountsServiceManager constructor. If that constructor changes,
   * this method and get() must change with it.
   */
  public static AccountsServiceManager newInstance(Context context, TaltelinBanner taltelinBanner,
      AccountsApi accountsApi, CustomerProfileRepository customerProfileRepository) {
    return new AccountsServiceManager(context, taltelinBanner, accountsApi, customerProfileRepository);
  }
}
