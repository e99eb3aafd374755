/*
 * Creates ShoppersCardBalanceRepo objects by collecting savings preferences, the customer profile
 * repository, the loyalty rewards API and the banner from providers, and passing them to the repo
 * constructor through newInstance. The providers are fixed once, in the constructor or create(),
 * but their values are read anew on each get(). Each repo is therefore tied to whatever the banner
 * provider returns at the moment the repo is built, not when the factory was made.
 */
package com.taltelin.mobile.savings.balance;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.rewards.service.LoyaltyRewardsApi;
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShoppersCardBalanceRepo from four providers, one of which supplies the TaltelinBanner in
 * effect when get() is called.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShoppersCardBalanceRepo_Factory implements Factory<ShoppersCardBalanceRepo> {
  private final Provider<SavingsPreferences> savingsPreferencesProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<LoyaltyRewardsApi> loyaltyRewardsApiProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public ShoppersCardBalanceRepo_Factory(
      Provider<SavingsPreferences> savingsPreferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<LoyaltyRewardsApi> loyaltyRewardsApiProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.savingsPreferencesProvider = savingsPreferencesProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.loyaltyRewardsApiProvider = loyaltyRewardsApiProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public ShoppersCardBalanceRepo get() {
    // Values reach newInstance in its parameter order: preferences, profile repository, rewards
    // API, then banner. Nothing is kept between calls, so each call yields a new repo.
    return newInstance(savingsPreferencesProvider.get(), customerProfileRepositoryProvider.get(), loyaltyRewardsApiProvider.get(), bannerProvider.get());
  }

  public static ShoppersCardBalanceRepo_Factory create(
      Provider<SavingsPreferences> savingsPreferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<LoyaltyRewardsApi> loyaltyRewardsApiProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new ShoppersCardBalanceRepo_Factory(savingsPreferencesProvider, customerProfileRepositoryProvider, loyaltyRewardsApiProvider, bannerProvider);
  }

  // This is the static path for callers that already hold the four objects; it does no provider
  // lookups and no null checks.
  public static ShoppersCardBalanceRepo newInstance(SavingsPreferences savingsPreferences,
      CustomerProfileRepository customerProfileRepository, LoyaltyRewardsApi loyaltyRewardsApi,
      TaltelinBanner banner) {
    return new ShoppersCardBalanceRepo(savingsPreferences, customerProfileRepository, loyaltyRewardsApi, banner);
  }
}
