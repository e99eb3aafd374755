/*
 * Supplies SavingsBalanceRepo instances to Dagger. The constructor keeps three providers, and
 * get() reads one value from each and hands them to newInstance, which calls the repo constructor.
 * create() and newInstance() are static entry points a component can use instead of the
 * constructor and get(); newInstance() is the one to call when it already holds the dependency
 * objects rather than providers.
 */
package com.taltelin.mobile.savings.balance;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.savings.balance.api.SavingsBalanceApi;
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SavingsBalanceRepo_Factory implements Factory<SavingsBalanceRepo> {
  private final Provider<SavingsBalanceApi> balanceApiProvider;

  private final Provider<SavingsPreferences> savingsPreferencesProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public SavingsBalanceRepo_Factory(Provider<SavingsBalanceApi> balanceApiProvider,
      Provider<SavingsPreferences> savingsPreferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.balanceApiProvider = balanceApiProvider;
    this.savingsPreferencesProvider = savingsPreferencesProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  @Override
  public SavingsBalanceRepo get() {
    // Each get() builds a new repo, and this class does no caching, so any sharing of instances
    // must come from outside it. The providers are read in newInstance's parameter order: API,
    // then preferences, then profile repository.
    return newInstance(balanceApiProvider.get(), savingsPreferencesProvider.get(), customerProfileRepositoryProvider.get());
  }

  public static SavingsBalanceRepo_Factory create(
      Provider<SavingsBalanceApi> balanceApiProvider,
      Provider<SavingsPreferences> savingsPreferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new SavingsBalanceRepo_Factory(balanceApiProvider, savingsPreferencesProvider, customerProfileRepositoryProvider);
  }

  public static SavingsBalanceRepo newInstance(SavingsBalanceApi balanceApi,
      SavingsPreferences savingsPreferences,
      CustomerProfileRepository customerProfileRepository) {
    return new SavingsBalanceRepo(balanceApi, savingsPreferences, customerProfileRepository);
  }
}
