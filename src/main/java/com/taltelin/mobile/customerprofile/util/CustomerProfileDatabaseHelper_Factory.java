/*
 * Builds CustomerProfileDatabaseHelper instances for Dagger from five providers: the repository,
 * user manager, API, banner and preferences manager. get() resolves each provider at call time and
 * passes the values to newInstance, which calls the helper's constructor directly. The factory
 * holds no instance of its own, so sharing a single helper across callers depends on how the
 * component wraps this factory. create mirrors the constructor, and newInstance allows
 * construction from already resolved values.
 */
package com.taltelin.mobile.customerprofile.util;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerProfileDatabaseHelper_Factory implements Factory<CustomerProfileDatabaseHelper> {
  // Held unresolved until get(); a repository is created or fetched only when a helper is
  // requested.
  private final Provider<CustomerProfileRepository> repoProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<CustomerProfileApi> customerProfileApiProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  // Five providers in total, all final and set only in the constructor, so one factory always
  // builds helpers from the same dependency sources.
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public CustomerProfileDatabaseHelper_Factory(Provider<CustomerProfileRepository> repoProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CustomerProfileApi> customerProfileApiProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.repoProvider = repoProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.customerProfileApiProvider = customerProfileApiProvider;
    this.bannerProvider = bannerProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public CustomerProfileDatabaseHelper get() {
    // Arguments are evaluated left to right, starting with the repository and ending with the
    // preferences manager; if any provider throws, the remaining ones are not called.
    return newInstance(repoProvider.get(), userManagerComponentProvider.get(), customerProfileApiProvider.get(), bannerProvider.get(), taltelinPreferencesManagerProvider.get());
  }

  // Equivalent to the constructor; keeping its parameter order identical avoids swapping the two
  // entry points' wiring.
  public static CustomerProfileDatabaseHelper_Factory create(
      Provider<CustomerProfileRepository> repoProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CustomerProfileApi> customerProfileApiProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new CustomerProfileDatabaseHelper_Factory(repoProvider, userManagerComponentProvider, customerProfileApiProvider, bannerProvider, taltelinPreferencesManagerProvider);
  }

  public static CustomerProfileDatabaseHelper newInstance(CustomerProfileRepository repo,
      TaltelinUserManagerComponent userManagerComponent, CustomerProfileApi customerProfileApi,
      TaltelinBanner banner, TaltelinPreferencesManager taltelinPreferencesManager) {
    // Order must follow the CustomerProfileDatabaseHelper constructor. Since the five parameter
    // types are distinct, any mismatch is caught at compile time rather than at runtime.
    return new CustomerProfileDatabaseHelper(repo, userManagerComponent, customerProfileApi, banner, taltelinPreferencesManager);
  }
}
