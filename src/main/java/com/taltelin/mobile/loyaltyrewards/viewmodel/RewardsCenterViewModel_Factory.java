/*
 * Builds a RewardsCenterViewModel from two providers. get() pulls a LoyaltyRewardsServiceManager
 * and a TaltelinBanner and passes them to newInstance, which calls the constructor, so each get()
 * call yields a new view model.
 */
package com.taltelin.mobile.loyaltyrewards.viewmodel;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager;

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
public final class RewardsCenterViewModel_Factory implements Factory<RewardsCenterViewModel> {
  private final Provider<LoyaltyRewardsServiceManager> loyaltyRewardsServiceManagerProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public RewardsCenterViewModel_Factory(
      Provider<LoyaltyRewardsServiceManager> loyaltyRewardsServiceManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.loyaltyRewardsServiceManagerProvider = loyaltyRewardsServiceManagerProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  // Dependencies are fetched here rather than in the constructor, so a failing provider shows up
  // on the first get(), not when the factory is created.
  @Override
  public RewardsCenterViewModel get() {
    return newInstance(loyaltyRewardsServiceManagerProvider.get(), taltelinBannerProvider.get());
  }

  public static RewardsCenterViewModel_Factory create(
      Provider<LoyaltyRewardsServiceManager> loyaltyRewardsServiceManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new RewardsCenterViewModel_Factory(loyaltyRewardsServiceManagerProvider, taltelinBannerProvider);
  }

  // Static so code that already holds both dependencies can build the view model without any
  // providers.
  public static RewardsCenterViewModel newInstance(
      LoyaltyRewardsServiceManager loyaltyRewardsServiceManager, TaltelinBanner taltelinBanner) {
    return new RewardsCenterViewModel(loyaltyRewardsServiceManager, taltelinBanner);
  }
}
