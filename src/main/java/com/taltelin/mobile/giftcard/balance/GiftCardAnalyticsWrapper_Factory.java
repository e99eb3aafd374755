/*
 * Creates a GiftCardAnalyticsWrapper from a Context and a Telemeter, resolving both providers each
 * time get() runs and passing the results to the wrapper's constructor through newInstance.
 */
package com.taltelin.mobile.giftcard.balance;

import android.content.Context;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardAnalyticsWrapper_Factory implements Factory<GiftCardAnalyticsWrapper> {
  // Whatever Context this provider yields is passed on unchanged; nothing here checks that it is
  // the application context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public GiftCardAnalyticsWrapper_Factory(Provider<Context> applicationContextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public GiftCardAnalyticsWrapper get() {
    // Without a scope on the binding, two calls give two separate wrappers.
    return newInstance(applicationContextProvider.get(), telemeterProvider.get());
  }

  public static GiftCardAnalyticsWrapper_Factory create(
      Provider<Context> applicationContextProvider, Provider<Telemeter> telemeterProvider) {
    return new GiftCardAnalyticsWrapper_Factory(applicationContextProvider, telemeterProvider);
  }

  // Static so callers that already hold both values can build a wrapper without providers.
  public static GiftCardAnalyticsWrapper newInstance(Context applicationContext,
      Telemeter telemeter) {
    return new GiftCardAnalyticsWrapper(applicationContext, telemeter);
  }
}
