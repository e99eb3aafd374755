/*
 * Supplies FirebaseAnalyticsInterceptor objects to the dependency graph by resolving a
 * ConfigurationClient from its provider and passing it to the interceptor's constructor. get()
 * delegates to newInstance, so code that already holds a ConfigurationClient can build an
 * interceptor directly without going through a provider.
 */
package com.taltelin.mobile.analytics.firebase;

import com.taltelin.mobile.configuration.ConfigurationClient;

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
public final class FirebaseAnalyticsInterceptor_Factory implements Factory<FirebaseAnalyticsInterceptor> {
  private final Provider<ConfigurationClient> configurationClientProvider;

  public FirebaseAnalyticsInterceptor_Factory(
      Provider<ConfigurationClient> configurationClientProvider) {
    this.configurationClientProvider = configurationClientProvider;
  }

  @Override
  public FirebaseAnalyticsInterceptor get() {
    // The provider is queried only here, at request time, and not when the factory is built, so
    // the client is resolved lazily on every call.
    return newInstance(configurationClientProvider.get());
  }

  public static FirebaseAnalyticsInterceptor_Factory create(
      Provider<ConfigurationClient> configurationClientProvider) {
    return new FirebaseAnalyticsInterceptor_Factory(configurationClientProvider);
  }

  public static FirebaseAnalyticsInterceptor newInstance(
      ConfigurationClient configurationClient) {
    return new FirebaseAnalyticsInterceptor(configurationClient);
  }
}
