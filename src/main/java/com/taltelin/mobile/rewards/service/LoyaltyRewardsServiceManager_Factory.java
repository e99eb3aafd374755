/*
 * Builds a LoyaltyRewardsServiceManager from a Context and a LoyaltyRewardsApi. The factory holds
 * one provider for each, and get pulls a value from both and hands them to newInstance.
 * newInstance calls the constructor and can also be used directly when both values are already at
 * hand.
 */
package com.taltelin.mobile.rewards.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoyaltyRewardsServiceManager_Factory implements Factory<LoyaltyRewardsServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LoyaltyRewardsApi> loyaltyRewardsApiProvider;

  public LoyaltyRewardsServiceManager_Factory(Provider<Context> contextProvider,
      Provider<LoyaltyRewardsApi> loyaltyRewardsApiProvider) {
    this.contextProvider = contextProvider;
    this.loyaltyRewardsApiProvider = loyaltyRewardsApiProvider;
  }

  @Override
  public LoyaltyRewardsServiceManager get() {
    // Each call builds a new manager from fresh provider reads; no instance is kept by this
    // factory.
    return newInstance(contextProvider.get(), loyaltyRewardsApiProvider.get());
  }

  public static LoyaltyRewardsServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<LoyaltyRewardsApi> loyaltyRewardsApiProvider) {
    return new LoyaltyRewardsServiceManager_Factory(contextProvider, loyaltyRewardsApiProvider);
  }

  public static LoyaltyRewardsServiceManager newInstance(Context context,
      LoyaltyRewardsApi loyaltyRewardsApi) {
    return new LoyaltyRewardsServiceManager(context, loyaltyRewardsApi);
  }
}
