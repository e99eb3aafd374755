/*
 * Builds a LoyaltyRewardsViewModel from seven dependencies: the banner, rewards preferences, the
 * loyalty rewards service manager, the user manager component, the customer profile repository,
 * the configuration component and behavioral analytics. Each is held as a provider. get pulls one
 * value from each and passes them to newInstance, which calls the view model constructor with the
 * values in the same order.
 */
package com.taltelin.mobile.rewards.ui;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager;
import com.taltelin.mobile.rewards.util.RewardsPreferences;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoyaltyRewardsViewModel_Factory implements Factory<LoyaltyRewardsViewModel> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<RewardsPreferences> preferencesProvider;

  /**
   * Supplies the service manager that the view model receives as its third constructor argument.
   */
  private final Provider<LoyaltyRewardsServiceManager> loyaltyRewardsManagerProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  /**
   * Supplies the BehavioralAnalytics value that is passed last to the view model constructor.
   */
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  /**
   * The parameter order here, in create and in newInstance matches the view model constructor. The
   * seven parameters have distinct declared types, so a misordered argument is caught at compile
   * time unless one type is assignable to another.
   */
  public LoyaltyRewardsViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<RewardsPreferences> preferencesProvider,
      Provider<LoyaltyRewardsServiceManager> loyaltyRewardsManagerProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRewardsManagerProvider = loyaltyRewardsManagerProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
  }

  @Override
  public LoyaltyRewardsViewModel get() {
    // Every call reads all seven providers and builds a fresh view model. No instance is cached
    // here, so any reuse of one view model has to come from the caller.
    return newInstance(taltelinBannerProvider.get(), preferencesProvider.get(), loyaltyRewardsManagerProvider.get(), taltelinUserManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), configurationComponentProvider.get(), bannerAnalyticsProvider.get());
  }

  public static LoyaltyRewardsViewModel_Factory create(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<RewardsPreferences> preferencesProvider,
      Provider<LoyaltyRewardsServiceManager> loyaltyRewardsManagerProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    return new LoyaltyRewardsViewModel_Factory(taltelinBannerProvider, preferencesProvider, loyaltyRewardsManagerProvider, taltelinUserManagerComponentProvider, customerProfileRepositoryProvider, configurationComponentProvider, bannerAnalyticsProvider);
  }

  /**
   * Takes plain values rather than providers, so it serves callers that already hold the
   * dependencies. It only forwards them to the constructor.
   */
  public static LoyaltyRewardsViewModel newInstance(TaltelinBanner taltelinBanner,
      RewardsPreferences preferences, LoyaltyRewardsServiceManager loyaltyRewardsManager,
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      CustomerProfileRepository customerProfileRepository,
      ConfigurationComponent configurationComponent, BehavioralAnalytics bannerAnalytics) {
    return new LoyaltyRewardsViewModel(taltelinBanner, preferences, loyaltyRewardsManager, taltelinUserManagerComponent, customerProfileRepository, configurationComponent, bannerAnalytics);
  }
}
