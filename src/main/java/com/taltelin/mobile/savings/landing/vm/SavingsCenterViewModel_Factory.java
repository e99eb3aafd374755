/*
 * Builds a SavingsCenterViewModel for Dagger from eleven dependency providers held by this
 * factory. A component gets the factory through create. Each get call then resolves every provider
 * once, in constructor-argument order, and passes the results to newInstance, which calls the view
 * model constructor. Nothing is cached here, so each get returns a new view model. Whether its
 * dependencies are shared depends on the bindings behind the providers. newInstance can also be
 * called directly when the dependencies are already resolved.
 */
package com.taltelin.mobile.savings.landing.vm;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager;
import com.taltelin.mobile.savings.streak.SavingsStreakRepo;
import com.taltelin.mobile.store.service.StoreServiceManager;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only the providers, which are set once in the constructor, and it resolves
 * nothing until get is called.
 */
@DaggerGenerated
public final class SavingsCenterViewModel_Factory implements Factory<SavingsCenterViewModel> {
  /**
   * Each provider field supplies one constructor argument, and the fields are listed in the order
   * get passes their values to newInstance.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<StoreServiceManager> storeServiceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<LoyaltyRewardsServiceManager> loyaltyRewardsManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<SavingsStreakRepo> savingsStreakRepoProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public SavingsCenterViewModel_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<LoyaltyRewardsServiceManager> loyaltyRewardsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<SavingsStreakRepo> savingsStreakRepoProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.storeServiceManagerProvider = storeServiceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.togglesProvider = togglesProvider;
    this.telemeterProvider = telemeterProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.loyaltyRewardsManagerProvider = loyaltyRewardsManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.couponPreferencesProvider = couponPreferencesProvider;
    this.savingsStreakRepoProvider = savingsStreakRepoProvider;
  }

  /**
   * Java evaluates arguments left to right, so the network monitor provider is queried first and
   * the savings streak repo provider last. If any provider throws, the providers after it are not
   * called and no view model is built.
   */
  @Override
  public SavingsCenterViewModel get() {
    return newInstance(networkMonitorProvider.get(), taltelinBannerProvider.get(), storeServiceManagerProvider.get(), analyticsManagerProvider.get(), togglesProvider.get(), telemeterProvider.get(), taltelinUserManagerComponentProvider.get(), loyaltyRewardsManagerProvider.get(), lafSelectorsProvider.get(), couponPreferencesProvider.get(), savingsStreakRepoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor: it only wraps the given providers
   * and resolves none of them.
   */
  public static SavingsCenterViewModel_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<LoyaltyRewardsServiceManager> loyaltyRewardsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<SavingsStreakRepo> savingsStreakRepoProvider) {
    return new SavingsCenterViewModel_Factory(networkMonitorProvider, taltelinBannerProvider, storeServiceManagerProvider, analyticsManagerProvider, togglesProvider, telemeterProvider, taltelinUserManagerComponentProvider, loyaltyRewardsManagerProvider, lafSelectorsProvider, couponPreferencesProvider, savingsStreakRepoProvider);
  }

  /**
   * Takes resolved dependencies rather than providers and passes them unchanged, in the same
   * order, to the view model constructor, with no null check of its own.
   */
  public static SavingsCenterViewModel newInstance(NetworkMonitor networkMonitor,
      TaltelinBanner taltelinBanner, StoreServiceManager storeServiceManager,
      AnalyticsManager analyticsManager, Toggles toggles, Telemeter telemeter,
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      LoyaltyRewardsServiceManager loyaltyRewardsManager, LAFSelectors lafSelectors,
      CouponPreferences couponPreferences, SavingsStreakRepo savingsStreakRepo) {
    return new SavingsCenterViewModel(networkMonitor, taltelinBanner, storeServiceManager, analyticsManager, toggles, telemeter, taltelinUserManagerComponent, loyaltyRewardsManager, lafSelectors, couponPreferences, savingsStreakRepo);
  }
}
