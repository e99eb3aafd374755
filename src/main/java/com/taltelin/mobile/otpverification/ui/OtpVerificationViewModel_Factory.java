/*
 * Dagger factory that builds OtpVerificationViewModel from seven dependencies. It holds one
 * provider per constructor argument. get() pulls a value from every provider and hands them to
 * newInstance, which calls the constructor in a fixed argument order. create() is the static way
 * to wire up the factory, and newInstance builds the view model from values the caller already
 * has.
 */
package com.taltelin.mobile.otpverification.ui;

import android.content.Context;

import com.taltelin.mobile.accounts.service.AccountsServiceManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  // There is one provider per view-model constructor parameter, stored in constructor order. None
  // of them is read until get() is called.
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountsServiceManager> accountsServiceManagerProvider;

  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<Toggles> togglesProvider;

  public OtpVerificationViewModel_Factory(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Context> contextProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountsServiceManager> accountsServiceManagerProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<Toggles> togglesProvider) {
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.userServiceProvider = userServiceProvider;
    this.accountsServiceManagerProvider = accountsServiceManagerProvider;
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.togglesProvider = togglesProvider;
  }

  // Each call reads all seven providers and builds a new view model. Whether a provider hands back
  // the same instance each time depends on its own binding, not on this factory.
  @Override
  public OtpVerificationViewModel get() {
    return newInstance(customerProfileRepositoryProvider.get(), contextProvider.get(), taltelinBannerProvider.get(), userServiceProvider.get(), accountsServiceManagerProvider.get(), customerProfileServiceProvider.get(), togglesProvider.get());
  }

  // Works the same as the constructor: it only stores the providers and does not resolve any of
  // them.
  public static OtpVerificationViewModel_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Context> contextProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountsServiceManager> accountsServiceManagerProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<Toggles> togglesProvider) {
    return new OtpVerificationViewModel_Factory(customerProfileRepositoryProvider, contextProvider, taltelinBannerProvider, userServiceProvider, accountsServiceManagerProvider, customerProfileServiceProvider, togglesProvider);
  }

  // The parameter order must match the view model's constructor, from the profile repository first
  // to toggles last. A change to either signature must be made in both places.
  public static OtpVerificationViewModel newInstance(
      CustomerProfileRepository customerProfileRepository, Context context,
      TaltelinBanner taltelinBanner, UserService userService,
      AccountsServiceManager accountsServiceManager,
      CustomerProfileService customerProfileService, Toggles toggles) {
    return new OtpVerificationViewModel(customerProfileRepository, context, taltelinBanner, userService, accountsServiceManager, customerProfileService, toggles);
  }
}
