/*
 * Builds SSOViewModel instances for Dagger from four providers: the customer profile repository,
 * banner, account manager interactor and user manager. get() calls every provider once and passes
 * the results, in constructor order, to newInstance. create and the constructor only store the
 * providers and resolve nothing until get() is called.
 */
package com.taltelin.mobile.singlesignon.viewmodel;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.singlesignon.auth.AccountManagerInteractor;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  /**
   * The four providers are kept in the same order as the SSOViewModel constructor's parameters.
   */
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<AccountManagerInteractor> accountManagerInteractorProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  public SSOViewModel_Factory(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<AccountManagerInteractor> accountManagerInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.bannerProvider = bannerProvider;
    this.accountManagerInteractorProvider = accountManagerInteractorProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  @Override
  public SSOViewModel get() {
    // Each call builds a new view model. The argument order must match the constructor's parameter
    // order. The four dependencies have distinct types, so a swap fails to compile rather than
    // passing a wrong value.
    return newInstance(customerProfileRepositoryProvider.get(), bannerProvider.get(), accountManagerInteractorProvider.get(), userManagerComponentProvider.get());
  }

  public static SSOViewModel_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<AccountManagerInteractor> accountManagerInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new SSOViewModel_Factory(customerProfileRepositoryProvider, bannerProvider, accountManagerInteractorProvider, userManagerComponentProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies, bypassing the
   * providers.
   */
  public static SSOViewModel newInstance(CustomerProfileRepository customerProfileRepository,
      TaltelinBanner banner, AccountManagerInteractor accountManagerInteractor,
      TaltelinUserManagerComponent userManagerComponent) {
    return new SSOViewModel(customerProfileRepository, banner, accountManagerInteractor, userManagerComponent);
  }
}
