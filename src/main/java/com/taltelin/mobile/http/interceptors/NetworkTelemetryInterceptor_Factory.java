/*
 * Lets Dagger build NetworkTelemetryInterceptor from a Telemeter. get() resolves the stored
 * provider and returns a new interceptor each time, while create() only wraps the provider.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkTelemetryInterceptor_Factory implements Factory<NetworkTelemetryInterceptor> {
  private final Provider<Telemeter> telemeterProvider;

  public NetworkTelemetryInterceptor_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public NetworkTelemetryInterceptor get() {
    // Because nothing is cached here, interceptors built on separate calls receive whatever
    // Telemeter the provider returns at each call.
    return newInstance(telemeterProvider.get());
  }

  public static NetworkTelemetryInterceptor_Factory create(Provider<Telemeter> telemeterProvider) {
    return new NetworkTelemetryInterceptor_Factory(telemeterProvider);
  }

  public static NetworkTelemetryInterceptor newInstance(Telemeter telemeter) {
    return new NetworkTelemetryInterceptor(telemeter);
  }
}
