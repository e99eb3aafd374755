/*
 * Supplies a CommunityRewardsApi to the Dagger graph by calling the module's
 * provideCommunityRewardsApi with a Retrofit drawn from the injected provider.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.rewards.service.CommunityRewardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommunityRewardsServiceModule_ProvideCommunityRewardsApiFactory implements Factory<CommunityRewardsApi> {
  private final CommunityRewardsServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunityRewardsServiceModule_ProvideCommunityRewardsApiFactory(
      CommunityRewardsServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityRewardsApi get() {
    // Each call draws a Retrofit from the provider and asks the module again, since this class
    // caches nothing.
    return provideCommunityRewardsApi(module, retrofitProvider.get());
  }

  public static CommunityRewardsServiceModule_ProvideCommunityRewardsApiFactory create(
      CommunityRewardsServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Only stores the provider, and Retrofit is not requested until get() runs.
    return new CommunityRewardsServiceModule_ProvideCommunityRewardsApiFactory(
        module, retrofitProvider);
  }

  public static CommunityRewardsApi provideCommunityRewardsApi(
      CommunityRewardsServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // dependents never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityRewardsApi(retrofit));
  }
}
