/*
 * Supplies WeeklyAdsLaunchStrategy objects whose only dependency is a Context. The Context is
 * resolved from the held provider on each get call and passed to newInstance.
 */
package com.taltelin.mobile.navigation.strategies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdsLaunchStrategy_Factory implements Factory<WeeklyAdsLaunchStrategy> {
  private final Provider<Context> contextProvider;

  public WeeklyAdsLaunchStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeeklyAdsLaunchStrategy get() {
    // A new strategy is built on every call, using whatever Context the provider yields at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static WeeklyAdsLaunchStrategy_Factory create(Provider<Context> contextProvider) {
    return new WeeklyAdsLaunchStrategy_Factory(contextProvider);
  }

  public static WeeklyAdsLaunchStrategy newInstance(Context context) {
    return new WeeklyAdsLaunchStrategy(context);
  }
}
