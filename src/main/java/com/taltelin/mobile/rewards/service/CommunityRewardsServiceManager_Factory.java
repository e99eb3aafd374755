/*
 * Builds a CommunityRewardsServiceManager from a Context, a TaltelinBanner and a
 * CommunityRewardsApi, each held as a provider. create wraps the three providers in a factory. get
 * pulls one value from each provider and passes them to newInstance. newInstance calls the
 * constructor directly, so code that already holds the three values can build the manager without
 * any providers.
 */
package com.taltelin.mobile.rewards.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommunityRewardsServiceManager_Factory implements Factory<CommunityRewardsServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CommunityRewardsApi> communityRewardsApiProvider;

  public CommunityRewardsServiceManager_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CommunityRewardsApi> communityRewardsApiProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.communityRewardsApiProvider = communityRewardsApiProvider;
  }

  @Override
  public CommunityRewardsServiceManager get() {
    // Arguments are pulled in constructor order: context, then banner, then API. Each get call
    // asks all three providers again and constructs a new manager; nothing is cached here.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get(), communityRewardsApiProvider.get());
  }

  public static CommunityRewardsServiceManager_Factory create(
      Provider<Context> contextProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CommunityRewardsApi> communityRewardsApiProvider) {
    return new CommunityRewardsServiceManager_Factory(contextProvider, taltelinBannerProvider, communityRewardsApiProvider);
  }

  /**
   * Holds no state and only forwards its arguments in the same order, so calling it directly gives
   * the same construction as get.
   */
  public static CommunityRewardsServiceManager newInstance(Context context,
      TaltelinBanner taltelinBanner, CommunityRewardsApi communityRewardsApi) {
    return new CommunityRewardsServiceManager(context, taltelinBanner, communityRewardsApi);
  }
}
