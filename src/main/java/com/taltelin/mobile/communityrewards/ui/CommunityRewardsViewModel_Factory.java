/*
 * Builds CommunityRewardsViewModel instances from four providers: banner, rewards service manager,
 * LAF selectors and telemeter. The constructor and create only store the providers, so
 * dependencies are fetched lazily. get() pulls one value from each provider in constructor order
 * and passes them to newInstance, the only place here that calls the view-model constructor. Each
 * get() call therefore yields a new view model.
 */
package com.taltelin.mobile.communityrewards.ui;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityRewardsViewModel_Factory implements Factory<CommunityRewardsViewModel> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CommunityRewardsServiceManager> communityRewardsServiceManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  public CommunityRewardsViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CommunityRewardsServiceManager> communityRewardsServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.communityRewardsServiceManagerProvider = communityRewardsServiceManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CommunityRewardsViewModel get() {
    // The provider order must match the view model's constructor parameters; all four are of
    // different types, so a swap would not compile.
    return newInstance(taltelinBannerProvider.get(), communityRewardsServiceManagerProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get());
  }

  public static CommunityRewardsViewModel_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CommunityRewardsServiceManager> communityRewardsServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    return new CommunityRewardsViewModel_Factory(taltelinBannerProvider, communityRewardsServiceManagerProvider, lafSelectorsProvider, telemeterProvider);
  }

  // Static, so a caller that already holds the four dependencies can build the view model without
  // any providers.
  public static CommunityRewardsViewModel newInstance(TaltelinBanner taltelinBanner,
      CommunityRewardsServiceManager communityRewardsServiceManager, LAFSelectors lafSelectors,
      Telemeter telemeter) {
    return new CommunityRewardsViewModel(taltelinBanner, communityRewardsServiceManager, lafSelectors, telemeter);
  }
}
