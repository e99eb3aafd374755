/*
 * Supplies WalletAnalytics instances from three providers: BehavioralAnalytics, an Android Context
 * and a Telemeter. The constructor or create stores the three providers. Each get reads one value
 * from each provider and passes them, in that order, to newInstance, which calls the
 * WalletAnalytics constructor.
 */
package com.taltelin.mobile.wallet.util;

import android.content.Context;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletAnalytics_Factory implements Factory<WalletAnalytics> {
  /**
   * Provides the BehavioralAnalytics value, which becomes the first constructor argument under the
   * name bannerAnalytics.
   */
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public WalletAnalytics_Factory(Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<Context> contextProvider, Provider<Telemeter> telemeterProvider) {
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public WalletAnalytics get() {
    // All three providers are read on every call, so each call builds a new WalletAnalytics.
    return newInstance(bannerAnalyticsProvider.get(), contextProvider.get(), telemeterProvider.get());
  }

  public static WalletAnalytics_Factory create(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider, Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new WalletAnalytics_Factory(bannerAnalyticsProvider, contextProvider, telemeterProvider);
  }

  /**
   * Builds the object directly from values the caller already holds, skipping the providers.
   */
  public static WalletAnalytics newInstance(BehavioralAnalytics bannerAnalytics, Context context,
      Telemeter telemeter) {
    return new WalletAnalytics(bannerAnalytics, context, telemeter);
  }
}
