/*
 * Supplies PaymentAnalyticsWrapper objects to Dagger from four providers held since construction:
 * a BehavioralAnalytics, an Android Context, a FirebaseAnalyticsInterceptor and a Telemeter.
 * Callers either obtain the factory through create() and call get(), or call newInstance()
 * directly with values they already hold. Both routes end in the same four-argument constructor,
 * with the arguments in the same order.
 */
package com.taltelin.mobile.wallet.payment;

import android.content.Context;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentAnalyticsWrapper_Factory implements Factory<PaymentAnalyticsWrapper> {
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  private final Provider<Telemeter> telemeterProvider;

  public PaymentAnalyticsWrapper_Factory(Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider,
      Provider<Telemeter> telemeterProvider) {
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PaymentAnalyticsWrapper get() {
    // Every call resolves all four providers again and builds a new wrapper, so nothing is cached
    // here. Whether the same dependency objects come back each time depends only on how each
    // provider is bound.
    return newInstance(bannerAnalyticsProvider.get(), contextProvider.get(), firebaseAnalyticsProvider.get(), telemeterProvider.get());
  }

  /**
   * Does nothing beyond the constructor; it gives component code a static way to obtain the
   * factory.
   */
  public static PaymentAnalyticsWrapper_Factory create(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider,
      Provider<Telemeter> telemeterProvider) {
    return new PaymentAnalyticsWrapper_Factory(bannerAnalyticsProvider, contextProvider, firebaseAnalyticsProvider, telemeterProvider);
  }

  /**
   * The argument order here must stay aligned with the PaymentAnalyticsWrapper constructor,
   * because get() relies on this method rather than calling the constructor itself.
   */
  public static PaymentAnalyticsWrapper newInstance(BehavioralAnalytics bannerAnalytics,
      Context context, FirebaseAnalyticsInterceptor firebaseAnalytics, Telemeter telemeter) {
    return new PaymentAnalyticsWrapper(bannerAnalytics, context, firebaseAnalytics, telemeter);
  }
}
