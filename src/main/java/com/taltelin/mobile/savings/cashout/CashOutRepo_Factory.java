/*
 * Produces CashOutRepo instances from three dependencies: the cash-out redemption API, savings
 * preferences and the customer profile repository. The constructor or create() stores one provider
 * per dependency. get() resolves each provider and delegates to newInstance, which invokes the
 * CashOutRepo constructor, and newInstance can also be called directly with ready objects. The API
 * type is the one that CashOutModule's provider factory returns.
 */
package com.taltelin.mobile.savings.cashout;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences;
import com.taltelin.mobile.savings.cashout.api.CashOutRedemptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CashOutRepo_Factory implements Factory<CashOutRepo> {
  private final Provider<CashOutRedemptionApi> cashOutRedemptionApiProvider;

  private final Provider<SavingsPreferences> savingsPreferencesProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public CashOutRepo_Factory(Provider<CashOutRedemptionApi> cashOutRedemptionApiProvider,
      Provider<SavingsPreferences> savingsPreferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.cashOutRedemptionApiProvider = cashOutRedemptionApiProvider;
    this.savingsPreferencesProvider = savingsPreferencesProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  @Override
  public CashOutRepo get() {
    // A new repo is built on each call. The three providers are queried in order, API, then
    // preferences, then profile repository, and an exception from any of them stops construction.
    return newInstance(cashOutRedemptionApiProvider.get(), savingsPreferencesProvider.get(), customerProfileRepositoryProvider.get());
  }

  public static CashOutRepo_Factory create(
      Provider<CashOutRedemptionApi> cashOutRedemptionApiProvider,
      Provider<SavingsPreferences> savingsPreferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new CashOutRepo_Factory(cashOutRedemptionApiProvider, savingsPreferencesProvider, customerProfileRepositoryProvider);
  }

  public static CashOutRepo newInstance(CashOutRedemptionApi cashOutRedemptionApi,
      SavingsPreferences savingsPreferences,
      CustomerProfileRepository customerProfileRepository) {
    return new CashOutRepo(cashOutRedemptionApi, savingsPreferences, customerProfileRepository);
  }
}
