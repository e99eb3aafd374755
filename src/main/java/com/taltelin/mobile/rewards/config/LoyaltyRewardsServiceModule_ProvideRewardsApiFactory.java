/*
 * Provides a LoyaltyRewardsApi to the Dagger graph: get() draws a Retrofit from the injected
 * provider and hands it with the held module to provideRewardsApi, which calls the module and
 * checks the result.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.rewards.service.LoyaltyRewardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LoyaltyRewardsServiceModule_ProvideRewardsApiFactory implements Factory<LoyaltyRewardsApi> {
  private final LoyaltyRewardsServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyRewardsServiceModule_ProvideRewardsApiFactory(
      LoyaltyRewardsServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyRewardsApi get() {
    // Nothing is cached, so each get() returns whatever the module builds from the Retrofit
    // supplied at that call.
    return provideRewardsApi(module, retrofitProvider.get());
  }

  public static LoyaltyRewardsServiceModule_ProvideRewardsApiFactory create(
      LoyaltyRewardsServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LoyaltyRewardsServiceModule_ProvideRewardsApiFactory(module, retrofitProvider);
  }

  public static LoyaltyRewardsApi provideRewardsApi(
      LoyaltyRewardsServiceModule instance, Retrofit retrofit) {
    // A null from the module's provideRewardsApi makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsApi(retrofit));
  }
}
