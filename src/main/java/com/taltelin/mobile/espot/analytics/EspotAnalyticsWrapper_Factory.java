/*
 * Supplies EspotAnalyticsWrapper instances to Dagger. The factory keeps providers for Telemeter
 * and EspotUtil. Each call to get asks both providers for a value and passes the two to the
 * constructor through newInstance.
 */
package com.taltelin.mobile.espot.analytics;

import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EspotAnalyticsWrapper_Factory implements Factory<EspotAnalyticsWrapper> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  public EspotAnalyticsWrapper_Factory(Provider<Telemeter> telemeterProvider,
      Provider<EspotUtil> espotUtilProvider) {
    this.telemeterProvider = telemeterProvider;
    this.espotUtilProvider = espotUtilProvider;
  }

  @Override
  public EspotAnalyticsWrapper get() {
    // The providers are queried on every call and nothing is cached here, so whether instances are
    // shared depends on how each provider is scoped.
    return newInstance(telemeterProvider.get(), espotUtilProvider.get());
  }

  public static EspotAnalyticsWrapper_Factory create(Provider<Telemeter> telemeterProvider,
      Provider<EspotUtil> espotUtilProvider) {
    return new EspotAnalyticsWrapper_Factory(telemeterProvider, espotUtilProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the wrapper directly, without going
   * through any provider.
   */
  public static EspotAnalyticsWrapper newInstance(Telemeter telemeter, EspotUtil espotUtil) {
    return new EspotAnalyticsWrapper(telemeter, espotUtil);
  }
}
