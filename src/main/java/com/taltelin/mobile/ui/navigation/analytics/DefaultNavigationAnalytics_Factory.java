/*
 * Builds DefaultNavigationAnalytics from a Context and a Telemeter. get() asks both providers for
 * a value and calls the constructor through newInstance, so each call makes a new analytics
 * object. create is a static alternative to the constructor.
 */
package com.taltelin.mobile.ui.navigation.analytics;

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
public final class DefaultNavigationAnalytics_Factory implements Factory<DefaultNavigationAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public DefaultNavigationAnalytics_Factory(Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.contextProvider = contextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public DefaultNavigationAnalytics get() {
    // The Context passed in is whatever the bound provider supplies; this factory makes no choice
    // between Context types.
    return newInstance(contextProvider.get(), telemeterProvider.get());
  }

  public static DefaultNavigationAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new DefaultNavigationAnalytics_Factory(contextProvider, telemeterProvider);
  }

  // Static, so it can be called with values already at hand, without building providers.
  public static DefaultNavigationAnalytics newInstance(Context context, Telemeter telemeter) {
    return new DefaultNavigationAnalytics(context, telemeter);
  }
}
