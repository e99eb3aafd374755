/*
 * Supplies WalletAnalyticsUtil instances from two providers, one for TaltelinContext and one for
 * AnalyticsManager. The constructor or create stores both. Each get reads one value from each
 * provider and hands them, context first, to newInstance, which calls the WalletAnalyticsUtil
 * constructor.
 */
package com.taltelin.mobile.wallet.util;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletAnalyticsUtil_Factory implements Factory<WalletAnalyticsUtil> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WalletAnalyticsUtil_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WalletAnalyticsUtil get() {
    // Both providers are read on every call, so each call yields a new WalletAnalyticsUtil.
    return newInstance(taltelinContextProvider.get(), analyticsManagerProvider.get());
  }

  public static WalletAnalyticsUtil_Factory create(Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WalletAnalyticsUtil_Factory(taltelinContextProvider, analyticsManagerProvider);
  }

  /**
   * Argument order must follow the WalletAnalyticsUtil constructor: context first, then analytics
   * manager.
   */
  public static WalletAnalyticsUtil newInstance(TaltelinContext taltelinContext,
      AnalyticsManager analyticsManager) {
    return new WalletAnalyticsUtil(taltelinContext, analyticsManager);
  }
}
